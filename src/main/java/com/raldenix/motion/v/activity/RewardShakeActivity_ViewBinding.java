/*
 * Looks up eight views in the source tree by id, writes them into the target activity's fields,
 * and on unbind nulls the same eight fields and drops the target. Each lookup throws
 * IllegalStateException if its id is absent or the view has the wrong type, so a layout that lacks
 * any of these views fails when the binding is constructed, not later when the activity touches
 * the field.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the three avatar slots, their captions and the description of RewardShakeActivity.
 */
public class RewardShakeActivity_ViewBinding<T extends RewardShakeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RewardShakeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // flagContent is cast to RelativeLayout, so the layout must declare it as a RelativeLayout or
    // a subclass of it.
    target.flagContent = Utils.findRequiredViewAsType(source, R.id.flag_content, "field 'flagContent'", RelativeLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img1Txt = Utils.findRequiredViewAsType(source, R.id.img1_txt, "field 'img1Txt'", TextView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img2Txt = Utils.findRequiredViewAsType(source, R.id.img2_txt, "field 'img2Txt'", TextView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img3Txt = Utils.findRequiredViewAsType(source, R.id.img3_txt, "field 'img3Txt'", TextView.class);
    target.dec = Utils.findRequiredViewAsType(source, R.id.dec, "field 'dec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flagContent = null;
    target.img1 = null;
    target.img1Txt = null;
    target.img2 = null;
    target.img2Txt = null;
    target.img3 = null;
    target.img3Txt = null;
    target.dec = null;

    // Clearing target last makes any further unbind hit the check above and throw.
    this.target = null;
  }
}
