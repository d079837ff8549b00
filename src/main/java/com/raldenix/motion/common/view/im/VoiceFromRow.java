/*
 * Supplies the chat row for a received voice message. Each getViewHolder call inflates the voice
 * row layout and wraps it in a holder whose five fields ButterKnife fills, including a
 * VoiceAnimImageView and the FrameLayout around it. The row type is the VOICE_ROW_RECEIVED
 * ordinal. The parent group and inflater are inherited from BaseRow through the constructor.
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

public class VoiceFromRow extends BaseRow {
    public VoiceFromRow(Context mContext, ViewGroup mViewGroup, int rid) {
        super(mContext, mViewGroup,rid);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder() {
        // Inflates a new view per call, so holders never share an item view.
        return new ImageFromRowViewHolder(buildChatView());
    }

    @Override
    public int getRowType() {
        // An ordinal, so its number follows the order of constants in RowType. It stays distinct
        // from the sent voice row's value.
        return RowType.VOICE_ROW_RECEIVED.ordinal();
    }

    @Override
    public View buildChatView() {
        // attachToRoot false gives the view the parent's layout params without attaching it,
        // leaving RecyclerView to add it.
        return mInflater.inflate(R.layout.view_chatting_row_from_voice, mViewGroup, false);
    }

    public static class ImageFromRowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chatting_avatar_iv)
        public ImageView chattingAvatarIv;
        @BindView(R.id.chatting_voice_play_anim_tv)
        public TextView chattingVoicePlayAnimTv;
        @BindView(R.id.chatting_voice_anim)
        public VoiceAnimImageView chattingVoiceAnim;
        @BindView(R.id.chatting_voice_play_content)
        public FrameLayout chattingVoicePlayContent;
        @BindView(R.id.chatting_content_itv)
        public TextView chattingContentItv;

        public ImageFromRowViewHolder(View itemView) {
            super(itemView);
            // Looks up VoiceFromRow$ImageFromRowViewHolder_ViewBinding by this class's binary name
            // and runs it, assigning all five fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

}
