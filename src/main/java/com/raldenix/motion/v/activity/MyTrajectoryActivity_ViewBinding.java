/*
 * Connects a MyTrajectoryActivity to the views of an inflated layout using ButterKnife helpers.
 * The constructor looks up each required view by id and stores it in a field of the target. It
 * also wires ten views so that a click calls the target's single onClick(View). Views that carry a
 * listener are also kept in this object's own fields, because some have no field on the target and
 * unbind needs them. unbind reverses the work: it clears the target's view fields, removes the
 * listeners and drops the target, so the expected order is one construction followed by at most
 * one unbind.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.raldenix.motion.R;
import com.raldenix.motion.common.view.RankingProgressBar1;
import com.raldenix.motion.common.view.SplineChart03View;
import com.raldenix.motion.common.view.ToolBar2;

/**
 * The type parameter lets any subclass of MyTrajectoryActivity use this binding, and every target
 * field it assigns must be accessible from this package.
 */
public class MyTrajectoryActivity_ViewBinding<T extends MyTrajectoryActivity> implements Unbinder {
  /**
   * The bound activity; set once in the constructor and set to null at the end of unbind, which is
   * how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each of the ten view fields below holds one view that got a click listener, kept so unbind can
   * detach that listener; the numbers in the names are used as they stand.
   */
  private View view2131755615;

  private View view2131755624;

  private View view2131755629;

  private View view2131755619;

  private View view2131755617;

  private View view2131755616;

  private View view2131755634;

  private View view2131755635;

  private View view2131755636;

  private View view2131755637;

