/*
 * Binds NearbyActivity's tab bar to the inflated root. The tab layout and the FrameLayout content
 * are stored without listeners. The back button, two TextView tabs and the more button each get a
 * stored field and a debounced listener that calls target.onClick with the clicked view. unbind,
 * called once, nulls the six activity fields and then detaches the four listeners.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds NearbyActivity's tab bar and fragment container; the four tab bar buttons go to
 * onClick(View).
 */
public class NearbyActivity_ViewBinding<T extends NearbyActivity> implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  protected T target;

  /**
   * Kept so that unbind can detach the click listener. The same holds for the three View fields
   * that follow.
   */
  private View btnBackNearbyPeopleView;

  private View btnNearbyDynamicsView;

  private View btnNeatbyPeopleView;

  private View btnMoreNearbyPeopleView;

  @UiThread
  public NearbyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The tab layout needs no listener, so findRequiredViewAsType does lookup and type check in
    // one call.
    target.nearbyPeopleTablayout = Utils.findRequiredViewAsType(source, R.id.nearby_people_tablayout, "field 'nearbyPeopleTablayout'", LinearLayout.class);
    // The id, the field name in the description and the activity field must match the layout
    // exactly. A missing view throws with this description.
    view = Utils.findRequiredView(source, R.id.btn_back_nearby_people, "field 'btnBackNearbyPeople' and method 'onClick'");
    target.btnBackNearbyPeople = Utils.castView(view, R.id.btn_back_nearby_people, "field 'btnBackNearbyPeople'", LinearLayout.class);
    btnBackNearbyPeopleView = view;
    // The debounced listener drops a second tap on any bound view until the main looper runs
    // again, so rapid tab taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nearby_dynamics, "field 'btnNearbyDynamics' and method 'onClick'");
    target.btnNearbyDynamics = Utils.castView(view, R.id.btn_nearby_dynamics, "field 'btnNearbyDynamics'", TextView.class);
    btnNearbyDynamicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Must be a TextView, like btn_nearby_dynamics. castView throws if the layout uses another
    // type.
    view = Utils.findRequiredView(source, R.id.btn_neatby_people, "field 'btnNeatbyPeople' and method 'onClick'");
    target.btnNeatbyPeople = Utils.castView(view, R.id.btn_neatby_people, "field 'btnNeatbyPeople'", TextView.class);
    btnNeatbyPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more_nearby_people, "field 'btnMoreNearbyPeople' and method 'onClick'");
    target.btnMoreNearbyPeople = Utils.castView(view, R.id.btn_more_nearby_people, "field 'btnMoreNearbyPeople'", LinearLayout.class);
    btnMoreNearbyPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nearbyContent = Utils.findRequiredViewAsType(source, R.id.nearby_content, "field 'nearbyContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading into a local first lets the guard and the clearing use the same value. A repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Six fields are cleared, two of which never had listeners.
    target.nearbyPeopleTablayout = null;
    target.btnBackNearbyPeople = null;
    target.btnNearbyDynamics = null;
    target.btnNeatbyPeople = null;
    target.btnMoreNearbyPeople = null;
    target.nearbyContent = null;

    // Removing each listener drops the captured activity reference that each view would otherwise
    // keep.
    btnBackNearbyPeopleView.setOnClickListener(null);
    btnBackNearbyPeopleView = null;
    btnNearbyDynamicsView.setOnClickListener(null);
    btnNearbyDynamicsView = null;
    btnNeatbyPeopleView.setOnClickListener(null);
    btnNeatbyPeopleView = null;
    btnMoreNearbyPeopleView.setOnClickListener(null);
    btnMoreNearbyPeopleView = null;

    this.target = null;
  }
}
