/*
 * Connects TeamSportInfoActivity's view fields to the inflated layout and later disconnects them:
 * the constructor fills every field from source, and unbind clears them and drops the target, so
 * each binder serves one bind and one unbind, in that order.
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
 * Binds the toolbar and the five detail texts of TeamSportInfoActivity.
 */
public class TeamSportInfoActivity_ViewBinding<T extends TeamSportInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TeamSportInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted field name goes into that message, so a layout without sport_info_bar fails
    // here rather than at first use.
    target.bar = Utils.findRequiredViewAsType(source, R.id.sport_info_bar, "field 'bar'", ToolBar2.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bar = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;

    // Dropping the reference lets the activity be collected even if this binder outlives it.
    this.target = null;
  }
}
