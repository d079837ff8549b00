/*
 * Binds the five views of a topic list row into the fields of MovementTopicAdapter.ViewHolder,
 * which MovementTopicAdapter.setData later reads. unbind sets those fields back to null and can
 * succeed only once per binding.
 */
package com.raldenix.motion.v.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class MovementTopicAdapter$ViewHolder_ViewBinding<T extends MovementTopicAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MovementTopicAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // string names the field in the error raised when the view is absent or of another type.
    target.topic_img = Utils.findRequiredViewAsType(source, R.id.topic_img, "field 'topic_img'", ImageView.class);
    target.topic_title = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topic_title'", TextView.class);
    target.topic_introduction = Utils.findRequiredViewAsType(source, R.id.topic_introduction, "field 'topic_introduction'", TextView.class);
    target.topic_participant_number = Utils.findRequiredViewAsType(source, R.id.topic_participant_number, "field 'topic_participant_number'", TextView.class);
    target.topic_lin = Utils.findRequiredViewAsType(source, R.id.topic_lin, "field 'topic_lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topic_img = null;
    target.topic_title = null;
    target.topic_introduction = null;
    target.topic_participant_number = null;
    target.topic_lin = null;

    this.target = null;
  }
}
