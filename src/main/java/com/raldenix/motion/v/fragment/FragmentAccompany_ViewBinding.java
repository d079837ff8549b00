/*
 * Binds FragmentAccompany's required acc_content recycler to its accContent field, and unbind
 * clears that field and drops the fragment.
 */
package com.raldenix.motion.v.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.recycle.YRecyclerView;

public class FragmentAccompany_ViewBinding<T extends FragmentAccompany> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentAccompany_ViewBinding(T target, View source) {
    // The fragment is kept so unbind can reach it later.
    this.target = target;

    target.accContent = Utils.findRequiredViewAsType(source, R.id.acc_content, "field 'accContent'", YRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.accContent = null;

    this.target = null;
  }
}
