/*
 * Binds SweepActivity to its layout. The DecoratedBarcodeView, a RelativeLayout, a TextView and
 * the sweep_btn2 layout go into activity fields. sweep_btn2, sweep_back, sweep_btn3 and
 * sweep_share each get a listener calling target.onClick. Only sweep_btn2 is both stored and
 * clickable; the other three clickable views live only in this binding's private fields. Unbind
 * nulls the four activity fields, detaches the four listeners and drops the target, and it may run
 * once.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.raldenix.motion.R;

/**
 * Binds the scanner and the torch button of SweepActivity; four views go to onClick(View).
 */
public class SweepActivity_ViewBinding<T extends SweepActivity> implements Unbinder {
  protected T target;

  private View sweepBtn2View;

  private View sweepBackView;

  private View sweepBtn3View;

  private View sweepShareView;

  @UiThread
  public SweepActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // DecoratedBarcodeView comes from the journeyapps barcode scanner library; the layout must
    // declare that type, or construction throws.
    target.sweepView = Utils.findRequiredViewAsType(source, R.id.sweep_view, "field 'sweepView'", DecoratedBarcodeView.class);
    target.sweep_flag3 = Utils.findRequiredViewAsType(source, R.id.sweep_flag3, "field 'sweep_flag3'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // The raw view serves the listener and the private copy, while castView checks that it is a
    // LinearLayout before it reaches the activity.
    view = Utils.findRequiredView(source, R.id.sweep_btn2, "field 'sweepBtn2' and method 'onClick'");
    target.sweepBtn2 = Utils.castView(view, R.id.sweep_btn2, "field 'sweepBtn2'", LinearLayout.class);
    sweepBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sweep_back is only a click target, so it gets no cast and no activity field.
    view = Utils.findRequiredView(source, R.id.sweep_back, "method 'onClick'");
    sweepBackView = view;
    // The debounce flag is shared, so a tap here right after another bound view's click is dropped
    // until the main thread runs the queued re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sweep_btn3, "method 'onClick'");
    sweepBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sweep_share, "method 'onClick'");
    sweepShareView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sweepView = null;
    target.sweep_flag3 = null;
    target.tv1 = null;
    target.sweepBtn2 = null;

    sweepBtn2View.setOnClickListener(null);
    sweepBtn2View = null;
    sweepBackView.setOnClickListener(null);
    sweepBackView = null;
    sweepBtn3View.setOnClickListener(null);
    sweepBtn3View = null;
    sweepShareView.setOnClickListener(null);
    sweepShareView = null;

    this.target = null;
  }
}
