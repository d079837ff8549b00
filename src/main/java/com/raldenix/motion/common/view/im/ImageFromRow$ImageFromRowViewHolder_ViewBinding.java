/*
 * Connects the three public view fields of ImageFromRow.ImageFromRowViewHolder to the views inside
 * a row layout, and later disconnects them. The constructor looks up each id under the source view
 * and stores the result on the holder. unbind nulls those fields and drops the holder, so only the
 * first unbind call succeeds.
 */
package com.raldenix.motion.common.view.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class ImageFromRow$ImageFromRowViewHolder_ViewBinding<T extends ImageFromRow.ImageFromRowViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ImageFromRow$ImageFromRowViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view has another class, naming the quoted field
    // in the message, so the layout must carry all three ids.
    target.chattingAvatarIv = Utils.findRequiredViewAsType(source, R.id.chatting_avatar_iv, "field 'chattingAvatarIv'", ImageView.class);
    target.chattingContentIv = Utils.findRequiredViewAsType(source, R.id.chatting_content_iv, "field 'chattingContentIv'", ImageView.class);
    target.uploadingView = Utils.findRequiredViewAsType(source, R.id.uploading_view, "field 'uploadingView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chattingAvatarIv = null;
    target.chattingContentIv = null;
    target.uploadingView = null;

    this.target = null;
  }
}
