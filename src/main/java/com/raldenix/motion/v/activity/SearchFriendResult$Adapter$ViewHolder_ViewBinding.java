/*
 * Binds the nickname TextView and add-friend Button of one search-result row into its ViewHolder;
 * unbind clears both fields and then its own target, so it can run only once per binding.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class SearchFriendResult$Adapter$ViewHolder_ViewBinding<T extends SearchFriendResult.Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchFriendResult$Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", TextView.class);
    target.addFriend = Utils.findRequiredViewAsType(source, R.id.add_friend, "field 'addFriend'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userNickname = null;
    target.addFriend = null;

    this.target = null;
  }
}
