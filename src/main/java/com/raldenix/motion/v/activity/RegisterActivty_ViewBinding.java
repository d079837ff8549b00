/*
 * Connects a RegisterActivty's view fields to views in a root view, and sends clicks on the
 * get-code and next buttons to the activity's onClick. The constructor looks up each required view
 * by id and casts it to the field's type. It keeps the two clickable views so unbind can later
 * detach their listeners. unbind clears every injected field, removes both listeners and drops the
 * target, so a second call throws IllegalStateException.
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
import com.raldenix.motion.common.view.ToolBar2;

public class RegisterActivty_ViewBinding<T extends RegisterActivty> implements Unbinder {
  protected T target;

  /**
   * Holds the get-code view, which receives a click listener, so unbind can clear that listener
   * after the target field is nulled.
   */
  private View view2131755419;

  /**
   * Holds the next-button view for the same listener cleanup in unbind.
   */
  private View view2131755422;

  @UiThread
  public RegisterActivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType fails with an exception naming the field if the id is
    // absent or the view has a different type.
    target.registerToolbar = Utils.findRequiredViewAsType(source, R.id.register_toolbar, "field 'registerToolbar'", ToolBar2.class);
    target.registerUsername = Utils.findRequiredViewAsType(source, R.id.register_username, "field 'registerUsername'", EditText.class);
    target.registerPhoneNum = Utils.findRequiredViewAsType(source, R.id.register_phone_num, "field 'registerPhoneNum'", EditText.class);
    target.registerCheckCode = Utils.findRequiredViewAsType(source, R.id.register_check_code, "field 'registerCheckCode'", EditText.class);
    // Looked up untyped first because the same view object is needed both for the cast field and
    // for attaching the listener.
    view = Utils.findRequiredView(source, R.id.register_btn_get_code, "field 'registerBtnGetCode' and method 'onClick'");
    target.registerBtnGetCode = Utils.castView(view, R.id.register_btn_get_code, "field 'registerBtnGetCode'", TextView.class);
    view2131755419 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and forwards the rest
    // to onClick with the clicked view, so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.registerPassword = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'registerPassword'", EditText.class);
    target.registerRec = Utils.findRequiredViewAsType(source, R.id.register_rec, "field 'registerRec'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_btn_next, "field 'registerBtnNext' and method 'onClick'");
    target.registerBtnNext = Utils.castView(view, R.id.register_btn_next, "field 'registerBtnNext'", Button.class);
    view2131755422 = view;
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
    // A null target means unbind already ran, so a repeated call fails here rather than
    // dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.registerToolbar = null;
    target.registerUsername = null;
    target.registerPhoneNum = null;
    target.registerCheckCode = null;
    target.registerBtnGetCode = null;
    target.registerPassword = null;
    target.registerRec = null;
    target.registerBtnNext = null;

    // Listeners are removed before the references are dropped so the views no longer hold
    // callbacks into the activity.
    view2131755419.setOnClickListener(null);
    view2131755419 = null;
    view2131755422.setOnClickListener(null);
    view2131755422 = null;

    this.target = null;
  }
}
