/*
 * Binds the views of a RunShiWaiDataActivity layout into the activity's fields and releases them
 * again. The constructor looks up each view by id under the given root and assigns it to the
 * matching field. unbind sets every one of those fields back to null and then drops its own target
 * reference, so it can run only once per binding. No click listeners are set here, so there is
 * nothing to detach.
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

public class RunShiWaiDataActivity_ViewBinding<T extends RunShiWaiDataActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  @UiThread
  public RunShiWaiDataActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent under source
    // or the view has another type, so a layout missing any of these views cannot bind at all.
    target.progressCountry = Utils.findRequiredViewAsType(source, R.id.progress_country, "field 'progressCountry'", RankingProgressBar1.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    target.progressCountry1 = Utils.findRequiredViewAsType(source, R.id.progress_country1, "field 'progressCountry1'", RankingProgressBar1.class);
    target.pbProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
    target.shiwaiBaiduMap = Utils.findRequiredViewAsType(source, R.id.shiwai_baidu_map, "field 'shiwaiBaiduMap'", MapView.class);
    target.startRunStart = Utils.findRequiredViewAsType(source, R.id.start_run_start, "field 'startRunStart'", ImageView.class);
    target.swAverage = Utils.findRequiredViewAsType(source, R.id.sw_average, "field 'swAverage'", TextView.class);
    target.swQoh = Utils.findRequiredViewAsType(source, R.id.sw_qoh, "field 'swQoh'", TextView.class);
    target.swDistance = Utils.findRequiredViewAsType(source, R.id.sw_distance, "field 'swDistance'", TextView.class);
    target.swReap = Utils.findRequiredViewAsType(source, R.id.sw_reap, "field 'swReap'", TextView.class);
    target.swNextReap = Utils.findRequiredViewAsType(source, R.id.sw_next_reap, "field 'swNextReap'", TextView.class);
    // Field name and id differ here: tv_stop comes from id_stop and tv_huifu from id_huifu.
    target.tv_stop = Utils.findRequiredViewAsType(source, R.id.id_stop, "field 'tv_stop'", TextView.class);
    target.tv_huifu = Utils.findRequiredViewAsType(source, R.id.id_huifu, "field 'tv_huifu'", TextView.class);
    target.id_drawer = Utils.findRequiredViewAsType(source, R.id.id_drawer, "field 'id_drawer'", LinearLayout.class);
    target.id_drawerlayout = Utils.findRequiredViewAsType(source, R.id.id_drawerlayout, "field 'id_drawerlayout'", DrawerLayout.class);
    target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'lin2'", LinearLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of passing silently, because target was cleared at the end
    // of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After these assignments the activity no longer holds its views, and any activity code
    // reading these fields afterwards gets null.
    target.progressCountry = null;
    target.lin1 = null;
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
    target.lin2 = null;
    target.text = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;

    this.target = null;
  }
}
