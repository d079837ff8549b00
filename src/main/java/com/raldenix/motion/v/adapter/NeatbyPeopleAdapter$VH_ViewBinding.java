/*
 * Binds the seven views of a nearby-people row into the fields of NeatbyPeopleAdapter.VH and
 * clears them again. The constructor of VH creates this binding through ButterKnife.bind, and
 * setData reads the fields afterwards. unbind drops both the views and the held VH.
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

public class NeatbyPeopleAdapter$VH_ViewBinding<T extends NeatbyPeopleAdapter.VH> implements Unbinder {
  protected T target;

  @UiThread
  public NeatbyPeopleAdapter$VH_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id under source and casts the view to the given class.
    // It throws with the quoted field name if the view is absent or of another class, so a layout
    // lacking any of these ids fails when the row is created.
    target.nearbyPeopleItemImg = Utils.findRequiredViewAsType(source, R.id.nearby_people_item_img, "field 'nearbyPeopleItemImg'", ImageView.class);
    target.nearbyPeopleItemVip = Utils.findRequiredViewAsType(source, R.id.nearby_people_item_vip, "field 'nearbyPeopleItemVip'", TextView.class);
    target.nearbyPeopleItemSex = Utils.findRequiredViewAsType(source, R.id.nearby_people_item_sex, "field 'nearbyPeopleItemSex'", ImageView.class);
    target.nearbyPeopleItemDistance = Utils.findRequiredViewAsType(source, R.id.nearby_people_item_distance, "field 'nearbyPeopleItemDistance'", TextView.class);
    target.nearbyPeopleItemRange = Utils.findRequiredViewAsType(source, R.id.nearby_people_item_range, "field 'nearbyPeopleItemRange'", LinearLayout.class);
    target.nearbyPeopleItemName = Utils.findRequiredViewAsType(source, R.id.nearby_people_item_name, "field 'nearbyPeopleItemName'", TextView.class);
    target.nearbyPeopleItemDec = Utils.findRequiredViewAsType(source, R.id.nearby_people_item_dec, "field 'nearbyPeopleItemDec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views from VH even while VH itself is still referenced.
    target.nearbyPeopleItemImg = null;
    target.nearbyPeopleItemVip = null;
    target.nearbyPeopleItemSex = null;
    target.nearbyPeopleItemDistance = null;
    target.nearbyPeopleItemRange = null;
    target.nearbyPeopleItemName = null;
    target.nearbyPeopleItemDec = null;

    this.target = null;
  }
}
