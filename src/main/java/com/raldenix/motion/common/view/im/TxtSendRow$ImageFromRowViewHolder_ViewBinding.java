/*
 * Connects the content and avatar fields of TxtSendRow.ImageFromRowViewHolder to their views in a
 * row layout, and clears them on unbind. A second unbind call throws.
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

public class TxtSendRow$ImageFromRowViewHolder_ViewBinding<T extends TxtSendRow.ImageFromRowViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TxtSendRow$ImageFromRowViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The id here is chatting_content_itv, not chatting_content_iv, and the view is looked up as a
    // TextView.
    target.chattingContentItv = Utils.findRequiredViewAsType(source, R.id.chatting_content_itv, "field 'chattingContentItv'", TextView.class);
    target.chattingAvatarIv = Utils.findRequiredViewAsType(source, R.id.chatting_avatar_iv, "field 'chattingAvatarIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This check throws once the bindings are cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chattingContentItv = null;
    target.chattingAvatarIv = null;

    this.target = null;
  }
}
