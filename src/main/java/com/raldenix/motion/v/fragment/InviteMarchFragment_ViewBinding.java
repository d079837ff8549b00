/*
 * Connects InviteMarchFragment's inviteMarchContent field to the YRecyclerView with id
 * invite_march_content inside the given root view, and clears that field again on unbind.
 */
package com.raldenix.motion.v.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.recycle.YRecyclerView;

public class InviteMarchFragment_ViewBinding<T extends InviteMarchFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InviteMarchFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is not a
    // YRecyclerView, and names the field in its message.
    target.inviteMarchContent = Utils.findRequiredViewAsType(source, R.id.invite_march_content, "field 'inviteMarchContent'", YRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled below, a second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inviteMarchContent = null;

    this.target = null;
  }
}
