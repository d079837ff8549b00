/*
 * Gives TrainGuideActivity its RecyclerView from the inflated layout and takes it back on unbind.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the training guide list.
 */
public class TrainGuideActivity_ViewBinding<T extends TrainGuideActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TrainGuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The list comes from the id train_guide; if that id is missing or is not a RecyclerView, the
    // constructor throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.train_guide, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
