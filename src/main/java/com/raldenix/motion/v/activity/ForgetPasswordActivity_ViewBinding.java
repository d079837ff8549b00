/*
 * Binds ForgetPasswordActivity's fields to views by id and routes clicks on its two buttons to its
 * onClick. The constructor looks up each view and throws through Utils if a required view is
 * missing or has the wrong type. unbind reverses this and can be called only once.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * The two button views are kept so unbind can remove their click listeners.
   */
  private View view2131755192;

  private View view2131755194;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.forgetPhoneNum = Utils.findRequiredViewAsType(source, R.id.forget_phone_num, "field 'forgetPhoneNum'", EditText.class);
    target.forgetCheckCode = Utils.findRequiredViewAsType(source, R.id.forget_check_code, "field 'forgetCheckCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verification, "field 'btnVerification' and method 'onClick'");
    target.btnVerification = Utils.castView(view, R.id.btn_verification, "field 'btnVerification'", TextView.class);
    view2131755192 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid taps
    // don't start repeated requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_next, "field 'btnForgetNext' and method 'onClick'");
    target.btnForgetNext = Utils.castView(view, R.id.btn_forget_next, "field 'btnForgetNext'", Button.class);
    view2131755194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.forgetNewPassword = Utils.findRequiredViewAsType(source, R.id.forget_new_password, "field 'forgetNewPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.forgetPhoneNum = null;
    target.forgetCheckCode = null;
    target.btnVerification = null;
    target.btnForgetNext = null;
    target.forgetNewPassword = null;

    view2131755192.setOnClickListener(null);
    view2131755192 = null;
    view2131755194.setOnClickListener(null);
    view2131755194 = null;

    this.target = null;
  }
}
