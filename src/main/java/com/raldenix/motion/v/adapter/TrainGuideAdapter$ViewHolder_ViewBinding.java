/*
 * Looks up the single title TextView of a training guide row holder and clears it again on unbind;
 * a second unbind throws because target is already null.
 */
package com.raldenix.motion.v.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the title of one training guide row.
 */
public class TrainGuideAdapter$ViewHolder_ViewBinding<T extends TrainGuideAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TrainGuideAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if the row has no tg_title view or that view is not a TextView.
    target.tgTitle = Utils.findRequiredViewAsType(source, R.id.tg_title, "field 'tgTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tgTitle = null;

    this.target = null;
  }
}
