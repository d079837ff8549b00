/*
 * Fills a ResetPassword's six view fields from the inflated layout and sends clicks on the SMS and
 * reset buttons to its onClick. The two clickable views are also kept here so unbind can remove
 * their listeners after clearing the target's fields. unbind works once and throws if called
 * again.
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

public class ResetPassword_ViewBinding<T extends ResetPassword> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value marks the binding as
   * released.
   */
  protected T target;

  private View viewBtnSendSms;

  private View viewBtnReset;

  /**
   * Each lookup throws if the id is absent from source or the view has a different type, so
   * binding fails as a whole.
   */
  @UiThread
  public ResetPassword_ViewBinding(final T target, View source) {
    this.target = target;

    target.resetPhoneNum = Utils.findRequiredViewAsType(source, R.id.reset_phone_num, "field 'resetPhoneNum'", TextView.class);
    target.resetCheckCode = Utils.findRequiredViewAsType(source, R.id.reset_check_code, "field 'resetCheckCode'", EditText.class);
    View view;
    // Fetched as a plain View so the same handle serves the field cast, the listener and
    // viewBtnSendSms.
    view = Utils.findRequiredView(source, R.id.btn_send_sms, "field 'btnSendSms' and method 'onClick'");
    target.btnSendSms = Utils.castView(view, R.id.btn_send_sms, "field 'btnSendSms'", Button.class);
    viewBtnSendSms = view;
    // Debounced so that a click following another too closely is ignored; the clicked view is
    // passed on for the id switch in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.resetNewPasd1 = Utils.findRequiredViewAsType(source, R.id.reset_new_pasd1, "field 'resetNewPasd1'", EditText.class);
    target.resetNewPasd2 = Utils.findRequiredViewAsType(source, R.id.reset_new_pasd2, "field 'resetNewPasd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onClick'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.resetPhoneNum = null;
    target.resetCheckCode = null;
    target.btnSendSms = null;
    target.resetNewPasd1 = null;
    target.resetNewPasd2 = null;
    target.btnReset = null;

    // The stored view handles are needed here because target.btnSendSms and target.btnReset are
    // already null.
    viewBtnSendSms.setOnClickListener(null);
    viewBtnSendSms = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;

    this.target = null;
  }
}
