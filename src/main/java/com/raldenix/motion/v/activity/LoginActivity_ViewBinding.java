/*
 * Binds LoginActivity's form to the inflated root. Register, forget-password, the login Button and
 * three ImageView icons each get a debounced listener that calls target.onClick(View). The two
 * EditTexts are only stored. The constructor fills the activity's fields in layout-lookup order.
 * unbind, called once, nulls all eight activity fields and then detaches the six listeners.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the login form; the links, the login button and the three social icons go to onClick.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null. A later unbind call then throws.
   */
  protected T target;

  /**
   * Kept so that unbind can detach the click listeners from these views.
   */
  private View viewBtnRegister;

  private View viewBtnForgetPassword;

  private View viewBtnLogin;

  private View viewBtnLoginWeixin;

  private View viewBtnLoginQq;

  private View viewBtnLoginWeibo;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If btn_register is absent, findRequiredView throws an IllegalStateException whose message
    // includes this description. If it is not a TextView, castView throws.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    viewBtnRegister = view;
    // The debounced listener ignores further taps on any bound view until the main looper has run
    // again, so a double tap on login reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_password, "field 'btnForgetPassword' and method 'onClick'");
    target.btnForgetPassword = Utils.castView(view, R.id.btn_forget_password, "field 'btnForgetPassword'", TextView.class);
    viewBtnForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The input fields have no click binding, so findRequiredViewAsType does lookup and type check
    // in one call and no View reference is saved for them.
    target.loginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'loginUsername'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    // Must be a Button in the layout. Any other type makes castView throw before a listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three social icons must be ImageViews. All six clickable views share the single onClick,
    // which receives the tapped View.
    view = Utils.findRequiredView(source, R.id.btn_login_weixin, "field 'btnLoginWeixin' and method 'onClick'");
    target.btnLoginWeixin = Utils.castView(view, R.id.btn_login_weixin, "field 'btnLoginWeixin'", ImageView.class);
    viewBtnLoginWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_qq, "field 'btnLoginQq' and method 'onClick'");
    target.btnLoginQq = Utils.castView(view, R.id.btn_login_qq, "field 'btnLoginQq'", ImageView.class);
    viewBtnLoginQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_weibo, "field 'btnLoginWeibo' and method 'onClick'");
    target.btnLoginWeibo = Utils.castView(view, R.id.btn_login_weibo, "field 'btnLoginWeibo'", ImageView.class);
    viewBtnLoginWeibo = view;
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
    // A second call throws here, because the first one ended by nulling this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Eight activity fields are cleared, including the two EditTexts that never had a listener.
    target.btnRegister = null;
    target.btnForgetPassword = null;
    target.loginUsername = null;
    target.loginPassword = null;
    target.btnLogin = null;
    target.btnLoginWeixin = null;
    target.btnLoginQq = null;
    target.btnLoginWeibo = null;

    // Six listeners are removed, one for each saved View field. Each removal drops the reference
    // the anonymous listener holds to the activity.
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewBtnForgetPassword.setOnClickListener(null);
    viewBtnForgetPassword = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewBtnLoginWeixin.setOnClickListener(null);
    viewBtnLoginWeixin = null;
    viewBtnLoginQq.setOnClickListener(null);
    viewBtnLoginQq = null;
    viewBtnLoginWeibo.setOnClickListener(null);
    viewBtnLoginWeibo = null;

    // Nulling the target last marks the binding as cleared for the check above.
    this.target = null;
  }
}
