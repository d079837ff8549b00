/*
 * Connects the avatar and user-name fields of TxtFromRow.ImageFromRowViewHolder to their views in
 * a row layout, and clears them on unbind. A second unbind call throws because the target is
 * already dropped.
 */
package com.raldenix.motion.common.view.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class TxtFromRow$ImageFromRowViewHolder_ViewBinding<T extends TxtFromRow.ImageFromRowViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TxtFromRow$ImageFromRowViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.chattingAvatarIv = Utils.findRequiredViewAsType(source, R.id.chatting_avatar_iv, "field 'chattingAvatarIv'", ImageView.class);
    // chatting_user_tv must exist in the layout as a TextView, otherwise the lookup throws with
    // the quoted field name.
    target.chattingUserTv = Utils.findRequiredViewAsType(source, R.id.chatting_user_tv, "field 'chattingUserTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so the call fails instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chattingAvatarIv = null;
    target.chattingUserTv = null;

    this.target = null;
  }
}
