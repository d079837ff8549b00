/*
 * Binds the six views of one bill row to BillAdapter.ViewHolder fields by id, and sets them back
 * to null in unbind, which may run only once. Every lookup checks the view's class and throws,
 * naming the field, if the view is missing or of another class.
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

public class BillAdapter$ViewHolder_ViewBinding<T extends BillAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BillAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rnImg = Utils.findRequiredViewAsType(source, R.id.rn_img, "field 'rnImg'", ImageView.class);
    target.rnExplain = Utils.findRequiredViewAsType(source, R.id.rn_explain, "field 'rnExplain'", TextView.class);
    target.rnTime = Utils.findRequiredViewAsType(source, R.id.rn_time, "field 'rnTime'", TextView.class);
    target.rnType = Utils.findRequiredViewAsType(source, R.id.rn_type, "field 'rnType'", ImageView.class);
    target.rnMNum = Utils.findRequiredViewAsType(source, R.id.rn_m_num, "field 'rnMNum'", TextView.class);
    target.rnType1 = Utils.findRequiredViewAsType(source, R.id.rn_type1, "field 'rnType1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call throws rather than clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rnImg = null;
    target.rnExplain = null;
    target.rnTime = null;
    target.rnType = null;
    target.rnMNum = null;
    target.rnType1 = null;

    this.target = null;
  }
}
