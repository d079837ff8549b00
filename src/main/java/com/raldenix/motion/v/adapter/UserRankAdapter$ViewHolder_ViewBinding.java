/*
 * Connects a UserRankAdapter row holder to its nine views. The constructor looks up each required
 * id in the row and casts it to the field's type, and unbind sets every one back to null.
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

public class UserRankAdapter$ViewHolder_ViewBinding<T extends UserRankAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UserRankAdapter$ViewHolder_ViewBinding(T target, View source) {
    // The target is kept so unbind can later reach the same holder.
    this.target = target;

    // A missing id or a view of another type fails here, during row creation, instead of later in
    // setData.
    target.rankingItemImg = Utils.findRequiredViewAsType(source, R.id.ranking_item_img, "field 'rankingItemImg'", ImageView.class);
    target.rankingItemVip = Utils.findRequiredViewAsType(source, R.id.ranking_item_vip, "field 'rankingItemVip'", ImageView.class);
    target.rankingItemSex = Utils.findRequiredViewAsType(source, R.id.ranking_item_sex, "field 'rankingItemSex'", ImageView.class);
    target.rankingItemDistance = Utils.findRequiredViewAsType(source, R.id.ranking_item_distance, "field 'rankingItemDistance'", TextView.class);
    target.rankingItemRange = Utils.findRequiredViewAsType(source, R.id.ranking_item_range, "field 'rankingItemRange'", LinearLayout.class);
    target.rankingItemName = Utils.findRequiredViewAsType(source, R.id.ranking_item_name, "field 'rankingItemName'", TextView.class);
    target.rankingItemDec = Utils.findRequiredViewAsType(source, R.id.ranking_item_dec, "field 'rankingItemDec'", TextView.class);
    target.rankingItemMenu1 = Utils.findRequiredViewAsType(source, R.id.ranking_item_menu_1, "field 'rankingItemMenu1'", ImageView.class);
    // contacts_more is the view that UserRankAdapter gives the challenge click listener.
    target.contacts_more = Utils.findRequiredViewAsType(source, R.id.contacts_more, "field 'contacts_more'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call has already set
    // target to null.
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

    // Dropping the target last marks the binding as cleared for the check above.
    this.target = null;
  }
}
