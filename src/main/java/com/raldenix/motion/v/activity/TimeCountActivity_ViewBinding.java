/*
 * Attaches the single countdown TextView to TimeCountActivity and detaches it again on unbind.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the countdown text.
 */
public class TimeCountActivity_ViewBinding<T extends TimeCountActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TimeCountActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at construction if tv_timecount is absent or not a TextView, so the activity never
    // holds a null field after binding.
    target.tv_timecount = Utils.findRequiredViewAsType(source, R.id.tv_timecount, "field 'tv_timecount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_timecount = null;

    this.target = null;
  }
}
