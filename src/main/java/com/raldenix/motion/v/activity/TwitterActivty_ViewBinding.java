/*
 * Connects the activity's annotated fields to views in its inflated layout and routes taps on the
 * lin view to onClick, then clears all of it on unbind. The constructor looks up each id and fails
 * if a view is missing or has the wrong type. The lin view is kept in linView so its listener can
 * be removed later. unbind can run only once, because a second call finds target null and throws.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.common.view.recycle.YRecyclerView;

public class TwitterActivty_ViewBinding<T extends TwitterActivty> implements Unbinder {
  protected T target;

  private View linView;

  @UiThread
  public TwitterActivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.twitterContent = Utils.findRequiredViewAsType(source, R.id.twitter_content, "field 'twitterContent'", YRecyclerView.class);
    target.jbTxt = Utils.findRequiredViewAsType(source, R.id.jb_txt, "field 'jbTxt'", TextView.class);
    target.jbProgress = Utils.findRequiredViewAsType(source, R.id.jb_progress, "field 'jbProgress'", ProgressBar.class);
    target.twitterToolbar = Utils.findRequiredViewAsType(source, R.id.twitter_toolbar, "field 'twitterToolbar'", ToolBar2.class);
    view = Utils.findRequiredView(source, R.id.lin, "field 'lin' and method 'onClick'");
    target.lin = Utils.castView(view, R.id.lin, "field 'lin'", RelativeLayout.class);
    linView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a fast double tap
    // opens the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin_img = Utils.findRequiredViewAsType(source, R.id.lin_img, "field 'lin_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.twitterContent = null;
    target.jbTxt = null;
    target.jbProgress = null;
    target.twitterToolbar = null;
    target.lin = null;
    target.lin_img = null;

    // Removing the listener stops a later tap from calling onClick on an activity whose fields are
    // already null.
    linView.setOnClickListener(null);
    linView = null;

    this.target = null;
  }
}
