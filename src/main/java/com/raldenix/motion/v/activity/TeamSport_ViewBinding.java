/*
 * Fills TeamSport's list and banner fields from the layout in the constructor and clears them in
 * unbind, which may run only once.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the group run list and banner of TeamSport.
 */
public class TeamSport_ViewBinding<T extends TeamSport> implements Unbinder {
  protected T target;

  @UiThread
  public TeamSport_ViewBinding(T target, View source) {
    this.target = target;

    // Both views are required: a missing id or a view of another class throws from the lookup,
    // naming the field in the message.
    target.teamSportContent = Utils.findRequiredViewAsType(source, R.id.team_sport_content, "field 'teamSportContent'", RecyclerView.class);
    target.teamSportBanner = Utils.findRequiredViewAsType(source, R.id.team_sport_banner, "field 'teamSportBanner'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.teamSportContent = null;
    target.teamSportBanner = null;

    // Clearing target is what makes a repeated unbind hit the exception above.
    this.target = null;
  }
}
