/*
 * Connects the content and avatar fields of ImageSendRow.ImageFromRowViewHolder to their views in
 * a row layout, and clears them again on unbind. After the first unbind the target is gone, and a
 * second call throws.
 */
package com.raldenix.motion.common.view.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.raldenix.motion.R;

public class ImageSendRow$ImageFromRowViewHolder_ViewBinding<T extends ImageSendRow.ImageFromRowViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ImageSendRow$ImageFromRowViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The content view is looked up as a PhotoView, so the view at this id must be of that class
    // or the lookup throws.
    target.chattingContentIv = Utils.findRequiredViewAsType(source, R.id.chatting_content_iv, "field 'chattingContentIv'", PhotoView.class);
    target.chattingAvatarIv = Utils.findRequiredViewAsType(source, R.id.chatting_avatar_iv, "field 'chattingAvatarIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chattingContentIv = null;
    target.chattingAvatarIv = null;

    this.target = null;
  }
}