  @UiThread
  public MyTrajectoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Shared scratch variable that holds each view needing both a field and a listener while the
    // two are set up.
    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mytraje_map, "field 'mapView'", MapView.class);
    target.cp_toolbar = Utils.findRequiredViewAsType(source, R.id.cp_toolbar, "field 'cp_toolbar'", ToolBar2.class);
    target.mytraje_solinechar = Utils.findRequiredViewAsType(source, R.id.mytraje_solinechar, "field 'mytraje_solinechar'", SplineChart03View.class);
    target.progressbar1 = Utils.findRequiredViewAsType(source, R.id.progress_country, "field 'progressbar1'", RankingProgressBar1.class);
    target.progressbar2 = Utils.findRequiredViewAsType(source, R.id.progressbar2, "field 'progressbar2'", RankingProgressBar1.class);
    target.progressbar3 = Utils.findRequiredViewAsType(source, R.id.progressbar3, "field 'progressbar3'", RankingProgressBar1.class);
    // The view is found once and then cast, so the same instance backs the target field, the
    // listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.highest_record, "field 'highest_record' and method 'onClick'");
    target.highest_record = Utils.castView(view, R.id.highest_record, "field 'highest_record'", TextView.class);
    view2131755615 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick, so the activity has to tell the views
        // apart by their id.
        target.onClick(p0);
      }
    });
    target.text_step = Utils.findRequiredViewAsType(source, R.id.num, "field 'text_step'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_time, "field 'lin_time' and method 'onClick'");
    target.lin_time = Utils.castView(view, R.id.lin_time, "field 'lin_time'", LinearLayout.class);
    view2131755624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time_one = Utils.findRequiredViewAsType(source, R.id.tv_time_one, "field 'tv_time_one'", TextView.class);
    target.tv_time_two = Utils.findRequiredViewAsType(source, R.id.tv_time_two, "field 'tv_time_two'", TextView.class);
    target.tv_time_three = Utils.findRequiredViewAsType(source, R.id.tv_time_three, "field 'tv_time_three'", TextView.class);
    target.tv_time_four = Utils.findRequiredViewAsType(source, R.id.tv_time_four, "field 'tv_time_four'", TextView.class);
    target.consume_calorie = Utils.findRequiredViewAsType(source, R.id.consume_calorie, "field 'consume_calorie'", TextView.class);
    target.average_speed = Utils.findRequiredViewAsType(source, R.id.average_speed, "field 'average_speed'", TextView.class);
    target.total_step = Utils.findRequiredViewAsType(source, R.id.total_step, "field 'total_step'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_number, "field 'lin_number' and method 'onClick'");
    target.lin_number = Utils.castView(view, R.id.lin_number, "field 'lin_number'", LinearLayout.class);
    view2131755629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_number_one = Utils.findRequiredViewAsType(source, R.id.tv_number_one, "field 'tv_number_one'", TextView.class);
    target.tv_number_two = Utils.findRequiredViewAsType(source, R.id.tv_number_two, "field 'tv_number_two'", TextView.class);
    target.tv_number_three = Utils.findRequiredViewAsType(source, R.id.tv_number_three, "field 'tv_number_three'", TextView.class);
    target.tv_number_four = Utils.findRequiredViewAsType(source, R.id.tv_number_four, "field 'tv_number_four'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_distance, "field 'lin_distance' and method 'onClick'");
    target.lin_distance = Utils.castView(view, R.id.lin_distance, "field 'lin_distance'", LinearLayout.class);
    view2131755619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_distance_one = Utils.findRequiredViewAsType(source, R.id.tv_distance_one, "field 'tv_distance_one'", TextView.class);
    target.tv_distance_two = Utils.findRequiredViewAsType(source, R.id.tv_distance_two, "field 'tv_distance_two'", TextView.class);
    target.tv_distance_three = Utils.findRequiredViewAsType(source, R.id.tv_distance_three, "field 'tv_distance_three'", TextView.class);
    target.tv_distance_four = Utils.findRequiredViewAsType(source, R.id.tv_distance_four, "field 'tv_distance_four'", TextView.class);
    // From here on the views are bound for clicks only: no target field is set, so the stored view
    // field is the sole reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.today_target, "method 'onClick'");
    view2131755617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.run_calendar, "method 'onClick'");
    view2131755616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mytraje_lin1, "method 'onClick'");
    view2131755634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spot1, "method 'onClick'");
    view2131755635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spot2, "method 'onClick'");
    view2131755636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spot3, "method 'onClick'");
    view2131755637 = view;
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
    // Read into a local so the null check and all the clearing below use the same reference.
    T target = this.target;
    // Calling unbind a second time throws, because the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the target's fields are cleared; the views themselves stay attached to their layout.
    target.mapView = null;
    target.cp_toolbar = null;
    target.mytraje_solinechar = null;
    target.progressbar1 = null;
    target.progressbar2 = null;
    target.progressbar3 = null;
    target.highest_record = null;
    target.text_step = null;
    target.lin_time = null;
    target.tv_time_one = null;
    target.tv_time_two = null;
    target.tv_time_three = null;
    target.tv_time_four = null;
    target.consume_calorie = null;
    target.average_speed = null;
    target.total_step = null;
    target.lin_number = null;
    target.tv_number_one = null;
    target.tv_number_two = null;
    target.tv_number_three = null;
    target.tv_number_four = null;
    target.lin_distance = null;
    target.tv_distance_one = null;
    target.tv_distance_two = null;
    target.tv_distance_three = null;
    target.tv_distance_four = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the target and would keep the activity reachable from its views.
    view2131755615.setOnClickListener(null);
    view2131755615 = null;
    view2131755624.setOnClickListener(null);
    view2131755624 = null;
    view2131755629.setOnClickListener(null);
    view2131755629 = null;
    view2131755619.setOnClickListener(null);
    view2131755619 = null;
    view2131755617.setOnClickListener(null);
    view2131755617 = null;
    view2131755616.setOnClickListener(null);
    view2131755616 = null;
    view2131755634.setOnClickListener(null);
    view2131755634 = null;
    view2131755635.setOnClickListener(null);
    view2131755635 = null;
    view2131755636.setOnClickListener(null);
    view2131755636 = null;
    view2131755637.setOnClickListener(null);
    view2131755637 = null;

    // Clearing the target last is what makes the guard above reject any later unbind.
    this.target = null;
  }
}
