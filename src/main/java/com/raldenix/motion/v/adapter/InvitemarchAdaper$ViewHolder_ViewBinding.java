/*
 * Fills an invite row holder's avatar, name, date, place and participate button fields from the
 * row view, and clears them on unbind.
 */
package com.raldenix.motion.v.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the views of one invite run row.
 */
public class InvitemarchAdaper$ViewHolder_ViewBinding<T extends InvitemarchAdaper.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public InvitemarchAdaper$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.vimIcon = Utils.findRequiredViewAsType(source, R.id.vim_icon, "field 'vimIcon'", ImageView.class);
    target.vimName = Utils.findRequiredViewAsType(source, R.id.vim_name, "field 'vimName'", TextView.class);
    target.vimDate = Utils.findRequiredViewAsType(source, R.id.vim_date, "field 'vimDate'", TextView.class);
    target.vimPlace = Utils.findRequiredViewAsType(source, R.id.vim_place, "field 'vimPlace'", TextView.class);
    // The participate view must be a Button in the layout or this class check throws;
    // InvitemarchAdaper.setData sets its listener with no null check.
    target.vimBtnParticipate = Utils.findRequiredViewAsType(source, R.id.vim_btn_participate, "field 'vimBtnParticipate'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means this binder already unbound once, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vimIcon = null;
    target.vimName = null;
    target.vimDate = null;
    target.vimPlace = null;
    target.vimBtnParticipate = null;

    this.target = null;
  }
}
