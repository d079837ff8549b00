/*
 * Butter Knife binding for ChatListActivity. The constructor finds chat_list_content and
 * activity_chat_list in source and assigns them to the activity's fields, and it fails if either
 * is missing or has the wrong type. unbind nulls both fields.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class ChatListActivity_ViewBinding<T extends ChatListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChatListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.chatListContent = Utils.findRequiredViewAsType(source, R.id.chat_list_content, "field 'chatListContent'", RecyclerView.class);
    target.activityChatList = Utils.findRequiredViewAsType(source, R.id.activity_chat_list, "field 'activityChatList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chatListContent = null;
    target.activityChatList = null;

    this.target = null;
  }
}
