/*
 * Fills target.ssContent with the ss_content RecyclerView from the source view when built, and
 * empties it again on unbind, after which the binding holds no target.
 */
package com.raldenix.motion.v.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the friend request list.
 */
public class SecretarySystemFragment_ViewBinding<T extends SecretarySystemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SecretarySystemFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ssContent = Utils.findRequiredViewAsType(source, R.id.ss_content, "field 'ssContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing this keeps the fragment from holding a stale view; nulling target afterwards arms
    // the repeat-call check above.
    target.ssContent = null;

    this.target = null;
  }
}
