/*
 * Binds the views of a MarathonDetailsActivity layout onto its fields and routes clicks on the
 * previous and next buttons to the activity's onClick. Those two button views are also kept in
 * this object's fields. unbind() can then detach their listeners after it nulls the activity's
 * fields. unbind() may run only once, since the target reference is cleared at the end.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

public class MarathonDetailsActivity_ViewBinding<T extends MarathonDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The view found for btn_p is held here only so unbind() can remove its click listener.
   */
  private View view2131755261;

  /**
   * The view found for btn_n is held here for the same reason, so unbind() can remove its
   * listener.
   */
  private View view2131755263;

  /**
   * target is final so the click listeners created here can call target.onClick.
   */
  @UiThread
  public MarathonDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps because the same view instance is needed for the
    // field, for the listener and for later detaching.
    view = Utils.findRequiredView(source, R.id.btn_p, "field 'btnP' and method 'onClick'");
    target.btnP = Utils.castView(view, R.id.btn_p, "field 'btnP'", ImageView.class);
    view2131755261 = view;
    // Clicks go through Butterknife's debouncing wrapper, which suppresses rapid repeated clicks
    // before it calls the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.marationDetailsViewpager = Utils.findRequiredViewAsType(source, R.id.maration_details_viewpager, "field 'marationDetailsViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_n, "field 'btnN' and method 'onClick'");
    target.btnN = Utils.castView(view, R.id.btn_n, "field 'btnN'", ImageView.class);
    view2131755263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.marationData = Utils.findRequiredViewAsType(source, R.id.maration_data, "field 'marationData'", TextView.class);
    target.marationTime = Utils.findRequiredViewAsType(source, R.id.maration_time, "field 'marationTime'", TextView.class);
    target.marationCost = Utils.findRequiredViewAsType(source, R.id.maration_cost, "field 'marationCost'", TextView.class);
    target.marationReward = Utils.findRequiredViewAsType(source, R.id.maration_reward, "field 'marationReward'", TextView.class);
    target.marationLength = Utils.findRequiredViewAsType(source, R.id.maration_length, "field 'marationLength'", TextView.class);
    target.marathonDetailsToolbar = Utils.findRequiredViewAsType(source, R.id.marathon_details_toolbar, "field 'marathonDetailsToolbar'", ToolBar2.class);
    target.top_img = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnP = null;
    target.marationDetailsViewpager = null;
    target.btnN = null;
    target.marationData = null;
    target.marationTime = null;
    target.marationCost = null;
    target.marationReward = null;
    target.marationLength = null;
    target.marathonDetailsToolbar = null;
    target.top_img = null;

    // The listeners are detached before the references are dropped, so the buttons stop holding
    // callbacks that reach the activity.
    view2131755261.setOnClickListener(null);
    view2131755261 = null;
    view2131755263.setOnClickListener(null);
    view2131755263 = null;

    this.target = null;
  }
}
