/*
 * Puts the nearby_people_content RecyclerView into the fragment's nearbyPeopleContent field and
 * clears it on unbind; a second unbind throws because target is then null.
 */
package com.raldenix.motion.v.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the nearby people list.
 */
public class NeatbyPeopleFragment_ViewBinding<T extends NeatbyPeopleFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NeatbyPeopleFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks that id or the view is not a RecyclerView.
    target.nearbyPeopleContent = Utils.findRequiredViewAsType(source, R.id.nearby_people_content, "field 'nearbyPeopleContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nearbyPeopleContent = null;

    this.target = null;
  }
}
