/*
 * Connects a FollowIncomeAdapter row holder to its six views and releases them again. The
 * constructor looks each view up by id under the row's root and fails if it is absent or of
 * another type. unbind nulls the fields and the target.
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

public class FollowIncomeAdapter$ViewHolder_ViewBinding<T extends FollowIncomeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FollowIncomeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // All six lookups are required, including views the adapter never fills.
    target.fiUserIcon = Utils.findRequiredViewAsType(source, R.id.fi_user_icon, "field 'fiUserIcon'", ImageView.class);
    target.fiTime = Utils.findRequiredViewAsType(source, R.id.fi_time, "field 'fiTime'", TextView.class);
    target.fiExplain = Utils.findRequiredViewAsType(source, R.id.fi_explain, "field 'fiExplain'", TextView.class);
    target.fiType = Utils.findRequiredViewAsType(source, R.id.fi_type, "field 'fiType'", ImageView.class);
    target.rnType1 = Utils.findRequiredViewAsType(source, R.id.rn_type1, "field 'rnType1'", TextView.class);
    target.fiMNum = Utils.findRequiredViewAsType(source, R.id.fi_m_num, "field 'fiMNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target cleared and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fiUserIcon = null;
    target.fiTime = null;
    target.fiExplain = null;
    target.fiType = null;
    target.rnType1 = null;
    target.fiMNum = null;

    this.target = null;
  }
}
