/*
 * Binds TeamChallengeActivity's create-challenge image and challenge list to the layout and later
 * clears them. The constructor needs both ids present with matching types and throws otherwise.
 * unbind nulls both fields and the target, and a second unbind throws because target is already
 * null.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class TeamChallengeActivity_ViewBinding<T extends TeamChallengeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TeamChallengeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.teamCreateChallenge = Utils.findRequiredViewAsType(source, R.id.team_create_challenge, "field 'teamCreateChallenge'", ImageView.class);
    target.teamContent = Utils.findRequiredViewAsType(source, R.id.team_content, "field 'teamContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.teamCreateChallenge = null;
    target.teamContent = null;

    this.target = null;
  }
}
