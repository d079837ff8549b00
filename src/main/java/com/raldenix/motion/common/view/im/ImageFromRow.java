/*
 * Supplies the chat row for a received image. It inflates the row layout, wraps it in a view
 * holder whose avatar, image and uploading fields ButterKnife fills, and reports its row type as
 * an int taken from RowType. The parent group and inflater are inherited from BaseRow.
 */
package com.raldenix.motion.common.view.im;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenix.motion.R;
import com.raldenix.motion.common.im.RowType;

public class ImageFromRow extends BaseRow {
    public ImageFromRow(Context mContext, ViewGroup mViewGroup,int rid) {
        super(mContext, mViewGroup,rid);
    }


    @Override
    public RecyclerView.ViewHolder getViewHolder() {
        // Each call inflates a new view, so every holder owns its own item view.
        return new ImageFromRowViewHolder(buildChatView());
    }

    @Override
    public int getRowType() {
        // The value is the constant's position in RowType, so reordering that enum changes the
        // number returned here.
        return RowType.IMAGE_ROW_RECEIVED.ordinal();
    }


    @Override
    public View buildChatView() {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it; RecyclerView adds item views itself.
        return mInflater.inflate(R.layout.view_chatting_row_from_img, mViewGroup,false);
    }

    public static class ImageFromRowViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.chatting_avatar_iv)
        public ImageView chattingAvatarIv;
        @BindView(R.id.chatting_content_iv)
        public ImageView chattingContentIv;
        @BindView(R.id.uploading_view)
        public LinearLayout uploadingView;

        public ImageFromRowViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the class named after this holder's binary name plus
            // _ViewBinding and runs it, filling the three annotated fields from itemView.
            ButterKnife.bind(this,itemView);
        }
    }
}
