/*
 * Binds TopicDetailsActivity's four view fields to views found by id in a source view, and clears
 * them again on unbind. The constructor fills every field, and unbind is meant to run once.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.common.view.recycle.YRecyclerView;

public class TopicDetailsActivity_ViewBinding<T extends TopicDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TopicDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.topicDetailsBar = Utils.findRequiredViewAsType(source, R.id.topic_details_bar, "field 'topicDetailsBar'", ToolBar2.class);
    target.topicDetailsHeadImg = Utils.findRequiredViewAsType(source, R.id.topic_details_head_img, "field 'topicDetailsHeadImg'", ImageView.class);
    target.topicDetailsList = Utils.findRequiredViewAsType(source, R.id.topic_details_list, "field 'topicDetailsList'", YRecyclerView.class);
    target.topicDetailsFilterMenu = Utils.findRequiredViewAsType(source, R.id.topic_details_filter_menu, "field 'topicDetailsFilterMenu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topicDetailsBar = null;
    target.topicDetailsHeadImg = null;
    target.topicDetailsList = null;
    target.topicDetailsFilterMenu = null;

    // Clearing target releases the activity and marks the binding as already unbound.
    this.target = null;
  }
}
