/*
 * Connects the five view fields of VoiceFromRow.ImageFromRowViewHolder to the views in a received
 * voice row: avatar, a text view, the animated voice icon, its frame and a content text view. The
 * constructor assigns every field from the source view. unbind nulls them and drops the holder,
 * and calling unbind again throws because no target remains.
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

public class VoiceFromRow$ImageFromRowViewHolder_ViewBinding<T extends VoiceFromRow.ImageFromRowViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VoiceFromRow$ImageFromRowViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds a view of another class, so the layout must
    // provide all five.
    target.chattingAvatarIv = Utils.findRequiredViewAsType(source, R.id.chatting_avatar_iv, "field 'chattingAvatarIv'", ImageView.class);
    target.chattingVoicePlayAnimTv = Utils.findRequiredViewAsType(source, R.id.chatting_voice_play_anim_tv, "field 'chattingVoicePlayAnimTv'", TextView.class);
    // VoiceAnimImageView is a class of this package; the lookup checks that the view at this id is
    // of that class.
    target.chattingVoiceAnim = Utils.findRequiredViewAsType(source, R.id.chatting_voice_anim, "field 'chattingVoiceAnim'", VoiceAnimImageView.class);
    target.chattingVoicePlayContent = Utils.findRequiredViewAsType(source, R.id.chatting_voice_play_content, "field 'chattingVoicePlayContent'", FrameLayout.class);
    // This id is chatting_content_itv and is read as a TextView.
    target.chattingContentItv = Utils.findRequiredViewAsType(source, R.id.chatting_content_itv, "field 'chattingContentItv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; clearing twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chattingAvatarIv = null;
    target.chattingVoicePlayAnimTv = null;
    target.chattingVoiceAnim = null;
    target.chattingVoicePlayContent = null;
    target.chattingContentItv = null;

    // Dropping the holder after nulling its fields is what makes the null check above fire on a
    // repeated call.
    this.target = null;
  }
}
