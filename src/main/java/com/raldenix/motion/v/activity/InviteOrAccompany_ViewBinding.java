/*
 * Binds InviteOrAccompany's header to the inflated root. Six views (back, r1, r2 and three
 * TextViews) are each looked up, cast, stored in the activity and given a debounced listener that
 * calls target.onClick with the clicked view. The FrameLayout container is stored without a
 * listener. Construct once on the UI thread and call unbind once; between the two, the activity's
 * fields point at these views.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the header views and the fragment container; the back, tab, filter and publish views
 * go to onClick.
 */
public class InviteOrAccompany_ViewBinding<T extends InviteOrAccompany> implements Unbinder {
  /**
   * Cleared by unbind. Its null value makes a second unbind throw.
   */
  protected T target;

  /**
   * Kept so that unbind can detach the click listeners from these views.
   */
  private View viewBtnBack;

  private View viewR1;

  private View viewR2;

  private View viewAskRunning;

  private View viewPRunning;

  private View viewAccRunning;

  @UiThread
  public InviteOrAccompany_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps so that the plain View can be kept for unbind and the
    // typed view can go into the activity. A missing id throws an IllegalStateException naming
    // field and method.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // castView throws if btn_back in the layout is not a LinearLayout, so the layout type and the
    // field type must agree.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    viewBtnBack = view;
    // ButterKnife's debouncing drops clicks that arrive after an accepted click until the main
    // looper runs again. The flag is shared by all such listeners, so a quick tap on a second
    // bound view is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r1, "field 'r1' and method 'onClick'");
    target.r1 = Utils.castView(view, R.id.r1, "field 'r1'", ImageView.class);
    viewR1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r2, "field 'r2' and method 'onClick'");
    target.r2 = Utils.castView(view, R.id.r2, "field 'r2'", ImageView.class);
    viewR2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All six clickable views reach the same onClick, and the View argument is its only way to
    // tell them apart.
    view = Utils.findRequiredView(source, R.id.ask_running, "field 'askRunning' and method 'onClick'");
    target.askRunning = Utils.castView(view, R.id.ask_running, "field 'askRunning'", TextView.class);
    viewAskRunning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p_running, "field 'pRunning' and method 'onClick'");
    target.pRunning = Utils.castView(view, R.id.p_running, "field 'pRunning'", TextView.class);
    viewPRunning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acc_running, "field 'accRunning' and method 'onClick'");
    target.accRunning = Utils.castView(view, R.id.acc_running, "field 'accRunning'", TextView.class);
    viewAccRunning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is set here, so no View reference is kept for unbind.
    target.inviteOrAccContent = Utils.findRequiredViewAsType(source, R.id.invite_or_acc_content, "field 'inviteOrAccContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading the field into a local first lets the null check and the later clearing act on the
    // same value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's fields are nulled first, so it no longer holds the views once unbinding ends.
    target.btnBack = null;
    target.r1 = null;
    target.r2 = null;
    target.askRunning = null;
    target.pRunning = null;
    target.accRunning = null;
    target.inviteOrAccContent = null;

    // Removing each listener drops the captured activity reference held by the view. Without this
    // step a view that outlives the activity would still call it.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewR1.setOnClickListener(null);
    viewR1 = null;
    viewR2.setOnClickListener(null);
    viewR2 = null;
    viewAskRunning.setOnClickListener(null);
    viewAskRunning = null;
    viewPRunning.setOnClickListener(null);
    viewPRunning = null;
    viewAccRunning.setOnClickListener(null);
    viewAccRunning = null;

    this.target = null;
  }
}
