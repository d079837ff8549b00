/*
 * Butter Knife binding for BillActivity. The constructor finds bill_list, bill_trend and this_num
 * in source and assigns them to the activity's fields, and it fails if any is missing or has the
 * wrong type. unbind nulls those fields.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.AreaChart02View;
import com.raldenix.motion.common.view.recycle.YRecyclerView;

public class BillActivity_ViewBinding<T extends BillActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BillActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.billList = Utils.findRequiredViewAsType(source, R.id.bill_list, "field 'billList'", YRecyclerView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.bill_trend, "field 'view'", AreaChart02View.class);
    target.this_num = Utils.findRequiredViewAsType(source, R.id.this_num, "field 'this_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.billList = null;
    target.view = null;
    target.this_num = null;

    this.target = null;
  }
}
