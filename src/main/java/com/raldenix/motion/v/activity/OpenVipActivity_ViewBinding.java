/*
 * Builds the view bindings for OpenVipActivity: it looks up four text views and four image buttons
 * in the inflated layout and assigns them to the activity's fields. Buttons two to four also get a
 * debouncing click listener that forwards to the activity's onClick. Each lookup throws if the id
 * is absent or the view has the wrong type, so the constructor needs a fully inflated layout.
 * unbind undoes all of this: it nulls the fields, detaches the three listeners and drops the
 * target, so a second call throws.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class OpenVipActivity_ViewBinding<T extends OpenVipActivity> implements Unbinder {
  protected T target;

  /**
   * Button views with listeners are kept here so unbind can detach those listeners after the
   * target's fields have been cleared.
   */
  private View vip2BtnView;

  private View vip3BtnView;

  private View vip4BtnView;

  @UiThread
  public OpenVipActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vip1Text = Utils.findRequiredViewAsType(source, R.id.vip1_text, "field 'vip1Text'", TextView.class);
    // The first button is only assigned to a field; it gets no click listener.
    target.vip1Btn = Utils.findRequiredViewAsType(source, R.id.vip1_btn, "field 'vip1Btn'", ImageView.class);
    target.vip2Text = Utils.findRequiredViewAsType(source, R.id.vip2_text, "field 'vip2Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip2_btn, "field 'vip2Btn' and method 'onClick'");
    target.vip2Btn = Utils.castView(view, R.id.vip2_btn, "field 'vip2Btn'", ImageView.class);
    vip2BtnView = view;
    // The clicked view is passed on so one onClick method can tell buttons two, three and four
    // apart by id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vip3Text = Utils.findRequiredViewAsType(source, R.id.vip3_text, "field 'vip3Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip3_btn, "field 'vip3Btn' and method 'onClick'");
    target.vip3Btn = Utils.castView(view, R.id.vip3_btn, "field 'vip3Btn'", ImageView.class);
    vip3BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vip4Text = Utils.findRequiredViewAsType(source, R.id.vip4_text, "field 'vip4Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip4_btn, "field 'vip4Btn' and method 'onClick'");
    target.vip4Btn = Utils.castView(view, R.id.vip4_btn, "field 'vip4Btn'", ImageView.class);
    vip4BtnView = view;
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
    // A null target means unbind already ran, since its last step clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vip1Text = null;
    target.vip1Btn = null;
    target.vip2Text = null;
    target.vip2Btn = null;
    target.vip3Text = null;
    target.vip3Btn = null;
    target.vip4Text = null;
    target.vip4Btn = null;

    vip2BtnView.setOnClickListener(null);
    vip2BtnView = null;
    vip3BtnView.setOnClickListener(null);
    vip3BtnView = null;
    vip4BtnView.setOnClickListener(null);
    vip4BtnView = null;

    this.target = null;
  }
}
