/*
 * Fills the toolbar and text fields that TrainGuideInfoActivity.init writes the intent extras
 * into, and clears them on unbind.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

/**
 * Binds the toolbar and the text of TrainGuideInfoActivity.
 */
public class TrainGuideInfoActivity_ViewBinding<T extends TrainGuideInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TrainGuideInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // init calls setmTitleText and setText on these fields with no null check, so they must be
    // bound before it runs; a missing id throws here instead.
    target.bar = Utils.findRequiredViewAsType(source, R.id.train_guide_info_bar, "field 'bar'", ToolBar2.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.train_guide_info_text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bar = null;
    target.text = null;

    this.target = null;
  }
}
