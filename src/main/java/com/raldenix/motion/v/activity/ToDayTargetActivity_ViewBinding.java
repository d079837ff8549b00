/*
 * Binds ToDayTargetActivity's progress view and four texts at construction and nulls them on
 * unbind; one binder serves one bind and unbind cycle.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.RankingProgressBar1;

/**
 * Binds the progress ring and the four value texts of ToDayTargetActivity.
 */
public class ToDayTargetActivity_ViewBinding<T extends ToDayTargetActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ToDayTargetActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The field progressBar1 is filled from the id progress_country, so the layout must keep that
    // id on a RankingProgressBar1 or this class check throws.
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progress_country, "field 'progressBar1'", RankingProgressBar1.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speed'", TextView.class);
    target.dis = Utils.findRequiredViewAsType(source, R.id.dis, "field 'dis'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise null already-cleared fields without
    // notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar1 = null;
    target.time = null;
    target.distance = null;
    target.speed = null;
    target.dis = null;

    this.target = null;
  }
}
