/*
 * Attaches one click listener that forwards to target.onClick and removes it on unbind. No
 * activity field is set, so the view is kept only in this binding.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Routes clicks on secretary_system_notifi to onClick(View).
 */
public class SmallSecretaryActivity_ViewBinding<T extends SmallSecretaryActivity> implements Unbinder {
  protected T target;

  /**
   * This is the only reference to the clicked view; unbind uses it to detach the listener before
   * dropping it.
   */
  private View secretarySystemNotifiView;

  @UiThread
  public SmallSecretaryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.secretary_system_notifi, "method 'onClick'");
    secretarySystemNotifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Detaching here stops the view from keeping the activity alive through the listener's
    // captured target.
    secretarySystemNotifiView.setOnClickListener(null);
    secretarySystemNotifiView = null;

    this.target = null;
  }
}
