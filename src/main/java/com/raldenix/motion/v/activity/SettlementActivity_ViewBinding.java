package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

/**
 * Butter Knife binding for SettlementActivity. The constructor assigns the toolbar and five result
 * TextViews from source, each looked up by id and cast to its field type. unbind() clears them,
 * and a second call throws IllegalStateException.
 */
public class SettlementActivity_ViewBinding<T extends SettlementActivity> implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public SettlementActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the layout lacks the id or the
    // view has another type.
    target.bar = Utils.findRequiredViewAsType(source, R.id.cp_toolbar, "field 'bar'", ToolBar2.class);
    target.tv_total_distance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'tv_total_distance'", TextView.class);
    target.tv_average_speed = Utils.findRequiredViewAsType(source, R.id.tv_average_speed, "field 'tv_average_speed'", TextView.class);
    target.tv_highest_speed = Utils.findRequiredViewAsType(source, R.id.tv_highest_speed, "field 'tv_highest_speed'", TextView.class);
    target.tv_consume_calorie = Utils.findRequiredViewAsType(source, R.id.tv_consume_calorie, "field 'tv_consume_calorie'", TextView.class);
    target.tv_get_ylc = Utils.findRequiredViewAsType(source, R.id.tv_get_ylc, "field 'tv_get_ylc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bar = null;
    target.tv_total_distance = null;
    target.tv_average_speed = null;
    target.tv_highest_speed = null;
    target.tv_consume_calorie = null;
    target.tv_get_ylc = null;

    this.target = null;
  }
}
