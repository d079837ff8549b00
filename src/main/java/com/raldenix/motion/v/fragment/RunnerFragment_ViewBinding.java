/*
 * Copies the runner_content RecyclerView out of a fragment's inflated view into the fragment's
 * runnerContent field, and unbind later clears that field and drops the target so both can be
 * released.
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
 * Binds the runner list.
 */
public class RunnerFragment_ViewBinding<T extends RunnerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RunnerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.runnerContent = Utils.findRequiredViewAsType(source, R.id.runner_content, "field 'runnerContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Null here means unbind already ran, so a second call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.runnerContent = null;

    this.target = null;
  }
}
