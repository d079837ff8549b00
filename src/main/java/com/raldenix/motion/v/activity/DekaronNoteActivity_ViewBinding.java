/*
 * Looks up the required RecyclerView by id when the binding is made and clears the field on
 * unbind; a second unbind throws.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the challenge-record list.
 */
public class DekaronNoteActivity_ViewBinding<T extends DekaronNoteActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DekaronNoteActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.dekaronContent = Utils.findRequiredViewAsType(source, R.id.dekaron_content, "field 'dekaronContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dekaronContent = null;

    // A null target marks the binding as cleared for the check above.
    this.target = null;
  }
}
