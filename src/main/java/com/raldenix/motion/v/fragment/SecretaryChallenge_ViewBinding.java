/*
 * Stores the fsc_content RecyclerView found under the source view into target.fscContent; unbind
 * reverses this by clearing the field and the held target, and works just once.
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
 * Binds the challenge request list.
 */
public class SecretaryChallenge_ViewBinding<T extends SecretaryChallenge> implements Unbinder {
  protected T target;

  @UiThread
  public SecretaryChallenge_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent or is not a RecyclerView, naming the field in the message.
    target.fscContent = Utils.findRequiredViewAsType(source, R.id.fsc_content, "field 'fscContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fscContent = null;

    this.target = null;
  }
}
