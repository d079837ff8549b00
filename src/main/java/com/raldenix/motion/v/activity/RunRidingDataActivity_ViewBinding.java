/*
 * Connects the activity's view fields to the views of its layout and clears them again. The
 * constructor looks up each id in source with a required, typed lookup and stores the view on the
 * target; unbind sets the same fields to null and drops the target, so a second unbind throws.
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
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.raldenix.motion.R;
import com.raldenix.motion.common.view.RankingProgressBar1;

public class RunRidingDataActivity_ViewBinding<T extends RunRidingDataActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null value marks bindings that are already
   * cleared.
   */
  protected T target;

  @UiThread
  public RunRidingDataActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has a different type, so the
    // layout must contain each of these ids.
    target.progressCountry = Utils.findRequiredViewAsType(source, R.id.qx_progress_country, "field 'progressCountry'", RankingProgressBar1.class);
    target.qx_lin1 = Utils.findRequiredViewAsType(source, R.id.qx_lin1, "field 'qx_lin1'", LinearLayout.class);
    target.progressCountry1 = Utils.findRequiredViewAsType(source, R.id.qx_progress_country1, "field 'progressCountry1'", RankingProgressBar1.class);
    target.pbProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
    target.shiwaiBaiduMap = Utils.findRequiredViewAsType(source, R.id.shiwai_baidu_map, "field 'shiwaiBaiduMap'", MapView.class);
    target.startRunStart = Utils.findRequiredViewAsType(source, R.id.start_run_start, "field 'startRunStart'", ImageView.class);
    target.swAverage = Utils.findRequiredViewAsType(source, R.id.sw_average, "field 'swAverage'", TextView.class);
    target.swQoh = Utils.findRequiredViewAsType(source, R.id.sw_qoh, "field 'swQoh'", TextView.class);
    target.swDistance = Utils.findRequiredViewAsType(source, R.id.sw_distance, "field 'swDistance'", TextView.class);
    target.swReap = Utils.findRequiredViewAsType(source, R.id.sw_reap, "field 'swReap'", TextView.class);
    target.swNextReap = Utils.findRequiredViewAsType(source, R.id.sw_next_reap, "field 'swNextReap'", TextView.class);
    target.tv_stop = Utils.findRequiredViewAsType(source, R.id.id_stop, "field 'tv_stop'", TextView.class);
    target.tv_huifu = Utils.findRequiredViewAsType(source, R.id.id_huifu, "field 'tv_huifu'", TextView.class);
    target.id_drawer = Utils.findRequiredViewAsType(source, R.id.id_drawer, "field 'id_drawer'", LinearLayout.class);
    target.id_drawerlayout = Utils.findRequiredViewAsType(source, R.id.id_drawerlayout, "field 'id_drawerlayout'", DrawerLayout.class);
    target.qx_lin2 = Utils.findRequiredViewAsType(source, R.id.qx_lin2, "field 'qx_lin2'", LinearLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressCountry = null;
    target.qx_lin1 = null;
    target.progressCountry1 = null;
    target.pbProgressbar = null;
    target.shiwaiBaiduMap = null;
    target.startRunStart = null;
    target.swAverage = null;
    target.swQoh = null;
    target.swDistance = null;
    target.swReap = null;
    target.swNextReap = null;
    target.tv_stop = null;
    target.tv_huifu = null;
    target.id_drawer = null;
    target.id_drawerlayout = null;
    target.qx_lin2 = null;
    target.text = null;

    this.target = null;
  }
}
