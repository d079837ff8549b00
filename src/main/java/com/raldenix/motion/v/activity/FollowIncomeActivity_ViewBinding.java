/*
 * Wires FollowIncomeActivity's views to the inflated root passed to the constructor. Each of the
 * three tabs is looked up, type-checked, stored in the activity and given a debounced listener
 * that forwards to target.onClick. The list is stored without a listener. unbind is meant to be
 * called once afterwards: it nulls the activity's fields, then removes the listeners.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the three filter tabs and the earnings list; the tabs go to onClick.
 */
public class FollowIncomeActivity_ViewBinding<T extends FollowIncomeActivity> implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept so that unbind can detach the click listeners from these views.
   */
  private View viewBtnFiAll;

  private View viewBtnFi1;

  private View viewBtnFi2;

  @UiThread
  public FollowIncomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a layout without btn_fi_all fails
    // here with an IllegalStateException that says what needed it. If a later lookup throws, the
    // fields and listeners set before it stay set.
    view = Utils.findRequiredView(source, R.id.btn_fi_all, "field 'btnFiAll' and method 'onClick'");
    target.btnFiAll = Utils.castView(view, R.id.btn_fi_all, "field 'btnFiAll'", TextView.class);
    viewBtnFiAll = view;
    // The listener captures the constructor's target parameter, not this.target, so it keeps
    // calling the activity until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fi_1, "field 'btnFi1' and method 'onClick'");
    target.btnFi1 = Utils.castView(view, R.id.btn_fi_1, "field 'btnFi1'", TextView.class);
    viewBtnFi1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fi_2, "field 'btnFi2' and method 'onClick'");
    target.btnFi2 = Utils.castView(view, R.id.btn_fi_2, "field 'btnFi2'", TextView.class);
    viewBtnFi2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fiContent = Utils.findRequiredViewAsType(source, R.id.fi_content, "field 'fiContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds null here and throws "Bindings already cleared." rather than calling
    // methods on the view fields it already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnFiAll = null;
    target.btnFi1 = null;
    target.btnFi2 = null;
    target.fiContent = null;

    viewBtnFiAll.setOnClickListener(null);
    viewBtnFiAll = null;
    viewBtnFi1.setOnClickListener(null);
    viewBtnFi1 = null;
    viewBtnFi2.setOnClickListener(null);
    viewBtnFi2 = null;

    this.target = null;
  }
}
