/*
 * Connects CumulayiveLineActivity's chart and its day, week and month tabs, sending each tab's tap
 * to the activity's onClick. The constructor keeps each tab view in a field of its own so unbind
 * can remove its listener. unbind then clears the target's fields and throws if it is called
 * again.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.BarChart02View;

/**
 * Binds the bar chart and the day, week and month tabs; the tabs go to onClick.
 */
public class CumulayiveLineActivity_ViewBinding<T extends CumulayiveLineActivity> implements Unbinder {
  protected T target;

  private View viewTvWeek;

  private View viewTvDay;

  private View viewTvMonth;

  @UiThread
  public CumulayiveLineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The chart gets no listener, so unbind only clears its field.
    target.barchart = Utils.findRequiredViewAsType(source, R.id.mytraje_barchart, "field 'barchart'", BarChart02View.class);
    // The error texts use the field names as spelled on the target, such as 'tvday' and
    // 'tvmMonth'.
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onClick'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    viewTvWeek = view;
    // All three tabs call the same onClick with the tapped view. Debouncing ignores further taps
    // until the main thread has handled the earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvday' and method 'onClick'");
    target.tvday = Utils.castView(view, R.id.tv_day, "field 'tvday'", TextView.class);
    viewTvDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvmMonth' and method 'onClick'");
    target.tvmMonth = Utils.castView(view, R.id.tv_month, "field 'tvmMonth'", TextView.class);
    viewTvMonth = view;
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
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.barchart = null;
    target.tvWeek = null;
    target.tvday = null;
    target.tvmMonth = null;

    // Listeners are removed so the views no longer hold the anonymous classes that capture target.
    viewTvWeek.setOnClickListener(null);
    viewTvWeek = null;
    viewTvDay.setOnClickListener(null);
    viewTvDay = null;
    viewTvMonth.setOnClickListener(null);
    viewTvMonth = null;

    // A null target marks this binding as cleared.
    this.target = null;
  }
}
