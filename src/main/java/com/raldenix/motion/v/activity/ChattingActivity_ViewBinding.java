/*
 * Binds the three chat views of a ChattingActivity from a root view and clears them again. The
 * constructor finds each id with findRequiredViewAsType, which throws when a view is missing or of
 * another type; unbind nulls the three fields and the target.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.common.view.im.ChattingFoot;

public class ChattingActivity_ViewBinding<T extends ChattingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChattingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarChatting = Utils.findRequiredViewAsType(source, R.id.toolbar_chatting, "field 'toolbarChatting'", ToolBar2.class);
    target.chattingFoot = Utils.findRequiredViewAsType(source, R.id.chatting_foot, "field 'chattingFoot'", ChattingFoot.class);
    target.chattingContent = Utils.findRequiredViewAsType(source, R.id.chatting_content, "field 'chattingContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarChatting = null;
    target.chattingFoot = null;
    target.chattingContent = null;

    this.target = null;
  }
}
