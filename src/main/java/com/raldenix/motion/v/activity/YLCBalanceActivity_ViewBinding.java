/*
 * Wires YLCBalanceActivity's annotated fields and click handler to its inflated views in the
 * ButterKnife binding form. The constructor looks up each required view by id and casts it to the
 * field's type. For the three buttons it installs a debouncing listener that forwards to
 * target.onClick(View), so the activity's switch on view id picks the action. unbind reverses all
 * of this and may be called only once.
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

public class YLCBalanceActivity_ViewBinding<T extends YLCBalanceActivity> implements Unbinder {
  protected T target;

  /**
   * The three button views are kept here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View viewBtnConfirmCharge;

  private View viewBtnTradeNote;

  private View viewBtnPlatform;

  @UiThread
  public YLCBalanceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.balanceNum = Utils.findRequiredViewAsType(source, R.id.balance_num, "field 'balanceNum'", TextView.class);
    target.ylcTradeId = Utils.findRequiredViewAsType(source, R.id.ylc_trade_id, "field 'ylcTradeId'", EditText.class);
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_confirm_charge, "field 'btnConfirmCharge' and method 'onClick'");
    target.btnConfirmCharge = Utils.castView(view, R.id.btn_confirm_charge, "field 'btnConfirmCharge'", Button.class);
    viewBtnConfirmCharge = view;
    // DebouncingOnClickListener collapses taps arriving in quick succession into one call, which
    // limits duplicate charge requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trade_note, "field 'btnTradeNote' and method 'onClick'");
    target.btnTradeNote = Utils.castView(view, R.id.btn_trade_note, "field 'btnTradeNote'", Button.class);
    viewBtnTradeNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_platform, "field 'btnPlatform' and method 'onClick'");
    target.btnPlatform = Utils.castView(view, R.id.btn_platform, "field 'btnPlatform'", Button.class);
    viewBtnPlatform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws IllegalStateException instead
    // of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.balanceNum = null;
    target.ylcTradeId = null;
    target.btnConfirmCharge = null;
    target.btnTradeNote = null;
    target.btnPlatform = null;

    // Clearing the listeners drops the anonymous classes' references to target, so the buttons no
    // longer keep the activity reachable.
    viewBtnConfirmCharge.setOnClickListener(null);
    viewBtnConfirmCharge = null;
    viewBtnTradeNote.setOnClickListener(null);
    viewBtnTradeNote = null;
    viewBtnPlatform.setOnClickListener(null);
    viewBtnPlatform = null;

    this.target = null;
  }
}
