/*
 * Binds GroupInfoActivity's annotated view fields and click handlers to the inflated layout and
 * undoes that binding. The constructor assigns each required view to its field, then attaches
 * debouncing click listeners to the apply and return views, both forwarding to target.onClick,
 * which switches on the view id. It keeps those two views so unbind can remove their listeners
 * after nulling the fields and dropping the target.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class GroupInfoActivity_ViewBinding<T extends GroupInfoActivity> implements Unbinder {
  protected T target;

  private View viewGroupInfoApplyIn;

  private View viewGroupInfoReturn;

  @UiThread
  public GroupInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.cover_url = Utils.findRequiredViewAsType(source, R.id.cover_url, "field 'cover_url'", ImageView.class);
    target.group_info_name = Utils.findRequiredViewAsType(source, R.id.group_info_name, "field 'group_info_name'", TextView.class);
    target.group_info_id = Utils.findRequiredViewAsType(source, R.id.group_info_id, "field 'group_info_id'", TextView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", TextView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.group_info_member_content, "field 'lin'", LinearLayout.class);
    // The quoted string names the handler in the error thrown when this view is missing from the
    // layout.
    View view = Utils.findRequiredView(source, R.id.group_info_apply_in, "method 'onClick'");
    viewGroupInfoApplyIn = view;
    // ButterKnife's debouncing listener ignores further clicks until its posted reset runs on the
    // main thread, so a fast double tap does not send two join requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_info_return, "method 'onClick'");
    viewGroupInfoReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cover_url = null;
    target.group_info_name = null;
    target.group_info_id = null;
    target.place = null;
    target.introduction = null;
    target.lin = null;

    // Removing the listeners drops their references back to the target activity.
    viewGroupInfoApplyIn.setOnClickListener(null);
    viewGroupInfoApplyIn = null;
    viewGroupInfoReturn.setOnClickListener(null);
    viewGroupInfoReturn = null;

    this.target = null;
  }
}
