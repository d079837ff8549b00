/*
 * Binds the comment row's name and content TextViews by id onto a ViewHolder. unbind clears them
 * and the target reference, and a second unbind throws IllegalStateException.
 */
package com.raldenix.motion.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class TopciGeneral$CommentAdapter$ViewHolder_ViewBinding<T extends TopciGeneral.CommentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TopciGeneral$CommentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the string
    // names the field in that error.
    target.cName = Utils.findRequiredViewAsType(source, R.id.c_name, "field 'cName'", TextView.class);
    target.cContent = Utils.findRequiredViewAsType(source, R.id.c_content, "field 'cContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cName = null;
    target.cContent = null;

    this.target = null;
  }
}
