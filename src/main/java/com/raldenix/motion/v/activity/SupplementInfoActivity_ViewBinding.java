/*
 * Connects SupplementInfoActivity's view fields to the inflated layout and later detaches them.
 * The constructor looks up each id under the given root view, checks its type and stores it in the
 * activity's field. unbind clears those same fields and drops the target, so the constructor runs
 * once and unbind runs once after it, in that order.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

public class SupplementInfoActivity_ViewBinding<T extends SupplementInfoActivity> implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public SupplementInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or its view
    // has another type, so the layout must hold all nine ids with these types.
    target.sendTopicToolbar = Utils.findRequiredViewAsType(source, R.id.supplement_toolbar, "field 'sendTopicToolbar'", ToolBar2.class);
    target.supplementPhoneNum = Utils.findRequiredViewAsType(source, R.id.supplement_phone_num, "field 'supplementPhoneNum'", EditText.class);
    target.supplementCheckCode = Utils.findRequiredViewAsType(source, R.id.supplement_check_code, "field 'supplementCheckCode'", EditText.class);
    target.supplementBtnGetCode = Utils.findRequiredViewAsType(source, R.id.supplement_btn_get_code, "field 'supplementBtnGetCode'", TextView.class);
    target.supplementPassword = Utils.findRequiredViewAsType(source, R.id.supplement_password, "field 'supplementPassword'", EditText.class);
    target.supplementComfirmPassword = Utils.findRequiredViewAsType(source, R.id.supplement_comfirm_password, "field 'supplementComfirmPassword'", EditText.class);
    target.supplementBtnComplete = Utils.findRequiredViewAsType(source, R.id.supplement_btn_complete, "field 'supplementBtnComplete'", Button.class);
    target.supplementArgeeTreaty = Utils.findRequiredViewAsType(source, R.id.supplement_argee_treaty, "field 'supplementArgeeTreaty'", ImageView.class);
    target.userTreaty = Utils.findRequiredViewAsType(source, R.id.user_treaty, "field 'userTreaty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sendTopicToolbar = null;
    target.supplementPhoneNum = null;
    target.supplementCheckCode = null;
    target.supplementBtnGetCode = null;
    target.supplementPassword = null;
    target.supplementComfirmPassword = null;
    target.supplementBtnComplete = null;
    target.supplementArgeeTreaty = null;
    target.userTreaty = null;

    this.target = null;
  }
}
