/*
 * Butter Knife binder that fills MapActivity's toolbar, map view and button fields from the
 * inflated layout and clears them again on unbind.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

public class MapActivity_ViewBinding<T extends MapActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MapActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and uses the
    // quoted field name in its message.
    target.mapToolbar = Utils.findRequiredViewAsType(source, R.id.map_toolbar, "field 'mapToolbar'", ToolBar2.class);
    target.mapContent = Utils.findRequiredViewAsType(source, R.id.map_content, "field 'mapContent'", MapView.class);
    target.mapTxt = Utils.findRequiredViewAsType(source, R.id.map_txt, "field 'mapTxt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapToolbar = null;
    target.mapContent = null;
    target.mapTxt = null;

    this.target = null;
  }
}
