/*
 * Supplies the chat row for a sent voice message. getViewHolder inflates the send voice layout and
 * wraps it in a holder whose five fields ButterKnife fills, including a VoiceAnimImageView inside
 * a FrameLayout. The row type is the VOICE_ROW_TRANSMIT ordinal. The inflater and parent group are
 * inherited from BaseRow through the constructor.
 */
package com.raldenix.motion.common.view.im;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenix.motion.R;
import com.raldenix.motion.common.im.RowType;

public class VoiceSendRow extends BaseRow {

    public VoiceSendRow(Context mContext, ViewGroup mViewGroup, int rid) {
        super(mContext, mViewGroup, rid);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder() {
        // Every call inflates a fresh view, so each holder owns its own item view.
        return new ImageFromRowViewHolder(buildChatView());
    }

    @Override
    public int getRowType() {
        // The number is the constant's position in RowType, so reordering that enum changes it. It
        // stays distinct from the received voice row.
        return RowType.VOICE_ROW_TRANSMIT.ordinal();
    }

    @Override
    public View buildChatView() {
        // With attachToRoot false, the parent supplies only layout params and RecyclerView
        // attaches the view.
        return mInflater.inflate(R.layout.view_chatting_row_send_voice, mViewGroup, false);
    }

    public static class ImageFromRowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chatting_content_itv)
        public TextView chattingContentItv;
        @BindView(R.id.chatting_avatar_iv)
        public ImageView chattingAvatarIv;
        @BindView(R.id.chatting_voice_play_anim_tv)
        public TextView chattingVoicePlayAnimTv;
        /**
         * Must match the VoiceAnimImageView class that the binding checks at chatting_voice_anim.
         */
        @BindView(R.id.chatting_voice_anim)
        public VoiceAnimImageView chattingVoiceAnim;
        @BindView(R.id.chatting_voice_play_content)
        public FrameLayout chattingVoicePlayContent;

        public ImageFromRowViewHolder(View itemView) {
            super(itemView);
            // Runs VoiceSendRow$ImageFromRowViewHolder_ViewBinding, found by this holder's binary
            // name, filling all five fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
