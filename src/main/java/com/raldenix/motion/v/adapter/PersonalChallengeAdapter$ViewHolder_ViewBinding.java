/*
 * Binds the seven views of a challenge row into the fields of PersonalChallengeAdapter.ViewHolder
 * and clears them on unbind. The ViewHolder's ButterKnife.bind call creates this binding. setData
 * reads every field except personalChallengeItemLayout.
 */
package com.raldenix.motion.v.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class PersonalChallengeAdapter$ViewHolder_ViewBinding<T extends PersonalChallengeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PersonalChallengeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each id is looked up under source and cast to the stated class. A missing or mistyped view
    // throws with the quoted field name, so the row layout must hold all seven ids.
    target.vpciOutImg = Utils.findRequiredViewAsType(source, R.id.vpci_out_img, "field 'vpciOutImg'", ImageView.class);
    target.pkInfo1 = Utils.findRequiredViewAsType(source, R.id.pk_info1, "field 'pkInfo1'", TextView.class);
    target.pkInfo2 = Utils.findRequiredViewAsType(source, R.id.pk_info2, "field 'pkInfo2'", TextView.class);
    target.vpciThImg = Utils.findRequiredViewAsType(source, R.id.vpci_th_img, "field 'vpciThImg'", ImageView.class);
    target.vpciCountDown = Utils.findRequiredViewAsType(source, R.id.vpci_count_down, "field 'vpciCountDown'", TextView.class);
    target.personalChallengeItemLayout = Utils.findRequiredViewAsType(source, R.id.personal_challenge_item_layout, "field 'personalChallengeItemLayout'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpciOutImg = null;
    target.pkInfo1 = null;
    target.pkInfo2 = null;
    target.vpciThImg = null;
    target.vpciCountDown = null;
    target.personalChallengeItemLayout = null;
    target.status = null;

    this.target = null;
  }
}
