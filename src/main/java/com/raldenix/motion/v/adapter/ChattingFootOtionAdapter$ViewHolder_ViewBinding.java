/*
 * Fills the three view fields of a ChattingFootOtionAdapter.ViewHolder from its row view by id,
 * and empties them again on unbind; ButterKnife.bind creates it.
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

public class ChattingFootOtionAdapter$ViewHolder_ViewBinding<T extends ChattingFootOtionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChattingFootOtionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or the view has another
    // type, naming the field in its message.
    target.itemChattingFootOptionImg = Utils.findRequiredViewAsType(source, R.id.item_chatting_foot_option_img, "field 'itemChattingFootOptionImg'", ImageView.class);
    target.itemChattingFootOptionTv = Utils.findRequiredViewAsType(source, R.id.item_chatting_foot_option_tv, "field 'itemChattingFootOptionTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_item_chatting_foot_option, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemChattingFootOptionImg = null;
    target.itemChattingFootOptionTv = null;
    target.layout = null;

    this.target = null;
  }
}
