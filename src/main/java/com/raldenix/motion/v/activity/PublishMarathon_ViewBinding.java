/*
 * Binds PublishMarathon's view fields from the inflated layout and routes clicks on the date,
 * start-time, end-time and add-image views to its onClick. The constructor casts each view to its
 * field type, and each clicked view is also kept in its own field so unbind can remove that
 * listener later. unbind clears the target's fields and those listeners, and a second call throws
 * because target is already null.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

public class PublishMarathon_ViewBinding<T extends PublishMarathon> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which checks it to detect a repeated unbind.
   */
  protected T target;

  /**
   * These four fields hold only the views that received click listeners, so unbind can detach
   * exactly those.
   */
  private View view2131755379;

  private View view2131755380;

  private View view2131755381;

  private View view2131755377;

  @UiThread
  public PublishMarathon_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is absent or the
    // view has another type.
    target.publishMorathonBar = Utils.findRequiredViewAsType(source, R.id.publish_morathon_bar, "field 'publishMorathonBar'", ToolBar2.class);
    view = Utils.findRequiredView(source, R.id.marathon_data, "field 'marathon_data' and method 'onClick'");
    target.marathon_data = Utils.castView(view, R.id.marathon_data, "field 'marathon_data'", TextView.class);
    view2131755379 = view;
    // DebouncingOnClickListener filters repeated rapid clicks before calling target.onClick, so a
    // quick double tap does not open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.marathon_start_time, "field 'marathon_start_time' and method 'onClick'");
    target.marathon_start_time = Utils.castView(view, R.id.marathon_start_time, "field 'marathon_start_time'", TextView.class);
    view2131755380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.marathon_end_time, "field 'marathon_end_time' and method 'onClick'");
    target.marathon_end_time = Utils.castView(view, R.id.marathon_end_time, "field 'marathon_end_time'", TextView.class);
    view2131755381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.marathonExtra = Utils.findRequiredViewAsType(source, R.id.publish_marathon_extra, "field 'marathonExtra'", LinearLayout.class);
    target.marathon_distance = Utils.findRequiredViewAsType(source, R.id.marathon_distance, "field 'marathon_distance'", EditText.class);
    target.marathon_cost = Utils.findRequiredViewAsType(source, R.id.marathon_cost, "field 'marathon_cost'", EditText.class);
    target.marathon_people_limit = Utils.findRequiredViewAsType(source, R.id.marathon_people_limit, "field 'marathon_people_limit'", EditText.class);
    // The add button has no field in the target; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.publish_marathon_btn_add, "method 'onClick'");
    view2131755377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Fields are cleared first, then listeners, and target last, so the guard above catches any
    // later call.
    target.publishMorathonBar = null;
    target.marathon_data = null;
    target.marathon_start_time = null;
    target.marathon_end_time = null;
    target.marathonExtra = null;
    target.marathon_distance = null;
    target.marathon_cost = null;
    target.marathon_people_limit = null;

    view2131755379.setOnClickListener(null);
    view2131755379 = null;
    view2131755380.setOnClickListener(null);
    view2131755380 = null;
    view2131755381.setOnClickListener(null);
    view2131755381 = null;
    view2131755377.setOnClickListener(null);
    view2131755377 = null;

    this.target = null;
  }
}
