/*
 * Stores the ToolBar2 with id plan_info_bar and the WebView with id webview into
 * MovementPlanInfoActivity, and nulls both on unbind.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

/**
 * Binds the toolbar and the WebView that shows the plan detail.
 */
public class MovementPlanInfoActivity_ViewBinding<T extends MovementPlanInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MovementPlanInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // plan_info_bar must be a ToolBar2 in the layout, or an IllegalStateException is thrown.
    target.bar = Utils.findRequiredViewAsType(source, R.id.plan_info_bar, "field 'bar'", ToolBar2.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bar = null;
    target.webView = null;

    this.target = null;
  }
}
