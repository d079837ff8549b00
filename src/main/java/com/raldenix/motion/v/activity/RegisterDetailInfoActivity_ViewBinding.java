/*
 * Connects a RegisterDetailInfoActivity's thirteen view fields to views in a root view, and sends
 * clicks on seven of them to the activity's single onClick. The constructor looks up and casts
 * each required view, attaches a debouncing listener to every clickable one, and keeps those seven
 * views in private fields. unbind nulls every injected field, detaches the seven listeners and
 * drops the target. A repeated unbind then throws IllegalStateException.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

public class RegisterDetailInfoActivity_ViewBinding<T extends RegisterDetailInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The seven view fields below each hold one clickable view so unbind can remove its listener:
   * image selector, address, birthday, the three bind icons, and next.
   */
  private View view2131755424;

  private View view2131755355;

  private View view2131755427;

  private View view2131755358;

  private View view2131755359;

  private View view2131755360;

  private View view2131755422;

  @UiThread
  public RegisterDetailInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The field named sendTopicToolbar is filled from register3_toolbar, so the lookup goes by id,
    // not by field name.
    target.sendTopicToolbar = Utils.findRequiredViewAsType(source, R.id.register3_toolbar, "field 'sendTopicToolbar'", ToolBar2.class);
    target.registerImg = Utils.findRequiredViewAsType(source, R.id.register_img, "field 'registerImg'", ImageView.class);
    // The untyped lookup keeps the raw view for the listener, while castView checks that it is a
    // LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.btn_select_img, "field 'btnSelectImg' and method 'onClick'");
    target.btnSelectImg = Utils.castView(view, R.id.btn_select_img, "field 'btnSelectImg'", LinearLayout.class);
    view2131755424 = view;
    // Each DebouncingOnClickListener ignores clicks that come too close together and passes the
    // clicked view to onClick, which dispatches on getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.registerNickName = Utils.findRequiredViewAsType(source, R.id.register_nick_name, "field 'registerNickName'", EditText.class);
    // Bound even though the activity does not read it when building its request.
    target.registerPhoneNum = Utils.findRequiredViewAsType(source, R.id.register_phone_num, "field 'registerPhoneNum'", EditText.class);
    target.registerEmail = Utils.findRequiredViewAsType(source, R.id.register_email, "field 'registerEmail'", EditText.class);
    // The address label is both a field and a click target, since the activity opens the address
    // dialog from it.
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onClick'");
    target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", TextView.class);
    view2131755355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The birthday label is clickable as well, and its text is passed to the date picker.
    view = Utils.findRequiredView(source, R.id.btn_selete_birth_day, "field 'btnSeleteBirthDay' and method 'onClick'");
    target.btnSeleteBirthDay = Utils.castView(view, R.id.btn_selete_birth_day, "field 'btnSeleteBirthDay'", TextView.class);
    view2131755427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.registerAutograph = Utils.findRequiredViewAsType(source, R.id.register_autograph, "field 'registerAutograph'", EditText.class);
    // The three bind icons get listeners like the other clickable views, each routed to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.btn_bind_weixin, "field 'btnBindWeixin' and method 'onClick'");
    target.btnBindWeixin = Utils.castView(view, R.id.btn_bind_weixin, "field 'btnBindWeixin'", ImageView.class);
    view2131755358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_weibo, "field 'btnBindWeibo' and method 'onClick'");
    target.btnBindWeibo = Utils.castView(view, R.id.btn_bind_weibo, "field 'btnBindWeibo'", ImageView.class);
    view2131755359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_qq, "field 'btnBindQq' and method 'onClick'");
    target.btnBindQq = Utils.castView(view, R.id.btn_bind_qq, "field 'btnBindQq'", ImageView.class);
    view2131755360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next button triggers validation and the profile submission in the activity.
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
    // A null target shows the bindings were already cleared, so a second unbind fails instead of
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's references to its views.
    target.sendTopicToolbar = null;
    target.registerImg = null;
    target.btnSelectImg = null;
    target.registerNickName = null;
    target.registerPhoneNum = null;
    target.registerEmail = null;
    target.btnAddress = null;
    target.btnSeleteBirthDay = null;
    target.registerAutograph = null;
    target.btnBindWeixin = null;
    target.btnBindWeibo = null;
    target.btnBindQq = null;
    target.registerBtnNext = null;

    // Each listener is cleared before its view reference is dropped, so no view keeps a callback
    // into the activity.
    view2131755424.setOnClickListener(null);
    view2131755424 = null;
    view2131755355.setOnClickListener(null);
    view2131755355 = null;
    view2131755427.setOnClickListener(null);
    view2131755427 = null;
    view2131755358.setOnClickListener(null);
    view2131755358 = null;
    view2131755359.setOnClickListener(null);
    view2131755359 = null;
    view2131755360.setOnClickListener(null);
    view2131755360 = null;
    view2131755422.setOnClickListener(null);
    view2131755422 = null;

    // Clearing target last makes the check at the top of unbind reject later calls.
    this.target = null;
  }
}
