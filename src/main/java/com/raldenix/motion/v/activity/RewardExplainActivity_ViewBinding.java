/*
 * Fills the target activity's webView field from the given view tree at construction and sets it
 * back to null on unbind, which can run only once per binding.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the WebView that shows the reward explanation.
 */
public class RewardExplainActivity_ViewBinding<T extends RewardExplainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RewardExplainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
