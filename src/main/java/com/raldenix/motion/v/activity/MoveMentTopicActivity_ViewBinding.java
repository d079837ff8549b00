/*
 * Stores the RecyclerView with id movement_topic into MoveMentTopicActivity.movementTopic, and
 * clears it again on unbind.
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
 * Binds the topic list.
 */
public class MoveMentTopicActivity_ViewBinding<T extends MoveMentTopicActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MoveMentTopicActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws an IllegalStateException if the id is missing or the view is not a RecyclerView.
    target.movementTopic = Utils.findRequiredViewAsType(source, R.id.movement_topic, "field 'movementTopic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.movementTopic = null;

    this.target = null;
  }
}
