/*
 * Connects the team-size text, coin input and create button of CreateTeamActivity, with no
 * listeners attached here. unbind clears the three fields and throws if it is called a second
 * time.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the team-size choice, the coin amount and the create button. The activity sets its
 * own listeners, so nothing is routed here.
 */
public class CreateTeamActivity_ViewBinding<T extends CreateTeamActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CreateTeamActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so a layout mismatch
    // shows up as soon as the binding is made.
    target.chooseNof = Utils.findRequiredViewAsType(source, R.id.choose_nof, "field 'chooseNof'", TextView.class);
    target.coin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'coin'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chooseNof = null;
    target.coin = null;
    target.button = null;

    // Clearing target here is what a later unbind detects.
    this.target = null;
  }
}
