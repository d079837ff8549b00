/*
 * Stores the RecyclerView with id personal_content into PersonalChallenge and makes btn_challenge
 * call the activity's no-argument onClick. unbind, called once, nulls the field and removes that
 * listener.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the challenge list; btn_challenge calls the no-argument onClick.
 */
public class PersonalChallenge_ViewBinding<T extends PersonalChallenge> implements Unbinder {
  protected T target;

  private View btnChallengeView;

  @UiThread
  public PersonalChallenge_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.personalContent = Utils.findRequiredViewAsType(source, R.id.personal_content, "field 'personalContent'", RecyclerView.class);
    // The description names only the method, so the activity has no field for this view.
    // btnChallengeView is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.btn_challenge, "method 'onClick'");
    btnChallengeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on, because this onClick takes no arguments. Only one
        // view is bound to it, so nothing needs telling apart.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.personalContent = null;

    btnChallengeView.setOnClickListener(null);
    btnChallengeView = null;

    this.target = null;
  }
}
