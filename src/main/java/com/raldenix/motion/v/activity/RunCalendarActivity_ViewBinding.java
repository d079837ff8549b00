/*
 * Binds the views of RunCalendarActivity by id into its fields. The two time TextViews are wired
 * to the activity's OnClick through the library's debouncing click listener. unbind reverses this:
 * it clears every field, detaches both click listeners and drops the target, so a second unbind
 * throws IllegalStateException.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

public class RunCalendarActivity_ViewBinding<T extends RunCalendarActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listeners from the same view objects it set them on.
   */
  private View selectTimeView;

  private View selectStartTimeView;

  @UiThread
  public RunCalendarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datepicker, "field 'datePicker'", CalendarView.class);
    // The view is looked up once and used for both the field and the click wiring, and the message
    // names both uses so a missing id reports each of them.
    View view = Utils.findRequiredView(source, R.id.select_time, "field 'select_time' and method 'OnClick'");
    target.select_time = Utils.castView(view, R.id.select_time, "field 'select_time'", TextView.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolBar2 = Utils.findRequiredViewAsType(source, R.id.cp_toolbar, "field 'toolBar2'", ToolBar2.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.et_distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'et_distance'", EditText.class);
    target.tv_speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'tv_speed'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_startTime, "field 'tv_startTime' and method 'OnClick'");
    target.tv_startTime = Utils.castView(view, R.id.select_startTime, "field 'tv_startTime'", TextView.class);
    selectStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran. Calling it again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.datePicker = null;
    target.select_time = null;
    target.toolBar2 = null;
    target.spinner = null;
    target.et_distance = null;
    target.tv_speed = null;
    target.tv_time = null;
    target.tv_startTime = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    selectStartTimeView.setOnClickListener(null);
    selectStartTimeView = null;

    this.target = null;
  }
}
