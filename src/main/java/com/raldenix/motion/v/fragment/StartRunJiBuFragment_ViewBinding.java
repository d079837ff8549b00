/*
 * Binds the fragment's map view and send button from the inflated layout into its fields, and
 * sends button clicks through a debouncing listener to the fragment's onClick. unbind reverses
 * this and may be called only once.
 */
package com.raldenix.motion.v.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.raldenix.motion.R;

public class StartRunJiBuFragment_ViewBinding<T extends StartRunJiBuFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View btnSendRedView;

  @UiThread
  public StartRunJiBuFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.baidu_map, "field 'mapView'", MapView.class);
    btnSendRedView = Utils.findRequiredView(source, R.id.btn_send_red, "field 'btn_send_red' and method 'onClick'");
    target.btn_send_red = Utils.castView(btnSendRedView, R.id.btn_send_red, "field 'btn_send_red'",
            ImageView.class);
    btnSendRedView.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapView = null;
    target.btn_send_red = null;

    // Detaching the listener drops its reference to the fragment before the view reference is
    // cleared.
    btnSendRedView.setOnClickListener(null);
    btnSendRedView = null;
    this.target = null;
  }
}
