/*
 * Butter Knife binding for SendTopicActivity. The constructor looks up each bound view by id in
 * source, casts it to the field's declared type and assigns it to the target. It also routes
 * clicks on the location and add buttons to the same target.onClick, which switches on the view
 * id. unbind() reverses all of this, and calling it a second time throws IllegalStateException.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

public class SendTopicActivity_ViewBinding<T extends SendTopicActivity> implements Unbinder {
  /**
   * Kept until unbind() sets it to null, which is the state the double-unbind guard checks.
   */
  protected T target;

  /**
   * The clicked views are kept separately so that unbind() can remove their listeners after the
   * target's fields are cleared.
   */
  private View sendTopicBtnLocaltionClick;

  private View sendTopicBtnAddClick;

  @UiThread
  public SendTopicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.sendTopicToolbar = Utils.findRequiredViewAsType(source, R.id.send_topic_toolbar, "field 'sendTopicToolbar'", ToolBar2.class);
    target.sendTopicContent = Utils.findRequiredViewAsType(source, R.id.send_topic_content, "field 'sendTopicContent'", EditText.class);
    target.sendTopicLocaltion = Utils.findRequiredViewAsType(source, R.id.send_topic_localtion, "field 'sendTopicLocaltion'", TextView.class);
    // The description names both the field and the method, so the failure Butter Knife raises for
    // a missing required view says which binding needed the id.
    View view = Utils.findRequiredView(source, R.id.send_topic_btn_localtion, "field 'sendTopicBtnLocaltion' and method 'onClick'");
    target.sendTopicBtnLocaltion = Utils.castView(view, R.id.send_topic_btn_localtion, "field 'sendTopicBtnLocaltion'", LinearLayout.class);
    sendTopicBtnLocaltionClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot, for example, open
    // the picker dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_topic_btn_add, "field 'sendTopicBtnAdd' and method 'onClick'");
    target.sendTopicBtnAdd = Utils.castView(view, R.id.send_topic_btn_add, "field 'sendTopicBtnAdd'", ImageView.class);
    sendTopicBtnAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sendTopicExtra = Utils.findRequiredViewAsType(source, R.id.send_topic_extra, "field 'sendTopicExtra'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Makes a second unbind fail loudly instead of touching listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sendTopicToolbar = null;
    target.sendTopicContent = null;
    target.sendTopicLocaltion = null;
    target.sendTopicBtnLocaltion = null;
    target.sendTopicBtnAdd = null;
    target.sendTopicExtra = null;

    // Listeners are removed so the detached views no longer hold a reference back to the activity
    // through the anonymous listener.
    sendTopicBtnLocaltionClick.setOnClickListener(null);
    sendTopicBtnLocaltionClick = null;
    sendTopicBtnAddClick.setOnClickListener(null);
    sendTopicBtnAddClick = null;

    this.target = null;
  }
}
