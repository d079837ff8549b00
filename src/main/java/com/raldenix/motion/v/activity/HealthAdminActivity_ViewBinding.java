/*
 * Sends taps on the back button to HealthAdminActivity's onClick. Only a listener is bound, so
 * unbind has no target fields to clear, only the listener and its view reference.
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
 * Routes the back button to onClick. The activity has no bound fields.
 */
public class HealthAdminActivity_ViewBinding<T extends HealthAdminActivity> implements Unbinder {
  protected T target;

  private View viewHealthBack;

  @UiThread
  public HealthAdminActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The text names only the method, since no field receives this view; the call throws if
    // health_back is absent.
    view = Utils.findRequiredView(source, R.id.health_back, "method 'onClick'");
    viewHealthBack = view;
    // Debouncing ignores further taps until the main thread has handled the earlier one.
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

    // Removing the listener drops the anonymous class that captures target.
    viewHealthBack.setOnClickListener(null);
    viewHealthBack = null;

    this.target = null;
  }
}
