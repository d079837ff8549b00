/*
 * Binds CurrencyPayment's fields to views in its layout and routes clicks on the scan image and
 * the transfer button to the activity's onClick. The constructor assigns each field and keeps the
 * two clickable views, so that unbind can later detach their listeners. unbind then nulls every
 * field and the target, after which the binding cannot be used again.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

public class CurrencyPayment_ViewBinding<T extends CurrencyPayment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener set in the constructor; view2131755171 does the
   * same for the transfer button.
   */
  private View view2131755167;

  private View view2131755171;

  @UiThread
  public CurrencyPayment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.cpToolbar = Utils.findRequiredViewAsType(source, R.id.cp_toolbar, "field 'cpToolbar'", ToolBar2.class);
    target.inputAccount = Utils.findRequiredViewAsType(source, R.id.input_account, "field 'inputAccount'", EditText.class);
    // Each lookup is required, so the layout must contain every listed id; the description string
    // names the field and method involved.
    view = Utils.findRequiredView(source, R.id.sweep_payment, "field 'sweepPayment' and method 'onClick'");
    target.sweepPayment = Utils.castView(view, R.id.sweep_payment, "field 'sweepPayment'", ImageView.class);
    view2131755167 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before it forwards
    // the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inputMoney = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'inputMoney'", EditText.class);
    target.inputAppend = Utils.findRequiredViewAsType(source, R.id.input_append, "field 'inputAppend'", EditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_transfer_accounts, "field 'btnTransferAccounts' and method 'onClick'");
    target.btnTransferAccounts = Utils.castView(view, R.id.btn_transfer_accounts, "field 'btnTransferAccounts'", Button.class);
    view2131755171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cpToolbar = null;
    target.inputAccount = null;
    target.sweepPayment = null;
    target.inputMoney = null;
    target.inputAppend = null;
    target.inputPassword = null;
    target.btnTransferAccounts = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that refer to target.
    view2131755167.setOnClickListener(null);
    view2131755167 = null;
    view2131755171.setOnClickListener(null);
    view2131755171 = null;

    this.target = null;
  }
}
