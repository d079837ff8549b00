/*
 * Binds the nine record TextViews of MyRecordActivity to its package-private fields. The
 * constructor looks up each id in source and stores the TextView in the matching field, and unbind
 * sets the same fields back to null. The constructor must run first and unbind only once, because
 * the second call finds target already cleared. findRequiredViewAsType throws if a view is missing
 * or is not a TextView, naming the field in the message.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class MyRecordActivity_ViewBinding<T extends MyRecordActivity> implements Unbinder {
  /**
   * Held from the constructor until unbind, which clears it; a null value marks the bindings as
   * released.
   */
  protected T target;

  @UiThread
  public MyRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The "field '...'" text names the field in the exception thrown when the id is absent from
    // source or the view is not a TextView.
    target.highest_speed = Utils.findRequiredViewAsType(source, R.id.highest_speed, "field 'highest_speed'", TextView.class);
    target.speed_time = Utils.findRequiredViewAsType(source, R.id.speed_time, "field 'speed_time'", TextView.class);
    target.speed_palce = Utils.findRequiredViewAsType(source, R.id.speed_palce, "field 'speed_palce'", TextView.class);
    target.total_distance = Utils.findRequiredViewAsType(source, R.id.total_distance, "field 'total_distance'", TextView.class);
    target.distance_time = Utils.findRequiredViewAsType(source, R.id.distance_time, "field 'distance_time'", TextView.class);
    target.distance_place = Utils.findRequiredViewAsType(source, R.id.distance_place, "field 'distance_place'", TextView.class);
    target.actual_time = Utils.findRequiredViewAsType(source, R.id.actual_time, "field 'actual_time'", TextView.class);
    target.time_time = Utils.findRequiredViewAsType(source, R.id.time_time, "field 'time_time'", TextView.class);
    target.time_palce = Utils.findRequiredViewAsType(source, R.id.time_palce, "field 'time_palce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, which would otherwise work on a target that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.highest_speed = null;
    target.speed_time = null;
    target.speed_palce = null;
    target.total_distance = null;
    target.distance_time = null;
    target.distance_place = null;
    target.actual_time = null;
    target.time_time = null;
    target.time_palce = null;

    // Dropping the reference lets the activity be freed once its views are released.
    this.target = null;
  }
}
