/*
 * Fills a chat row holder's avatar, name, last message and unread count views from its item view,
 * and clears them on unbind.
 */
package com.raldenix.motion.v.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the views of one chat session row.
 */
public class ChatListAdapter$ViewHolder_ViewBinding<T extends ChatListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChatListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Reached from ChatListAdapter.ViewHolder's constructor through ButterKnife.bind, so a row
    // layout without any of these ids throws when the holder is created.
    target.vclImg = Utils.findRequiredViewAsType(source, R.id.vcl_img, "field 'vclImg'", ImageView.class);
    target.vclName = Utils.findRequiredViewAsType(source, R.id.vcl_name, "field 'vclName'", TextView.class);
    target.vclContent = Utils.findRequiredViewAsType(source, R.id.vcl_content, "field 'vclContent'", TextView.class);
    target.vclNum = Utils.findRequiredViewAsType(source, R.id.vcl_num, "field 'vclNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws; a holder bound once needs at most one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vclImg = null;
    target.vclName = null;
    target.vclContent = null;
    target.vclNum = null;

    this.target = null;
  }
}
