/*
 * Supplies the chat row for sent text. It inflates the send layout and wraps it in a holder whose
 * avatar and content TextView ButterKnife fills from the inflated view. It reports the
 * DESCRIPTION_ROW_TRANSMIT ordinal as its type.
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

public class TxtSendRow extends BaseRow {

    public TxtSendRow(Context mContext, ViewGroup mViewGroup, int rid) {
        super(mContext, mViewGroup,rid);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder() {
        // Each call builds a fresh view, so no two holders share an item view.
        return new ImageFromRowViewHolder(buildChatView());
    }

    @Override
    public int getRowType() {
        // Tied to the position of the constant in RowType. This keeps it distinct from the
        // received text row, but reordering the enum changes the number.
        return RowType.DESCRIPTION_ROW_TRANSMIT.ordinal();
    }

    @Override
    public View buildChatView() {
        // The parent supplies layout params only; with attachToRoot false, RecyclerView attaches
        // the view later.
        return mInflater.inflate(R.layout.view_chatting_row_send_txt, mViewGroup,false);
    }

    public static class ImageFromRowViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.chatting_avatar_iv)
        public ImageView chattingAvatarIv;
        @BindView(R.id.chatting_content_itv)
        public TextView chattingContentItv;

        public ImageFromRowViewHolder(View itemView) {
            super(itemView);
            // Runs the TxtSendRow binding class, found by this holder's binary name, which fills
            // both fields or throws if a view is missing.
            ButterKnife.bind(this,itemView);
        }
    }
}
