/*
 * Fills each Twitter post row with a General view and turns its two actions into listener calls.
 * setData copies image, place, avatar, text, likes and comments from the list item into the view.
 * It also attaches a callback: type 0 opens a bottom comment dialog and type 1 asks for a like.
 * Both actions reach the outside only through the OnOptionClickListener set by setCall, and the
 * post id is sent as a string.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

public class TwitterAdapter extends BaseRecyclerAdapter<Twitter.ListBean, TwitterAdapter.ViewHolder> {
    /**
     * May stay null; each action then skips the listener call but still runs its local UI steps.
     */
    private OnOptionClickListener call;

    public void setCall(OnOptionClickListener call) {
        this.call = call;
    }

    public TwitterAdapter(Context c) {
        super(c);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_general_x;
    }

    @Override
    protected void setData(ViewHolder viewHolder, final Twitter.ListBean t, int position) {
        General g = viewHolder.generalLayout;
        // A new callback is set on every bind so the captured item t matches the row currently
        // shown; a recycled view would otherwise act on an earlier post.
        g.setmCallback(new General.OnClick() {
            @Override
            public void onClick(int type) {
                if (type == 0) {
                    final View view = View.inflate(mContext, R.layout.view_comment, null);
                    final EditText editText = (EditText) view.findViewById(R.id.comment_content);
                    TextView comment = (TextView) view.findViewById(R.id.btn_comment);

                    // The keyboard is toggled open here and toggled again on cancel or after
                    // sending, so each way the dialog closes pairs with this call.
                    KeyboardUtils.toggleSoftInput();
                    final AlertDialog builder = new AlertDialog.Builder(mContext, R.style.loading_dialog).setView(view).create();
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            KeyboardUtils.toggleSoftInput();
                        }
                    });
                    comment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When checkInput returns true, the text is not sent and the dialog
                            // stays open with a short toast asking the user to write something.
                            if (ViewUtils.checkInput(editText)) {
                                ToastUtils.showShortToast("说点什么吧..");
                            } else {
                                if (call != null) {
                                    // The numeric post id becomes a string by appending an empty
                                    // string, and replyId is always empty for comments made from
                                    // this row.
                                    call.onComment(t.getTwitter_id() + "", editText.getText().toString(), "");
                                }
                                if (editText != null)
                                    editText.setText("");
                                KeyboardUtils.toggleSoftInput();
                                builder.dismiss();
                            }
                        }
                    });
                    builder.show();
                    // Window size and gravity are set after show(), since the dialog window
                    // applies its own layout when shown; the result is full width, 40 dp (via
                    // dp2px) high, at the bottom edge.
                    builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(40.0F));
                    builder.getWindow().setGravity(Gravity.BOTTOM);
                } else if (type == 1) {
                    if (call != null) {
                        // A like sends only the post id; no local count is changed here, so the
                        // view updates only when data is bound again.
                        call.likeTwitter(t.getTwitter_id() + "");
                    }
                }
            }
        });
        if (g != null) {
            // Images are used only when have_url is exactly 1. At most two are read from url_set,
            // under the keys img0 and img1. A missing or empty entry clears its picture.
            if (t.getHave_url() == 1) {
                g.setHasImg(true);
                if (t.getUrl_set() != null) {
                    System.out.println("图片JSON" + t.getUrl_set());

                    // getMapUrl turns the url_set JSON into a key map; any key other than img0 and
                    // img1 is ignored.
                    HashMap<String, String> map = GsonUrlSetUtils.getMapUrl(t.getUrl_set());
                    if (map.get("img0") != null && !"".equals(map.get("img0"))) {
                        viewHolder.generalLayout.setImag1(map.get("img0"));
                    } else {
                        viewHolder.generalLayout.setImag1(null);
                    }
                    if (map.get("img1") != null && !"".equals(map.get("img1"))) {
                        viewHolder.generalLayout.setImag2(map.get("img1"));
                    } else {
                        viewHolder.generalLayout.setImag2(null);
                    }
                }
            } else {
                g.setHasImg(false);
            }
            // Place, avatar and detail are passed on as they are, without the empty checks used
            // for praise and comment.
            g.setLocaltion(t.getPlace());
            g.setUserIcon(t.getAvatar_img());
            g.setContent(t.getDetail());
            // Praise and comment are passed on when non-null and non-empty, and cleared otherwise.
            if (t.getLike()!= null && !t.getLike().isEmpty()) {
                g.setPraise(t.getLike());
            } else {
                g.setPraise(null);
            }
            if (t.getComment()!=null && !t.getComment().isEmpty()) {
                g.setComment(t.getComment());
            } else {
                g.setComment(null);
            }
        }
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    /**
     * ButterKnife.bind fills generalLayout by id before setData can read it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.general_layout)
        General generalLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnOptionClickListener {
        void likeTwitter(String twitterId);

        void onComment(String twitterId, String comment_detail, String replyId);
    }
}
