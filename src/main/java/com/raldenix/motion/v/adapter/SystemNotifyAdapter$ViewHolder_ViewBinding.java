/*
 * Wires a system notice row holder to its three TextViews and releases them again. The constructor
 * looks all three up in the row view at once. unbind nulls them and then target, so it works only
 * once per binding.
 */
package com.raldenix.motion.v.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the views of one system notice row.
 */
public class SystemNotifyAdapter$ViewHolder_ViewBinding<T extends SystemNotifyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SystemNotifyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the row has no view with that id or the view is
    // not a TextView; the quoted text names the field in that message.
    target.vsciTitle = Utils.findRequiredViewAsType(source, R.id.vsci_title, "field 'vsciTitle'", TextView.class);
    target.vsciContent = Utils.findRequiredViewAsType(source, R.id.vsci_content, "field 'vsciContent'", TextView.class);
    target.vsciTime = Utils.findRequiredViewAsType(source, R.id.vsci_time, "field 'vsciTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vsciTitle = null;
    target.vsciContent = null;
    target.vsciTime = null;

    this.target = null;
  }
}
