/*
 * Generated ButterKnife binding that fills the two TextView fields of a comment row holder from
 * its item view and clears them again on unbind.
 */
package com.raldenix.motion.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class General$CommentAdapter$ViewHolder_ViewBinding<T extends General.CommentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public General$CommentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, naming
    // the field in the message.
    target.cName = Utils.findRequiredViewAsType(source, R.id.c_name, "field 'cName'", TextView.class);
    target.cContent = Utils.findRequiredViewAsType(source, R.id.c_content, "field 'cContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cName = null;
    target.cContent = null;

    this.target = null;
  }
}
