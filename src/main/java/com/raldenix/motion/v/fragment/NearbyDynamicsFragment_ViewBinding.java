/*
 * Binds the fragment's two buttons and its YRecyclerView from an inflated view, sends both button
 * clicks to the fragment's single onClick, and undoes all of it in unbind. The constructor runs
 * once per inflated view, before the fields are used, and unbind may run only once after that.
 */
package com.raldenix.motion.v.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.recycle.YRecyclerView;

public class NearbyDynamicsFragment_ViewBinding<T extends NearbyDynamicsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener from the top button after the fragment's own field
   * has been cleared.
   */
  private View btnTopView;

  private View btnPublishView;

  @UiThread
  public NearbyDynamicsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onClick'");
    target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", Button.class);
    btnTopView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another one, so a
    // double tap gives a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onClick'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nearbyDynamicsContent = Utils.findRequiredViewAsType(source, R.id.nearby_dynamics_content, "field 'nearbyDynamicsContent'", YRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnTop = null;
    target.btnPublish = null;
    target.nearbyDynamicsContent = null;

    btnTopView.setOnClickListener(null);
    btnTopView = null;

    btnPublishView.setOnClickListener(null);
    btnPublishView = null;

    this.target = null;
  }
}
