/*
 * Assigns the indoor fragment's calendar row and its distance and time text views from the
 * inflated layout. Each lookup fails if the id is missing or the view has another type. No click
 * handler is bound here, because the fragment sets its own. unbind nulls the three fields, and a
 * second call throws.
 */
package com.raldenix.motion.v.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class StartRunShiNeiFragment_ViewBinding<T extends StartRunShiNeiFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StartRunShiNeiFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.add_calendar = Utils.findRequiredViewAsType(source, R.id.add_calendar, "field 'add_calendar'", LinearLayout.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'tv_distance'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.add_calendar = null;
    target.tv_distance = null;
    target.tv_time = null;

    this.target = null;
  }
}
