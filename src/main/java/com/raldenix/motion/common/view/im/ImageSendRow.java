/*
 * Supplies the chat row for a sent image. It inflates the send layout and wraps it in a holder
 * whose content field is a PhotoView rather than a plain ImageView. It reports the
 * IMAGE_ROW_TRANSMIT ordinal, which keeps it apart from the received image row.
 */
package com.raldenix.motion.common.view.im;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.raldenix.motion.R;
import com.raldenix.motion.common.im.RowType;

public class ImageSendRow extends BaseRow {

    public ImageSendRow(Context mContext, ViewGroup mViewGroup, int rid) {
        super(mContext, mViewGroup,rid);
    }


    @Override
    public RecyclerView.ViewHolder getViewHolder() {
        // Each call inflates a new view, so holders never share an item view.
        return new ImageFromRowViewHolder(buildChatView());
    }

    @Override
    public int getRowType() {
        // An enum ordinal, so it shifts if the constants in RowType are reordered. It differs from
        // ImageFromRow's value, so sent and received image rows stay apart.
        return RowType.IMAGE_ROW_TRANSMIT.ordinal();
    }

    @Override
    public View buildChatView() {
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView
        // attaches the view later.
        return mInflater.inflate(R.layout.view_chatting_row_send_img, mViewGroup, false);

    }

    public static class ImageFromRowViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.chatting_content_iv)
        public PhotoView chattingContentIv;
        @BindView(R.id.chatting_avatar_iv)
        public ImageView chattingAvatarIv;
        public ImageFromRowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
