/*
 * Binds the single General view of a nearby dynamics row into NearbyDynamicsAdapter.ViewHolder and
 * clears it on unbind. The ButterKnife.bind call in that ViewHolder's constructor is what creates
 * this binding.
 */
package com.raldenix.motion.v.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.General;

public class NearbyDynamicsAdapter$ViewHolder_ViewBinding<T extends NearbyDynamicsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NearbyDynamicsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when general_layout is missing from the row or is not a General, naming generalLayout
    // in the message.
    target.generalLayout = Utils.findRequiredViewAsType(source, R.id.general_layout, "field 'generalLayout'", General.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.generalLayout = null;

    this.target = null;
  }
}
