/*
 * Binds the single TopciGeneral view of a topic-detail row to
 * TopicDetailsAdapter.ViewHolder.topciGeneral and clears it again on unbind.
 */
package com.raldenix.motion.v.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.TopciGeneral;

public class TopicDetailsAdapter$ViewHolder_ViewBinding<T extends TopicDetailsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TopicDetailsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with a ButterKnife error if general_layout is absent from source or is not a
    // TopciGeneral.
    target.topciGeneral = Utils.findRequiredViewAsType(source, R.id.general_layout, "field 'topciGeneral'", TopciGeneral.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topciGeneral = null;

    this.target = null;
  }
}
