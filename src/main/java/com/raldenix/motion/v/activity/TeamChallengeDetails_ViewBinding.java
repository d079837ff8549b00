/*
 * Fills twelve view fields of TeamChallengeDetails from the source tree, two TextViews and ten
 * ImageViews, and nulls the same twelve on unbind. No listeners are attached, so unbind has
 * nothing to detach and only clears fields and the target. Each lookup throws
 * IllegalStateException if its id is absent or the view has another type, so all twelve views must
 * exist in the layout.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds both teams' step totals and the ten avatar slots, img1-5 for team one and img6-10
 * for team two.
 */
public class TeamChallengeDetails_ViewBinding<T extends TeamChallengeDetails> implements Unbinder {
  protected T target;

  @UiThread
  public TeamChallengeDetails_ViewBinding(T target, View source) {
    this.target = target;

    target.team_one_steps = Utils.findRequiredViewAsType(source, R.id.team_one_steps, "field 'team_one_steps'", TextView.class);
    target.team_two_steps = Utils.findRequiredViewAsType(source, R.id.team_two_steps, "field 'team_two_steps'", TextView.class);
    // img1 through img10 are separate fields rather than an array, so code that fills the avatars
    // has to address each one by name.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.img6 = Utils.findRequiredViewAsType(source, R.id.img6, "field 'img6'", ImageView.class);
    target.img7 = Utils.findRequiredViewAsType(source, R.id.img7, "field 'img7'", ImageView.class);
    target.img8 = Utils.findRequiredViewAsType(source, R.id.img8, "field 'img8'", ImageView.class);
    target.img9 = Utils.findRequiredViewAsType(source, R.id.img9, "field 'img9'", ImageView.class);
    target.img10 = Utils.findRequiredViewAsType(source, R.id.img10, "field 'img10'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.team_one_steps = null;
    target.team_two_steps = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.img6 = null;
    target.img7 = null;
    target.img8 = null;
    target.img9 = null;
    target.img10 = null;

    // Dropping target releases the activity; the binding holds no other reference to it or to its
    // views.
    this.target = null;
  }
}
