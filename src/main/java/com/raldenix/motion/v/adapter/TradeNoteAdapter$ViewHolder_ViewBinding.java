/*
 * Binds the six views of a trade-history row to the fields of TradeNoteAdapter.ViewHolder, and
 * nulls them on unbind. A second unbind is rejected.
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

public class TradeNoteAdapter$ViewHolder_ViewBinding<T extends TradeNoteAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TradeNoteAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each id must be present under source with the listed type. rnType is an ImageView, while
    // rnType1 is a TextView.
    target.rnImg = Utils.findRequiredViewAsType(source, R.id.rn_img, "field 'rnImg'", ImageView.class);
    target.rnExplain = Utils.findRequiredViewAsType(source, R.id.rn_explain, "field 'rnExplain'", TextView.class);
    target.rnTime = Utils.findRequiredViewAsType(source, R.id.rn_time, "field 'rnTime'", TextView.class);
    target.rnType = Utils.findRequiredViewAsType(source, R.id.rn_type, "field 'rnType'", ImageView.class);
    target.rnType1 = Utils.findRequiredViewAsType(source, R.id.rn_type1, "field 'rnType1'", TextView.class);
    target.rnMNum = Utils.findRequiredViewAsType(source, R.id.rn_m_num, "field 'rnMNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so reaching this with null means the bindings were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rnImg = null;
    target.rnExplain = null;
    target.rnTime = null;
    target.rnType = null;
    target.rnType1 = null;
    target.rnMNum = null;

    this.target = null;
  }
}
