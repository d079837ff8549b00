/*
 * Connects CoachActivity's annotated view fields to the views in its inflated layout. The
 * constructor looks up each id in the source view and casts it to the field's type, and unbind
 * later sets those fields back to null.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

/**
 * Holds the bound activity until unbind runs; target being null marks the bindings as already
 * cleared.
 */
public class CoachActivity_ViewBinding<T extends CoachActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CoachActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has the wrong
    // type; the quoted field name is used in that error.
    target.coachToolbar = Utils.findRequiredViewAsType(source, R.id.coach_toolbar, "field 'coachToolbar'", ToolBar2.class);
    target.cUserIcon = Utils.findRequiredViewAsType(source, R.id.c_user_icon, "field 'cUserIcon'", ImageView.class);
    target.cSec = Utils.findRequiredViewAsType(source, R.id.c_sec, "field 'cSec'", TextView.class);
    target.cDate = Utils.findRequiredViewAsType(source, R.id.c_date, "field 'cDate'", TextView.class);
    target.cTime = Utils.findRequiredViewAsType(source, R.id.c_time, "field 'cTime'", TextView.class);
    target.cPrice = Utils.findRequiredViewAsType(source, R.id.c_price, "field 'cPrice'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lin, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.coachToolbar = null;
    target.cUserIcon = null;
    target.cSec = null;
    target.cDate = null;
    target.cTime = null;
    target.cPrice = null;
    target.linearLayout = null;

    // Dropping the reference lets the activity be collected and makes any later unbind call throw.
    this.target = null;
  }
}
