/*
 * Connects the five view fields of VoiceSendRow.ImageFromRowViewHolder to the views in a sent
 * voice row: avatar, two text views, the animated voice icon and its frame. The constructor fills
 * each field from the source view. unbind nulls them and drops the holder, so unbind succeeds once
 * and throws on a second call.
 */
package com.raldenix.motion.common.view.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class VoiceSendRow$ImageFromRowViewHolder_ViewBinding<T extends VoiceSendRow.ImageFromRowViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VoiceSendRow$ImageFromRowViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Any of these lookups throws if the id is missing or the view's class differs, naming the
    // quoted field.
    target.chattingAvatarIv = Utils.findRequiredViewAsType(source, R.id.chatting_avatar_iv, "field 'chattingAvatarIv'", ImageView.class);
    target.chattingVoicePlayAnimTv = Utils.findRequiredViewAsType(source, R.id.chatting_voice_play_anim_tv, "field 'chattingVoicePlayAnimTv'", TextView.class);
    // The view at chatting_voice_anim must be a VoiceAnimImageView from this package.
    target.chattingVoiceAnim = Utils.findRequiredViewAsType(source, R.id.chatting_voice_anim, "field 'chattingVoiceAnim'", VoiceAnimImageView.class);
    target.chattingVoicePlayContent = Utils.findRequiredViewAsType(source, R.id.chatting_voice_play_content, "field 'chattingVoicePlayContent'", FrameLayout.class);
    // chatting_content_itv is looked up as a TextView; the field order here differs from the
    // holder's declaration order, which has no effect.
    target.chattingContentItv = Utils.findRequiredViewAsType(source, R.id.chatting_content_itv, "field 'chattingContentItv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chattingAvatarIv = null;
    target.chattingVoicePlayAnimTv = null;
    target.chattingVoiceAnim = null;
    target.chattingVoicePlayContent = null;
    target.chattingContentItv = null;

    // Dropping the reference leaves the holder's fields null and arms the check above.
    this.target = null;
  }
}
