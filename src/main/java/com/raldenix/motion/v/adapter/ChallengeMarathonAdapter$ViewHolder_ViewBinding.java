/*
 * Puts a marathon row's cover, title, date and fee views into
 * ChallengeMarathonAdapter.ViewHolder's fields and nulls them on unbind; one instance binds one
 * holder once.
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

/**
 * Binds the views of one marathon row.
 */
public class ChallengeMarathonAdapter$ViewHolder_ViewBinding<T extends ChallengeMarathonAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChallengeMarathonAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run against the row view passed as source; a missing id or a wrong view class
    // throws, naming the field.
    target.vcmImg = Utils.findRequiredViewAsType(source, R.id.vcm_img, "field 'vcmImg'", ImageView.class);
    target.vcmTitle = Utils.findRequiredViewAsType(source, R.id.vcm_title, "field 'vcmTitle'", TextView.class);
    target.vcmDate = Utils.findRequiredViewAsType(source, R.id.vcm_date, "field 'vcmDate'", TextView.class);
    target.vcmCost = Utils.findRequiredViewAsType(source, R.id.vcm_cost, "field 'vcmCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binder throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vcmImg = null;
    target.vcmTitle = null;
    target.vcmDate = null;
    target.vcmCost = null;

    this.target = null;
  }
}
