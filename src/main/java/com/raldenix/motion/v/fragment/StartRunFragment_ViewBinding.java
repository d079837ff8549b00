/*
 * Binds eight TextViews from the source view straight into the fragment's fields and hooks five
 * clickable views to target.onClick through debounced listeners. The text fields are the
 * fragment's to read and change; the five clickable views are kept only here, so unbind can take
 * their listeners off. unbind runs once: it nulls the eight fragment fields, detaches and drops
 * the five views, then drops the target.
 */
package com.raldenix.motion.v.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the mode dots and labels. StartRunFragment lists its click ids as numbers; the
 * listeners here are set on the views that its onClick switch handles, by name.
 */
public class StartRunFragment_ViewBinding<T extends StartRunFragment> implements Unbinder {
  protected T target;

  /**
   * Five click-only views; none of them is also written to a fragment field, unlike the eight
   * TextViews.
   */
  private View startRunJibuView;

  private View startRunShiwaiView;

  private View startRunShineiView;

  private View startRunQixingView;

  private View startRunRightoptimgView;

  @UiThread
  public StartRunFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView, so a layout lacking
    // any one of the eight fails the whole binding.
    target.start_run_dot1 = Utils.findRequiredViewAsType(source, R.id.start_run_dot1, "field 'start_run_dot1'", TextView.class);
    target.start_run_dot2 = Utils.findRequiredViewAsType(source, R.id.start_run_dot2, "field 'start_run_dot2'", TextView.class);
    target.start_run_dot3 = Utils.findRequiredViewAsType(source, R.id.start_run_dot3, "field 'start_run_dot3'", TextView.class);
    target.start_run_dot4 = Utils.findRequiredViewAsType(source, R.id.start_run_dot4, "field 'start_run_dot4'", TextView.class);
    target.start_run_tv_jibu = Utils.findRequiredViewAsType(source, R.id.start_run_tv_jibu, "field 'start_run_tv_jibu'", TextView.class);
    target.start_run_tv_shinei = Utils.findRequiredViewAsType(source, R.id.start_run_tv_shinei, "field 'start_run_tv_shinei'", TextView.class);
    target.start_run_tv_shiwai = Utils.findRequiredViewAsType(source, R.id.start_run_tv_shiwai, "field 'start_run_tv_shiwai'", TextView.class);
    target.start_run_tv_qixing = Utils.findRequiredViewAsType(source, R.id.start_run_tv_qixing, "field 'start_run_tv_qixing'", TextView.class);
    // start_run_jibu and start_run_tv_jibu are distinct ids: the first gets the click listener,
    // the second is only stored as a field.
    view = Utils.findRequiredView(source, R.id.start_run_jibu, "method 'onClick'");
    startRunJibuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same onClick with the tapped view, which is how it can
        // tell them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_run_shiwai, "method 'onClick'");
    startRunShiwaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_run_shinei, "method 'onClick'");
    startRunShineiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_run_qixing, "method 'onClick'");
    startRunQixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fifth clickable view has no matching TextView field.
    view = Utils.findRequiredView(source, R.id.start_run_rightoptimg, "method 'onClick'");
    startRunRightoptimgView = view;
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
    // Fails on a repeat call before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fragment fields are nulled so the fragment stops holding views once its view is gone;
    // fragment code that reads them after unbind gets null.
    target.start_run_dot1 = null;
    target.start_run_dot2 = null;
    target.start_run_dot3 = null;
    target.start_run_dot4 = null;
    target.start_run_tv_jibu = null;
    target.start_run_tv_shinei = null;
    target.start_run_tv_shiwai = null;
    target.start_run_tv_qixing = null;

    // Detach before nulling, since the field is the only handle to the view.
    startRunJibuView.setOnClickListener(null);
    startRunJibuView = null;
    startRunShiwaiView.setOnClickListener(null);
    startRunShiwaiView = null;
    startRunShineiView.setOnClickListener(null);
    startRunShineiView = null;
    startRunQixingView.setOnClickListener(null);
    startRunQixingView = null;
    startRunRightoptimgView.setOnClickListener(null);
    startRunRightoptimgView = null;

    this.target = null;
  }
}
