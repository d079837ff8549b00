/*
 * Binds the eight views of a ranking row onto a RunnerAdapter.ViewHolder and releases them again.
 * The constructor fills each holder field from a view found by id in the row, and unbind sets the
 * same eight fields to null before dropping the holder. A field added to the holder needs a
 * matching line in both methods, or it is either never filled or kept after unbind.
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

public class RunnerAdapter$ViewHolder_ViewBinding<T extends RunnerAdapter.ViewHolder> implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind.
   */
  protected T target;

  @UiThread
  public RunnerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each call checks both that the id exists under source and that the view has the stated
    // class, throwing with the quoted field name otherwise.
    target.rankingItemImg = Utils.findRequiredViewAsType(source, R.id.ranking_item_img, "field 'rankingItemImg'", ImageView.class);
    target.rankingItemVip = Utils.findRequiredViewAsType(source, R.id.ranking_item_vip, "field 'rankingItemVip'", ImageView.class);
    target.rankingItemSex = Utils.findRequiredViewAsType(source, R.id.ranking_item_sex, "field 'rankingItemSex'", ImageView.class);
    target.rankingItemDistance = Utils.findRequiredViewAsType(source, R.id.ranking_item_distance, "field 'rankingItemDistance'", TextView.class);
    // This lookup expects a LinearLayout, so changing that view's type in the layout makes binding
    // fail here.
    target.rankingItemRange = Utils.findRequiredViewAsType(source, R.id.ranking_item_range, "field 'rankingItemRange'", LinearLayout.class);
    target.rankingItemName = Utils.findRequiredViewAsType(source, R.id.ranking_item_name, "field 'rankingItemName'", TextView.class);
    target.rankingItemDec = Utils.findRequiredViewAsType(source, R.id.ranking_item_dec, "field 'rankingItemDec'", TextView.class);
    target.rankingItemMenu1 = Utils.findRequiredViewAsType(source, R.id.ranking_item_menu_1, "field 'rankingItemMenu1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rankingItemImg = null;
    target.rankingItemVip = null;
    target.rankingItemSex = null;
    target.rankingItemDistance = null;
    target.rankingItemRange = null;
    target.rankingItemName = null;
    target.rankingItemDec = null;
    target.rankingItemMenu1 = null;

    // Cleared last, after the fields, so the null check above catches any repeat call.
    this.target = null;
  }
}
