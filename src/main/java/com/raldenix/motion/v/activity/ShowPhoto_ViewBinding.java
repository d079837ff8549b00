/*
 * Puts the PhotoView from com.bm.library into the target's photoView field on construction and
 * clears it on unbind. A missing view, or a view of another type, throws at construction.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.raldenix.motion.R;

/**
 * Binds the zoomable photo view of ShowPhoto.
 */
public class ShowPhoto_ViewBinding<T extends ShowPhoto> implements Unbinder {
  protected T target;

  @UiThread
  public ShowPhoto_ViewBinding(T target, View source) {
    this.target = target;

    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.photoView = null;

    this.target = null;
  }
}
