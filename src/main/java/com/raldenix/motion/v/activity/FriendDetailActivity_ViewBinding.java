/*
 * Connects FriendDetailActivity's annotated view fields to the inflated layout and clears them
 * again. The constructor looks up each id in the source view and assigns it to the matching field
 * on the target, and unbind nulls those fields and drops the target. Binding has to happen before
 * the activity touches any of these views.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class FriendDetailActivity_ViewBinding<T extends FriendDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FriendDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, naming the quoted field in the message.
    target.friendDetailImg = Utils.findRequiredViewAsType(source, R.id.friend_detail_img, "field 'friendDetailImg'", ImageView.class);
    target.friendDetailNickName = Utils.findRequiredViewAsType(source, R.id.friend_detail_nick_name, "field 'friendDetailNickName'", TextView.class);
    target.friendDetailId = Utils.findRequiredViewAsType(source, R.id.friend_detail_id, "field 'friendDetailId'", TextView.class);
    target.friendDetailRemarks = Utils.findRequiredViewAsType(source, R.id.friend_detail_remarks, "field 'friendDetailRemarks'", TextView.class);
    target.friendDetailBtnSendMsg = Utils.findRequiredViewAsType(source, R.id.friend_detail_btn_send_msg, "field 'friendDetailBtnSendMsg'", Button.class);
    target.friendDetailBtnIsCare = Utils.findRequiredViewAsType(source, R.id.friend_detail_btn_is_care, "field 'friendDetailBtnIsCare'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target reference is cleared at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.friendDetailImg = null;
    target.friendDetailNickName = null;
    target.friendDetailId = null;
    target.friendDetailRemarks = null;
    target.friendDetailBtnSendMsg = null;
    target.friendDetailBtnIsCare = null;

    this.target = null;
  }
}
