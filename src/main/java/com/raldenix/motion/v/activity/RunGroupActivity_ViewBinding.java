/*
 * Connects RunGroupActivity to its layout. The toolbar and the RecyclerView are only stored. Each
 * of the three tab layouts is stored in the activity, kept in a private field here, and given a
 * listener that calls target.onClick with the clicked view. The private copies let unbind remove
 * the listeners after it has already nulled the activity's fields. Unbind must follow the
 * constructor and may run once; a second call throws.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

/**
 * Binds the toolbar, the list and the three tabs of RunGroupActivity; the tabs go to
 * onClick(View).
 */
public class RunGroupActivity_ViewBinding<T extends RunGroupActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the same view as target.btnFindGroup, so its listener can still be detached in unbind
   * after that field is cleared.
   */
  private View btnFindGroupView;

  private View btnNearbyGroupView;

  private View btnHotGroupView;

  @UiThread
  public RunGroupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.nearbyRunGroupToolbar = Utils.findRequiredViewAsType(source, R.id.nearby_run_group_toolbar, "field 'nearbyRunGroupToolbar'", ToolBar2.class);
    target.runGroupContent = Utils.findRequiredViewAsType(source, R.id.run_group_content, "field 'runGroupContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_find_group, "field 'btnFindGroup' and method 'onClick'");
    target.btnFindGroup = Utils.castView(view, R.id.btn_find_group, "field 'btnFindGroup'", LinearLayout.class);
    btnFindGroupView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click on
    // any bound view, further clicks are dropped until the main thread runs the queued re-enable,
    // so a very fast tap on a second tab can be ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nearby_group, "field 'btnNearbyGroup' and method 'onClick'");
    target.btnNearbyGroup = Utils.castView(view, R.id.btn_nearby_group, "field 'btnNearbyGroup'", LinearLayout.class);
    btnNearbyGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hot_group, "field 'btnHotGroup' and method 'onClick'");
    target.btnHotGroup = Utils.castView(view, R.id.btn_hot_group, "field 'btnHotGroup'", LinearLayout.class);
    btnHotGroupView = view;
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

    target.nearbyRunGroupToolbar = null;
    target.runGroupContent = null;
    target.btnFindGroup = null;
    target.btnNearbyGroup = null;
    target.btnHotGroup = null;

    // Removing the listeners keeps the views from holding on to the activity through the captured
    // target after unbind.
    btnFindGroupView.setOnClickListener(null);
    btnFindGroupView = null;
    btnNearbyGroupView.setOnClickListener(null);
    btnNearbyGroupView = null;
    btnHotGroupView.setOnClickListener(null);
    btnHotGroupView = null;

    this.target = null;
  }
}
