/*
 * Binds the six views of a run-group row onto a RunGroupAdapter.ViewHolder and later releases
 * them. The constructor looks up each view by id inside the row and stores it in the holder's
 * package-visible fields. unbind clears those same fields and then drops the holder, so both
 * methods must list the same fields.
 */
package com.raldenix.motion.v.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class RunGroupAdapter$ViewHolder_ViewBinding<T extends RunGroupAdapter.ViewHolder> implements Unbinder {
  /**
   * Stays set until unbind, and a null value here is how a second unbind call is detected.
   */
  protected T target;

  @UiThread
  public RunGroupAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the requested class, so a layout change shows up when the row is bound rather than
    // when a field is first used.
    target.nearbyRunGroupItemImg = Utils.findRequiredViewAsType(source, R.id.nearby_run_group_item_img, "field 'nearbyRunGroupItemImg'", ImageView.class);
    target.nearbyRunGroupItemName = Utils.findRequiredViewAsType(source, R.id.nearby_run_group_item_name, "field 'nearbyRunGroupItemName'", TextView.class);
    target.nearbyRunGroupItemFlagImg = Utils.findRequiredViewAsType(source, R.id.nearby_run_group_item_flag_img, "field 'nearbyRunGroupItemFlagImg'", ImageView.class);
    target.nearbyRunGroupItemNum = Utils.findRequiredViewAsType(source, R.id.nearby_run_group_item_num, "field 'nearbyRunGroupItemNum'", TextView.class);
    target.nearbyRunGroupItemKm = Utils.findRequiredViewAsType(source, R.id.nearby_run_group_item_km, "field 'nearbyRunGroupItemKm'", TextView.class);
    target.nearbyRunGroupItemDistance = Utils.findRequiredViewAsType(source, R.id.nearby_run_group_item_distance, "field 'nearbyRunGroupItemDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once per binding object, because the target reference is gone after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nearbyRunGroupItemImg = null;
    target.nearbyRunGroupItemName = null;
    target.nearbyRunGroupItemFlagImg = null;
    target.nearbyRunGroupItemNum = null;
    target.nearbyRunGroupItemKm = null;
    target.nearbyRunGroupItemDistance = null;

    // Dropping the holder last lets the null check above reject any later call.
    this.target = null;
  }
}
