/*
 * Connects the seventeen views of one team-challenge row to the fields of a
 * TeamChallengeAdapter.ViewHolder, and later releases them. The constructor looks up each view by
 * id in the row's root view and stores it on the holder. unbind clears those same fields and then
 * its own target reference, so a binding can be released only once.
 */
package com.raldenix.motion.v.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class TeamChallengeAdapter$ViewHolder_ViewBinding<T extends TeamChallengeAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public TeamChallengeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the stated view type. The quoted field
    // name only labels the error that ButterKnife raises when a view is missing or has another
    // type.
    target.vtciUi1 = Utils.findRequiredViewAsType(source, R.id.vtci_ui1, "field 'vtciUi1'", ImageView.class);
    target.vtciUi2 = Utils.findRequiredViewAsType(source, R.id.vtci_ui2, "field 'vtciUi2'", ImageView.class);
    target.vtciUi3 = Utils.findRequiredViewAsType(source, R.id.vtci_ui3, "field 'vtciUi3'", ImageView.class);
    target.vtciUi4 = Utils.findRequiredViewAsType(source, R.id.vtci_ui4, "field 'vtciUi4'", ImageView.class);
    target.vtciUi5 = Utils.findRequiredViewAsType(source, R.id.vtci_ui5, "field 'vtciUi5'", ImageView.class);
    target.vtciImg = Utils.findRequiredViewAsType(source, R.id.vtci_img, "field 'vtciImg'", ImageView.class);
    target.vtciCountDown = Utils.findRequiredViewAsType(source, R.id.vtci_count_down, "field 'vtciCountDown'", TextView.class);
    target.vtciCost = Utils.findRequiredViewAsType(source, R.id.vtci_cost, "field 'vtciCost'", TextView.class);
    target.vtciUi6 = Utils.findRequiredViewAsType(source, R.id.vtci_ui6, "field 'vtciUi6'", ImageView.class);
    target.vtciUi7 = Utils.findRequiredViewAsType(source, R.id.vtci_ui7, "field 'vtciUi7'", ImageView.class);
    target.vtciUi8 = Utils.findRequiredViewAsType(source, R.id.vtci_ui8, "field 'vtciUi8'", ImageView.class);
    target.vtciUi9 = Utils.findRequiredViewAsType(source, R.id.vtci_ui9, "field 'vtciUi9'", ImageView.class);
    target.vtciUi10 = Utils.findRequiredViewAsType(source, R.id.vtci_ui10, "field 'vtciUi10'", ImageView.class);
    target.team_one_remain = Utils.findRequiredViewAsType(source, R.id.team_one_remain, "field 'team_one_remain'", TextView.class);
    target.team_two_remain = Utils.findRequiredViewAsType(source, R.id.team_two_remain, "field 'team_two_remain'", TextView.class);
    target.join_team = Utils.findRequiredViewAsType(source, R.id.join_team, "field 'join_team'", TextView.class);
    target.join_team2 = Utils.findRequiredViewAsType(source, R.id.join_team2, "field 'join_team2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the holder's view fields to null means the holder no longer keeps these views
    // reachable after unbinding.
    target.vtciUi1 = null;
    target.vtciUi2 = null;
    target.vtciUi3 = null;
    target.vtciUi4 = null;
    target.vtciUi5 = null;
    target.vtciImg = null;
    target.vtciCountDown = null;
    target.vtciCost = null;
    target.vtciUi6 = null;
    target.vtciUi7 = null;
    target.vtciUi8 = null;
    target.vtciUi9 = null;
    target.vtciUi10 = null;
    target.team_one_remain = null;
    target.team_two_remain = null;
    target.join_team = null;
    target.join_team2 = null;

    this.target = null;
  }
}
