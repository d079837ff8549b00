/*
 * Connects SettingActivity's settings screen to its layout. Eight views are stored in activity
 * fields, wired to target.onClick, and also kept in a private field here. Four more (the checkbox,
 * the take-time row, the clear-cache row and the cache-size text) are only stored. Unbind clears
 * all twelve activity fields, then detaches the eight listeners through the private copies, then
 * drops the target. It may run only once.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds SettingActivity's rows and the eight views that its onClick handles. The annotation
 * lists these ids by number; res/values/public.xml gives the names those numbers.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * These are private copies of the eight clickable views. Unbind needs them after the matching
   * activity fields have already been set to null.
   */
  private View btnAboutView;

  private View btnLogoutView;

  private View passwordSetView;

  private View btnTradePasswordSetView;

  private View btnChanggeInfoView;

  private View txtTakeTimeView;

  private View btnPreferenceView;

  private View btnFqSetView;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView checks first that the id is present and then the type.
    // The raw View goes to the listener and the private copy, and the typed view goes to the
    // activity field.
    view = Utils.findRequiredView(source, R.id.btn_about, "field 'btnAbout' and method 'onClick'");
    // castView throws IllegalStateException if btn_about is not a Button in the layout.
    target.btnAbout = Utils.castView(view, R.id.btn_about, "field 'btnAbout'", Button.class);
    btnAboutView = view;
    // Every listener forwards to the same onClick, which receives the clicked view. The shared
    // debounce flag drops a second click, on this or any other bound view, until the main thread
    // re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_set, "field 'passwordSet' and method 'onClick'");
    target.passwordSet = Utils.castView(view, R.id.password_set, "field 'passwordSet'", LinearLayout.class);
    passwordSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trade_password_set, "field 'btnTradePasswordSet' and method 'onClick'");
    target.btnTradePasswordSet = Utils.castView(view, R.id.btn_trade_password_set, "field 'btnTradePasswordSet'", LinearLayout.class);
    btnTradePasswordSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_changge_info, "field 'btnChanggeInfo' and method 'onClick'");
    target.btnChanggeInfo = Utils.castView(view, R.id.btn_changge_info, "field 'btnChanggeInfo'", LinearLayout.class);
    btnChanggeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnSwtichTake and btnTakeTime get no listener here; any reaction to them has to be set up by
    // the activity itself.
    target.btnSwtichTake = Utils.findRequiredViewAsType(source, R.id.btn_swtich_take, "field 'btnSwtichTake'", CheckBox.class);
    target.btnTakeTime = Utils.findRequiredViewAsType(source, R.id.btn_take_time, "field 'btnTakeTime'", LinearLayout.class);
    // The text view txtTakeTime is routed to onClick, even though its row btnTakeTime is not
    // wired.
    view = Utils.findRequiredView(source, R.id.txt_take_time, "field 'txtTakeTime' and method 'onClick'");
    target.txtTakeTime = Utils.castView(view, R.id.txt_take_time, "field 'txtTakeTime'", TextView.class);
    txtTakeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clear-cache row is stored but not bound to onClick by this class.
    target.btnClearCache = Utils.findRequiredViewAsType(source, R.id.btn_clear_cache, "field 'btnClearCache'", LinearLayout.class);
    target.txtCacheSize = Utils.findRequiredViewAsType(source, R.id.txt_cache_size, "field 'txtCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_preference, "field 'btnPreference' and method 'onClick'");
    target.btnPreference = Utils.castView(view, R.id.btn_preference, "field 'btnPreference'", LinearLayout.class);
    btnPreferenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fq_set, "field 'btnFqSet' and method 'onClick'");
    target.btnFqSet = Utils.castView(view, R.id.btn_fq_set, "field 'btnFqSet'", LinearLayout.class);
    btnFqSetView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled before the listeners are removed. This order is harmless because the
    // private copies still hold the views.
    target.btnAbout = null;
    target.btnLogout = null;
    target.passwordSet = null;
    target.btnTradePasswordSet = null;
    target.btnChanggeInfo = null;
    target.btnSwtichTake = null;
    target.btnTakeTime = null;
    target.txtTakeTime = null;
    target.btnClearCache = null;
    target.txtCacheSize = null;
    target.btnPreference = null;
    target.btnFqSet = null;

    // Setting each listener to null breaks the link from the view back to the activity that the
    // listener captured.
    btnAboutView.setOnClickListener(null);
    btnAboutView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    passwordSetView.setOnClickListener(null);
    passwordSetView = null;
    btnTradePasswordSetView.setOnClickListener(null);
    btnTradePasswordSetView = null;
    btnChanggeInfoView.setOnClickListener(null);
    btnChanggeInfoView = null;
    txtTakeTimeView.setOnClickListener(null);
    txtTakeTimeView = null;
    btnPreferenceView.setOnClickListener(null);
    btnPreferenceView = null;
    btnFqSetView.setOnClickListener(null);
    btnFqSetView = null;

    // Nulling target last makes a second unbind throw at the check above.
    this.target = null;
  }
}
