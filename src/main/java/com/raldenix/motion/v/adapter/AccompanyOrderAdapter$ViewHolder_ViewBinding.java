/*
 * Binds the six views of one order row to an AccompanyOrderAdapter.ViewHolder and sets them back
 * to null in unbind. Both methods cover the same fields, and unbind throws if it is called after
 * the bindings are already cleared.
 */
package com.raldenix.motion.v.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class AccompanyOrderAdapter$ViewHolder_ViewBinding<T extends AccompanyOrderAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AccompanyOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, when the id is missing under source or its view
    // has a different class.
    target.vaoiIcon = Utils.findRequiredViewAsType(source, R.id.vaoi_icon, "field 'vaoiIcon'", ImageView.class);
    target.vaoiNickName = Utils.findRequiredViewAsType(source, R.id.vaoi_nick_name, "field 'vaoiNickName'", TextView.class);
    target.vaoiTime = Utils.findRequiredViewAsType(source, R.id.vaoi_time, "field 'vaoiTime'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    // flag1231 is looked up as a plain View without a class check, so a view of any class with
    // this id is accepted; a missing id still throws.
    target.flag1231 = Utils.findRequiredView(source, R.id.flag_1231, "field 'flag1231'");
    target.vaoiPrice = Utils.findRequiredViewAsType(source, R.id.vaoi_price, "field 'vaoiPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vaoiIcon = null;
    target.vaoiNickName = null;
    target.vaoiTime = null;
    target.btnConfirm = null;
    target.flag1231 = null;
    target.vaoiPrice = null;

    this.target = null;
  }
}
