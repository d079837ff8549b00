/*
 * Connects EverydayTaskActivity's toolbar, text, progress bar, progress label and nine task icons.
 * Each icon's tap goes to the activity's onClick. The constructor keeps a reference of its own to
 * each icon so unbind can remove the listeners after the target's fields are cleared. unbind may
 * run only once; a second call throws.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

/**
 * Binds the toolbar, the progress views and the nine task icons; the icons go to onClick.
 */
public class EverydayTaskActivity_ViewBinding<T extends EverydayTaskActivity> implements Unbinder {
  protected T target;

  /**
   * Each of viewE1 to viewE9 holds one icon view whose listener unbind removes; they are separate
   * from target.e1 to e9, which unbind sets to null first.
   */
  private View viewE1;

  private View viewE2;

  private View viewE3;

  private View viewE4;

  private View viewE5;

  private View viewE6;

  private View viewE7;

  private View viewE8;

  private View viewE9;

  @UiThread
  public EverydayTaskActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The first four views are bound without listeners, and each lookup throws if the id is
    // missing or the type differs.
    target.evdtToolbar = Utils.findRequiredViewAsType(source, R.id.evdt_toolbar, "field 'evdtToolbar'", ToolBar2.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.progressTxt = Utils.findRequiredViewAsType(source, R.id.progress_txt, "field 'progressTxt'", TextView.class);
    // e1 to e9 all follow the same steps: find the view, cast it to ImageView, keep the view here
    // and attach a debounced listener that calls onClick.
    view = Utils.findRequiredView(source, R.id.e1, "field 'e1' and method 'onClick'");
    // Throws if the view with id e1 is not an ImageView.
    target.e1 = Utils.castView(view, R.id.e1, "field 'e1'", ImageView.class);
    viewE1 = view;
    // Debouncing ignores further taps until the main thread has handled the earlier one, so one
    // quick double tap on any icon runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped icon is passed, so onClick can tell the nine icons apart by the view it gets.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.e2, "field 'e2' and method 'onClick'");
    target.e2 = Utils.castView(view, R.id.e2, "field 'e2'", ImageView.class);
    viewE2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.e3, "field 'e3' and method 'onClick'");
    target.e3 = Utils.castView(view, R.id.e3, "field 'e3'", ImageView.class);
    viewE3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.e4, "field 'e4' and method 'onClick'");
    target.e4 = Utils.castView(view, R.id.e4, "field 'e4'", ImageView.class);
    viewE4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.e5, "field 'e5' and method 'onClick'");
    target.e5 = Utils.castView(view, R.id.e5, "field 'e5'", ImageView.class);
    viewE5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same steps as for e1, here for the sixth icon.
    view = Utils.findRequiredView(source, R.id.e6, "field 'e6' and method 'onClick'");
    target.e6 = Utils.castView(view, R.id.e6, "field 'e6'", ImageView.class);
    viewE6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.e7, "field 'e7' and method 'onClick'");
    target.e7 = Utils.castView(view, R.id.e7, "field 'e7'", ImageView.class);
    viewE7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.e8, "field 'e8' and method 'onClick'");
    target.e8 = Utils.castView(view, R.id.e8, "field 'e8'", ImageView.class);
    viewE8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.e9, "field 'e9' and method 'onClick'");
    target.e9 = Utils.castView(view, R.id.e9, "field 'e9'", ImageView.class);
    viewE9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every icon routes to this one onClick method; there is no handler for each icon.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check makes a repeated unbind throw rather than touch fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's fields are cleared so the activity no longer holds views after unbinding.
    target.evdtToolbar = null;
    target.textView2 = null;
    target.progress = null;
    target.progressTxt = null;
    target.e1 = null;
    target.e2 = null;
    target.e3 = null;
    target.e4 = null;
    target.e5 = null;
    target.e6 = null;
    target.e7 = null;
    target.e8 = null;
    target.e9 = null;

    // Each listener is removed before its reference is dropped, since after that nothing here
    // could reach the view; this also frees the captured target.
    viewE1.setOnClickListener(null);
    viewE1 = null;
    viewE2.setOnClickListener(null);
    viewE2 = null;
    viewE3.setOnClickListener(null);
    viewE3 = null;
    viewE4.setOnClickListener(null);
    viewE4 = null;
    viewE5.setOnClickListener(null);
    viewE5 = null;
    viewE6.setOnClickListener(null);
    viewE6 = null;
    viewE7.setOnClickListener(null);
    viewE7 = null;
    viewE8.setOnClickListener(null);
    viewE8 = null;
    viewE9.setOnClickListener(null);
    viewE9 = null;

    // Clearing target is what a later unbind detects.
    this.target = null;
  }
}
