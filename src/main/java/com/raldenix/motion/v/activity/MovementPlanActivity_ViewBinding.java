/*
 * Binds MovementPlanActivity's three plan blocks to the inflated root. Six views (join_img1 to
 * join_img3 and join_tv1 to join_tv3) are stored without listeners. Three rlt views and three
 * share icons get only a debounced listener that calls target.onClick, and nothing is stored for
 * them in the activity. unbind, called once, nulls the six fields and detaches the six listeners.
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

/**
 * Binds the joined badges and dates of the three plans; the plan rows and share icons go to
 * onClick.
 */
public class MovementPlanActivity_ViewBinding<T extends MovementPlanActivity> implements Unbinder {
  /**
   * Set to null by unbind. A repeat call then throws.
   */
  protected T target;

  /**
   * Kept so that unbind can detach the click listeners from these views.
   */
  private View viewRlt1;

  private View viewShareImg1;

  private View viewRlt2;

  private View viewShareImg2;

  private View viewRlt3;

  private View viewShareImg3;

  @UiThread
  public MovementPlanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The join_img fields must be ImageViews and the join_tv fields TextViews, or
    // findRequiredViewAsType throws.
    target.join_img1 = Utils.findRequiredViewAsType(source, R.id.join_img1, "field 'join_img1'", ImageView.class);
    target.join_img2 = Utils.findRequiredViewAsType(source, R.id.join_img2, "field 'join_img2'", ImageView.class);
    target.join_img3 = Utils.findRequiredViewAsType(source, R.id.join_img3, "field 'join_img3'", ImageView.class);
    target.join_tv1 = Utils.findRequiredViewAsType(source, R.id.join_tv1, "field 'join_tv1'", TextView.class);
    target.join_tv2 = Utils.findRequiredViewAsType(source, R.id.join_tv2, "field 'join_tv2'", TextView.class);
    target.join_tv3 = Utils.findRequiredViewAsType(source, R.id.join_tv3, "field 'join_tv3'", TextView.class);
    // The description names only the method, so the activity has no field for rlt1. viewRlt1 is
    // the only reference kept, and unbind uses it to remove the listener.
    view = Utils.findRequiredView(source, R.id.rlt1, "method 'onClick'");
    viewRlt1 = view;
    // Each debounced listener passes the clicked view to onClick, which has to tell the six views
    // apart by that argument alone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No cast happens here, so any view type with this id is accepted.
    view = Utils.findRequiredView(source, R.id.share_img1, "method 'onClick'");
    viewShareImg1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt2, "method 'onClick'");
    viewRlt2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img2, "method 'onClick'");
    viewShareImg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlt3, "method 'onClick'");
    viewRlt3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img3, "method 'onClick'");
    viewShareImg3 = view;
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
    // Guards against a second call, which would otherwise dereference the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only these six activity fields exist; the click-only views never had a field in the
    // activity.
    target.join_img1 = null;
    target.join_img2 = null;
    target.join_img3 = null;
    target.join_tv1 = null;
    target.join_tv2 = null;
    target.join_tv3 = null;

    // Each removed listener drops the anonymous class's hold on the activity.
    viewRlt1.setOnClickListener(null);
    viewRlt1 = null;
    viewShareImg1.setOnClickListener(null);
    viewShareImg1 = null;
    viewRlt2.setOnClickListener(null);
    viewRlt2 = null;
    viewShareImg2.setOnClickListener(null);
    viewShareImg2 = null;
    viewRlt3.setOnClickListener(null);
    viewRlt3 = null;
    viewShareImg3.setOnClickListener(null);
    viewShareImg3 = null;

    this.target = null;
  }
}
