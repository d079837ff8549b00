/*
 * Fills feed rows in a RecyclerView from Twitter.ListBean items, with each row being one General
 * view. setData sets the row's pictures, place, avatar, text, likes and comments, and hooks the
 * General's click callback. Callback type 0 opens a bottom comment dialog and type 1 sends a like.
 * Both actions go to the listener given through setCall, and with none set, a tap only opens the
 * dialog.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.entity.Twitter;
import com.raldenix.motion.common.utils.GsonUrlSetUtils;
import com.raldenix.motion.common.utils.KeyboardUtils;
import com.raldenix.motion.common.utils.SizeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.General;

import java.util.HashMap;

public class NearbyDynamicsAdapter extends BaseRecyclerAdapter<Twitter.ListBean, NearbyDynamicsAdapter.ViewHolder> {

    /**
     * The listener is read at tap time, so it may be set before or after rows are bound. Passing
     * null stops comments and likes from being delivered.
     */
    public void setCall(TwitterAdapter.OnOptionClickListener call) {
        this.call = call;
    }

    private TwitterAdapter.OnOptionClickListener call;

    public NearbyDynamicsAdapter(Context c) {
        super(c);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_general_x;
    }

    @Override
    protected void setData(ViewHolder viewHolder, Twitter.ListBean t, int position) {
        General general = viewHolder.generalLayout;
        // The callback captures this row's item t, so it is replaced on every bind to keep a
        // recycled row acting on the item it now shows.
        general.setmCallback(new General.OnClick() {
            @Override
            public void onClick(int tpye) {
                // Only types 0 and 1 are handled, and any other value is ignored.
                if (tpye ==0 ){
                    final View view = View.inflate(mContext, R.layout.view_comment, null);
                    final EditText editText = (EditText) view.findViewById(R.id.comment_content);
                    TextView comment = (TextView) view.findViewById(R.id.btn_comment);
                    // The soft keyboard is toggled open here and toggled again either on cancel or
                    // on send. builder.dismiss does not fire the cancel listener, so the send path
                    // makes its own toggle call.
                    KeyboardUtils.toggleSoftInput();
                    final AlertDialog builder = new AlertDialog.Builder(mContext, R.style.loading_dialog).setView(view).create();
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            KeyboardUtils.toggleSoftInput();
                        }
                    });

                    comment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // When checkInput returns true, a prompt toast is shown and the dialog
                            // stays open with its text kept.
                            if (ViewUtils.checkInput(editText)) {
                                ToastUtils.showShortToast("说点什么吧..");
                            } else {
                                if (call != null) {
                                    // The item's id is sent as a string together with the typed
                                    // text and an empty reply id.
                                    call.onComment(t.getTwitter_id()+"", editText.getText().toString(),  "");
                                }
                                if (editText != null) editText.setText("");
                                KeyboardUtils.toggleSoftInput();
                                builder.dismiss();
                            }
                        }
                    });

                    builder.show();
                    // The size and gravity are set once the dialog is showing. The width of -1 is
                    // MATCH_PARENT, so the input bar spans the full width at 40 dp tall and sits
                    // at the bottom of the screen.
                    builder.getWindow().setLayout(-1, SizeUtils.dp2px(40));
                    builder.getWindow().setGravity(Gravity.BOTTOM);
                }else if(tpye ==1){
                    if (call != null) {
                        call.likeTwitter(t.getTwitter_id()+"");
                    }
                }
            }
        });
        if (general != null ) {
            // Only have_url equal to 1 shows pictures. Any other value hides them through
            // setHasImg(false).
            if(t.getHave_url() == 1){
                general.setHasImg(true);
                // When url_set is null, neither setImag1 nor setImag2 is called for this bind.
                if (t.getUrl_set() != null) {
                    System.out.println("图片JSON"+t.getUrl_set());
                    // url_set is printed to standard output and then turned by GsonUrlSetUtils
                    // into a map from image key to URL.
                    HashMap<String,String> map = GsonUrlSetUtils.getMapUrl(t.getUrl_set());
                    // Only keys img0 and img1 are read, and absent or empty values clear their
                    // picture.
                    if(map.get("img0") != null && !"".equals(map.get("img0"))){
                        viewHolder.generalLayout.setImag1(map.get("img0"));
                    }else{
                        viewHolder.generalLayout.setImag1(null);
                    }
                    if(map.get("img1") != null && !"".equals(map.get("img1"))){
                        viewHolder.generalLayout.setImag2(map.get("img1"));
                    }else{
                        viewHolder.generalLayout.setImag2(null);
                    }
                }
            }else{
                general.setHasImg(false);
            }
            // Place, avatar and text are passed on as given, null included, on every bind.
            general.setLocaltion(t.getPlace());
            general.setUserIcon(t.getAvatar_img());
            general.setContent(t.getDetail());
            // Likes and comments are passed on when non-empty, and cleared otherwise, so a
            // recycled view does not keep what it showed before.
            if (t.getLike() != null && !t.getLike().isEmpty()) {
                //有赞
                general.setPraise(t.getLike());
            } else {
                general.setPraise(null);
            }
            if (t.getComment() != null && !t.getComment().isEmpty()) {
                //有评论
                general.setComment(t.getComment());
            } else {
                general.setComment(null);
            }
        }
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.general_layout)
        General generalLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills generalLayout through NearbyDynamicsAdapter$ViewHolder_ViewBinding, which
            // fails at row creation if the layout lacks general_layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares a like callback keyed by twitter id and a comment callback that carries the text
     * and a reply id.
     */
    public interface OnOptionClickListener {
        void likeTwitter(String twitterId);

        void onComment(String twitterId, String content, String replyId);
    }
}
