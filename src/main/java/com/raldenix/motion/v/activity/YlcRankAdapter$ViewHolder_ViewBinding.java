/*
 * Fills the nine view fields of YlcRankAdapter.ViewHolder from a row view and clears them again on
 * unbind. Each lookup is required, so a row layout missing any of these ids fails at construction
 * with IllegalStateException naming the field. No click listeners are installed here; the adapter
 * sets them in setData, so unbind only nulls fields.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class YlcRankAdapter$ViewHolder_ViewBinding<T extends YlcRankAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public YlcRankAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks it against the given class, so an id
    // that points at a different widget type also fails here.
    target.rankingItemImg = Utils.findRequiredViewAsType(source, R.id.ranking_item_img, "field 'rankingItemImg'", ImageView.class);
    target.rankingItemVip = Utils.findRequiredViewAsType(source, R.id.ranking_item_vip, "field 'rankingItemVip'", ImageView.class);
    target.rankingItemSex = Utils.findRequiredViewAsType(source, R.id.ranking_item_sex, "field 'rankingItemSex'", ImageView.class);
    target.rankingItemDistance = Utils.findRequiredViewAsType(source, R.id.ranking_item_distance, "field 'rankingItemDistance'", TextView.class);
    target.rankingItemRange = Utils.findRequiredViewAsType(source, R.id.ranking_item_range, "field 'rankingItemRange'", LinearLayout.class);
    target.rankingItemName = Utils.findRequiredViewAsType(source, R.id.ranking_item_name, "field 'rankingItemName'", TextView.class);
    target.rankingItemDec = Utils.findRequiredViewAsType(source, R.id.ranking_item_dec, "field 'rankingItemDec'", TextView.class);
    target.rankingItemMenu1 = Utils.findRequiredViewAsType(source, R.id.ranking_item_menu_1, "field 'rankingItemMenu1'", ImageView.class);
    // contacts_more is the icon whose taps the adapter reports through its Callback.
    target.contacts_more = Utils.findRequiredViewAsType(source, R.id.contacts_more, "field 'contacts_more'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rankingItemImg = null;
    target.rankingItemVip = null;
    target.rankingItemSex = null;
    target.rankingItemDistance = null;
    target.rankingItemRange = null;
    target.rankingItemName = null;
    target.rankingItemDec = null;
    target.rankingItemMenu1 = null;
    target.contacts_more = null;

    this.target = null;
  }
}
