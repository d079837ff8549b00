/*
 * Binds MainActivity's bottom bar to the inflated root. Five items each get a stored, type-checked
 * field and a debounced listener forwarding the clicked view to target.onClick. The footer and the
 * FrameLayout content container are stored without listeners. The constructor runs once per
 * inflated layout on the UI thread, and unbind runs once to null the seven fields and detach the
 * five listeners.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the five bottom tabs, the footer and the fragment container; the tabs go to onClick.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Null after unbind. A second unbind call throws because of that.
   */
  protected T target;

  /**
   * Kept so that unbind can detach the click listeners from these views.
   */
  private View viewMainBtn1;

  private View viewMainBtn2;

  private View viewMainBtn3;

  private View viewMainBtn4;

  private View viewMainBtn5;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing main_btn_1 throws an IllegalStateException carrying this description, which stops
    // the binding partway.
    view = Utils.findRequiredView(source, R.id.main_btn_1, "field 'mainBtn1' and method 'onClick'");
    target.mainBtn1 = Utils.castView(view, R.id.main_btn_1, "field 'mainBtn1'", LinearLayout.class);
    viewMainBtn1 = view;
    // The anonymous listener captures the constructor's target parameter, so it stays tied to the
    // activity until unbind clears it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_btn_2, "field 'mainBtn2' and method 'onClick'");
    target.mainBtn2 = Utils.castView(view, R.id.main_btn_2, "field 'mainBtn2'", LinearLayout.class);
    viewMainBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_btn_3, "field 'mainBtn3' and method 'onClick'");
    // The third item is cast to Button while the other four are LinearLayouts. Changing its type
    // in the layout makes castView throw here.
    target.mainBtn3 = Utils.castView(view, R.id.main_btn_3, "field 'mainBtn3'", Button.class);
    viewMainBtn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_btn_4, "field 'mainBtn4' and method 'onClick'");
    target.mainBtn4 = Utils.castView(view, R.id.main_btn_4, "field 'mainBtn4'", LinearLayout.class);
    viewMainBtn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_btn_5, "field 'mainBtn5' and method 'onClick'");
    target.mainBtn5 = Utils.castView(view, R.id.main_btn_5, "field 'mainBtn5'", LinearLayout.class);
    viewMainBtn5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The footer and the container are only looked up and type-checked. Having no listener, they
    // need no saved View reference.
    target.mainFoot = Utils.findRequiredViewAsType(source, R.id.main_foot, "field 'mainFoot'", LinearLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainBtn1 = null;
    target.mainBtn2 = null;
    target.mainBtn3 = null;
    target.mainBtn4 = null;
    target.mainBtn5 = null;
    target.mainFoot = null;
    target.mainContent = null;

    // Detaching each of the five listeners removes the view's path back to the activity.
    viewMainBtn1.setOnClickListener(null);
    viewMainBtn1 = null;
    viewMainBtn2.setOnClickListener(null);
    viewMainBtn2 = null;
    viewMainBtn3.setOnClickListener(null);
    viewMainBtn3 = null;
    viewMainBtn4.setOnClickListener(null);
    viewMainBtn4 = null;
    viewMainBtn5.setOnClickListener(null);
    viewMainBtn5 = null;

    // Nulling the target last is what the guard above checks on a repeated call.
    this.target = null;
  }
}
