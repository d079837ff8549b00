/*
 * Connects a TwitterAdapter row holder to its General view. The constructor finds the required
 * general_layout view in the row and stores it on the holder, and unbind clears that field and the
 * target.
 */
package com.raldenix.motion.v.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.General;

public class TwitterAdapter$ViewHolder_ViewBinding<T extends TwitterAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TwitterAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.generalLayout = Utils.findRequiredViewAsType(source, R.id.general_layout, "field 'generalLayout'", General.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.generalLayout = null;

    this.target = null;
  }
}
