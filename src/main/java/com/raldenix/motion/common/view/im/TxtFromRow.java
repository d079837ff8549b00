/*
 * Supplies the chat row for received text. It inflates the row layout and wraps it in a holder
 * that ButterKnife fills with an avatar ImageView and a user-name TextView. It reports the
 * DESCRIPTION_ROW_RECEIVED ordinal as its type.
 */
package com.raldenix.motion.common.view.im;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenix.motion.R;
import com.raldenix.motion.common.im.RowType;

public class TxtFromRow extends BaseRow {

    public TxtFromRow(Context mContext, ViewGroup mViewGroup, int rid) {
        super(mContext, mViewGroup,rid);
    }


    @Override
    public RecyclerView.ViewHolder getViewHolder() {
        // A new view is inflated on each call, so every holder gets its own item view.
        return new ImageFromRowViewHolder(buildChatView());
    }

    @Override
    public int getRowType() {
        // Depends on the declaration order of RowType, so reordering that enum changes the value.
        return RowType.DESCRIPTION_ROW_RECEIVED.ordinal();
    }

    @Override
    public View buildChatView() {
        // attachToRoot false keeps the row detached, so RecyclerView can add it itself.
        return mInflater.inflate(R.layout.view_chatting_row_from_txt, mViewGroup,false);
    }

    public static class ImageFromRowViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.chatting_avatar_iv)
        public ImageView chattingAvatarIv;
        @BindView(R.id.chatting_user_tv)
        public TextView chattingUserTv;

        public ImageFromRowViewHolder(View itemView) {
            super(itemView);
            // Finds TxtFromRow$ImageFromRowViewHolder_ViewBinding by this class's binary name and
            // runs it against itemView.
            ButterKnife.bind(this,itemView);
        }
    }
}
