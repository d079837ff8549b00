/*
 * Stores four views of PublishInviteActivity (ToolBar2, TextView, LinearLayout, FrameLayout) from
 * the inflated root. No listeners are set, so unbind only nulls these fields and the target.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

/**
 * Binds the toolbar, the type selector and the fragment container of PublishInviteActivity.
 */
public class PublishInviteActivity_ViewBinding<T extends PublishInviteActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PublishInviteActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing or the
    // view has another type. A failure leaves the earlier fields already set.
    target.publishInviteToolbar = Utils.findRequiredViewAsType(source, R.id.publish_invite_toolbar, "field 'publishInviteToolbar'", ToolBar2.class);
    target.inviteType = Utils.findRequiredViewAsType(source, R.id.invite_type, "field 'inviteType'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", LinearLayout.class);
    target.publishContent = Utils.findRequiredViewAsType(source, R.id.publish_content, "field 'publishContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.publishInviteToolbar = null;
    target.inviteType = null;
    target.type = null;
    target.publishContent = null;

    this.target = null;
  }
}
