/*
 * Gives MoveMentWorkShopFragment six click sources and nothing else. No view is stored on target:
 * each of the six ids gets a listener that passes the tapped view to target.onClick. The six
 * private fields keep those views only so unbind can remove the listeners.
 */
package com.raldenix.motion.v.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Sends taps on the six entries to target.onClick.
 */
public class MoveMentWorkShopFragment_ViewBinding<T extends MoveMentWorkShopFragment> implements Unbinder {
  protected T target;

  private View movementHotTopicView;

  private View teamActView;

  private View shopView;

  private View movementLinTrainView;

  private View movementLinHealthView;

  private View movementLinSecretaryView;

  /**
   * target is final so the anonymous listeners can capture it; the six lookups stop at the first
   * missing id with IllegalStateException, leaving any earlier listeners in place.
   */
  @UiThread
  public MoveMentWorkShopFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.movement_hot_topic, "method 'onClick'");
    movementHotTopicView = view;
    // All six listeners call the same onClick, so the fragment tells them apart by the view it
    // receives; DebouncingOnClickListener lets one tap through until its posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_act, "method 'onClick'");
    teamActView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop, "method 'onClick'");
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.movement_lin_train, "method 'onClick'");
    movementLinTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.movement_lin_health, "method 'onClick'");
    movementLinHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.movement_lin_secretary, "method 'onClick'");
    movementLinSecretaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is read only for this check: there are no bound fields to clear, but a null here
    // means unbind already ran, so it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is removed before its field is dropped, so the views stop holding the fragment
    // through the anonymous listeners.
    movementHotTopicView.setOnClickListener(null);
    movementHotTopicView = null;
    teamActView.setOnClickListener(null);
    teamActView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    movementLinTrainView.setOnClickListener(null);
    movementLinTrainView = null;
    movementLinHealthView.setOnClickListener(null);
    movementLinHealthView = null;
    movementLinSecretaryView.setOnClickListener(null);
    movementLinSecretaryView = null;

    this.target = null;
  }
}
