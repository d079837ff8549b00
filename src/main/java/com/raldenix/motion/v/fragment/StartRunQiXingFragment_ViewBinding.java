/*
 * Looks up the cycling fragment's map view and its distance and time text views in the inflated
 * layout and assigns them to the fragment's fields. Each lookup fails if the id is missing or the
 * view has another type. unbind nulls those fields and throws if it is called a second time.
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

public class StartRunQiXingFragment_ViewBinding<T extends StartRunQiXingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StartRunQiXingFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.qx_mapView = Utils.findRequiredViewAsType(source, R.id.qixing_baidu_map, "field 'qx_mapView'", MapView.class);
    target.qxDistance = Utils.findRequiredViewAsType(source, R.id.qx_distance, "field 'qxDistance'", TextView.class);
    target.qxTime = Utils.findRequiredViewAsType(source, R.id.qx_time, "field 'qxTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qx_mapView = null;
    target.qxDistance = null;
    target.qxTime = null;

    this.target = null;
  }
}
