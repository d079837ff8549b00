/*
 * Copies the four annotated views of StartRunShiWaiFragment from the inflated layout into its
 * fields by id, and clears them on unbind. Each lookup is required, so a missing or wrongly typed
 * view fails while binding.
 */
package com.raldenix.motion.v.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.raldenix.motion.R;

public class StartRunShiWaiFragment_ViewBinding<T extends StartRunShiWaiFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StartRunShiWaiFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.shiwai_mapView = Utils.findRequiredViewAsType(source, R.id.shiwai_baidu_map, "field 'shiwai_mapView'", MapView.class);
    target.swDistance = Utils.findRequiredViewAsType(source, R.id.sw_distance, "field 'swDistance'", TextView.class);
    target.swTime = Utils.findRequiredViewAsType(source, R.id.sw_time, "field 'swTime'", TextView.class);
    target.planed = Utils.findRequiredViewAsType(source, R.id.planed, "field 'planed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding works once; a second call throws because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shiwai_mapView = null;
    target.swDistance = null;
    target.swTime = null;
    target.planed = null;

    this.target = null;
  }
}
