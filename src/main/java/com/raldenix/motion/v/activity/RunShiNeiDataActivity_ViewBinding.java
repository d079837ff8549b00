/*
 * Binds the views of RunShiNeiDataActivity for Butter Knife. The constructor finds each view by id
 * in the source view, checks its type, stores it in the activity's field and gives three of them
 * click listeners. Those listeners filter rapid repeat taps and pass each tap to the activity's
 * onClick. unbind reverses this by clearing every field and listener, and can run only once.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.RankingProgressBar1;
import com.raldenix.motion.common.view.SplineChart03View;

public class RunShiNeiDataActivity_ViewBinding<T extends RunShiNeiDataActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here so unbind can detach its listener; the three fields follow
   * the order the views are bound in.
   */
  private View view2131755397;

  private View view2131755252;

  private View view2131755253;

  @UiThread
  public RunShiNeiDataActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The required lookups throw if a view is missing or of the wrong type, naming the field in
    // the message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_country, "field 'progressBar'", RankingProgressBar1.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progress_country1, "field 'progressBar1'", RankingProgressBar1.class);
    target.pb_progressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pb_progressbar'", ProgressBar.class);
    // The lookup is split from the cast here because this view also needs a listener, and the
    // message names both the field and the onClick method.
    View view = Utils.findRequiredView(source, R.id.start_run_start, "field 'start_run_start' and method 'onClick'");
    target.start_run_start = Utils.castView(view, R.id.start_run_start, "field 'start_run_start'", ImageView.class);
    view2131755397 = view;
    // The debouncing listener filters rapid repeat taps before forwarding the view to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spline = Utils.findRequiredViewAsType(source, R.id.runing_spline, "field 'spline'", SplineChart03View.class);
    target.average_velocity = Utils.findRequiredViewAsType(source, R.id.average_velocity, "field 'average_velocity'", TextView.class);
    target.ka = Utils.findRequiredViewAsType(source, R.id.ka, "field 'ka'", TextView.class);
    target.tv_getylc = Utils.findRequiredViewAsType(source, R.id.get_ylc, "field 'tv_getylc'", TextView.class);
    target.tv_lestylc = Utils.findRequiredViewAsType(source, R.id.get_lest_ylc, "field 'tv_lestylc'", TextView.class);
    target.tv_gongli = Utils.findRequiredViewAsType(source, R.id.gongli, "field 'tv_gongli'", TextView.class);
    // The stop view gets the same lookup, cast and forwarding listener as the start view.
    view = Utils.findRequiredView(source, R.id.id_stop, "field 'tv_stop' and method 'onClick'");
    target.tv_stop = Utils.castView(view, R.id.id_stop, "field 'tv_stop'", TextView.class);
    view2131755252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recovery view is bound the same way, forwarding its taps to onClick as well.
    view = Utils.findRequiredView(source, R.id.id_huifu, "field 'tv_huifu' and method 'onClick'");
    target.tv_huifu = Utils.castView(view, R.id.id_huifu, "field 'tv_huifu'", TextView.class);
    view2131755253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.id_drawer = Utils.findRequiredViewAsType(source, R.id.id_drawer, "field 'id_drawer'", LinearLayout.class);
    target.id_drawerlayout = Utils.findRequiredViewAsType(source, R.id.id_drawerlayout, "field 'id_drawerlayout'", DrawerLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  /**
   * The target is cleared at the end, so a second call finds it null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.progressBar1 = null;
    target.pb_progressbar = null;
    target.start_run_start = null;
    target.spline = null;
    target.average_velocity = null;
    target.ka = null;
    target.tv_getylc = null;
    target.tv_lestylc = null;
    target.tv_gongli = null;
    target.tv_stop = null;
    target.tv_huifu = null;
    target.id_drawer = null;
    target.id_drawerlayout = null;
    target.text = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    view2131755397.setOnClickListener(null);
    view2131755397 = null;
    view2131755252.setOnClickListener(null);
    view2131755252 = null;
    view2131755253.setOnClickListener(null);
    view2131755253 = null;

    this.target = null;
  }
}
