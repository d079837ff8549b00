/*
 * Places the result RecyclerView in the target's searchResultContent field when the binding is
 * constructed and clears it on unbind. Construction throws if the layout lacks the view or the
 * view is not a RecyclerView.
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
 * Binds the result list of SearchFriendResult.
 */
public class SearchFriendResult_ViewBinding<T extends SearchFriendResult> implements Unbinder {
  protected T target;

  @UiThread
  public SearchFriendResult_ViewBinding(T target, View source) {
    this.target = target;

    target.searchResultContent = Utils.findRequiredViewAsType(source, R.id.search_result_content, "field 'searchResultContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchResultContent = null;

    this.target = null;
  }
}
