/*
 * Lists friend requests, each with accept and refuse buttons. setData shows the requester's
 * circular avatar, creation time and note, then sets click handlers that forward the row's item to
 * an optional OnButtonClick listener. Each handler is set again on every bind, so recycled rows
 * never keep a stale item.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.base.BaseViewHolder;
import com.raldenix.motion.common.entity.FriendRequestList;
import com.raldenix.motion.common.utils.ViewUtils;

public class SecretarySystemAdapter extends BaseRecyclerAdapter<FriendRequestList, SecretarySystemAdapter.ViewHolder> {

    public SecretarySystemAdapter(Context context) {
        super(context);
    }

    /**
     * Optional; with no listener set, both buttons do nothing.
     */
    private OnButtonClick onButtonClicke;

    public void setOnButtonClicke(OnButtonClick onButtonClicke) {
        this.onButtonClicke = onButtonClicke;
    }

    @Override
    protected int layoutId() {
        return R.layout.view_sec_system_item;
    }

    @Override
    protected void setData(ViewHolder viewHolder, FriendRequestList testBean, int position) {
        ViewUtils.displayCircle(viewHolder.vsciImg, testBean.getAvatar_img());
        // The creation time is shown as plain text of its value, with no formatting, and a null
        // note would show as the text null.
        ViewUtils.setText(viewHolder.vsciTime, testBean.getCreate_time() + "");
        ViewUtils.setText(viewHolder.vsciTitle, testBean.getNote() + "");
        // The item captured here is the one passed to this bind, so the callback receives the
        // request shown in the row at click time.
        viewHolder.btnT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so setting it after rows are bound still
                // takes effect.
                if (onButtonClicke!=null){
                    onButtonClicke.onPass(testBean);
                }
            }
        });
        // Refusing reports through onTurn.
        viewHolder.btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onButtonClicke!=null){
                    onButtonClicke.onTurn(testBean);
                }
            }
        });
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    /**
     * The callers decide what accepting or refusing does; this adapter only reports which request
     * was clicked.
     */
    public interface OnButtonClick{
        void onTurn(FriendRequestList item);

        void onPass(FriendRequestList item);
    }


    /**
     * The constructor shown does no binding itself, and setData expects the five fields to be
     * filled once super returns.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.vsci_img)
        ImageView vsciImg;
        @BindView(R.id.vsci_title)
        TextView vsciTitle;
        @BindView(R.id.vsci_time)
        TextView vsciTime;
        @BindView(R.id.btn_refuse)
        TextView btnRefuse;
        @BindView(R.id.btn_t)
        TextView btnT;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
