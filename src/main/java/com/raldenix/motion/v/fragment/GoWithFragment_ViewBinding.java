/*
 * Binds GoWithFragment's required invite_march_content recycler to its inviteMarchContent field,
 * and unbind clears that field and drops the fragment.
 */
package com.raldenix.motion.v.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.recycle.YRecyclerView;

public class GoWithFragment_ViewBinding<T extends GoWithFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GoWithFragment_ViewBinding(T target, View source) {
    // Keeping the fragment lets unbind reach the same object later.
    this.target = target;

    target.inviteMarchContent = Utils.findRequiredViewAsType(source, R.id.invite_march_content, "field 'inviteMarchContent'", YRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inviteMarchContent = null;

    this.target = null;
  }
}
