/*
 * Binds the image, title, time and two button views of a friend-request row onto a
 * SecretarySystemAdapter.ViewHolder. unbind reverses the constructor field by field and then drops
 * the holder, so it can succeed only once.
 */
package com.raldenix.motion.v.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class SecretarySystemAdapter$ViewHolder_ViewBinding<T extends SecretarySystemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SecretarySystemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The row shares ids with the challenge-request row, but the values go into this holder's
    // differently named fields.
    target.vsciImg = Utils.findRequiredViewAsType(source, R.id.vsci_img, "field 'vsciImg'", ImageView.class);
    target.vsciTitle = Utils.findRequiredViewAsType(source, R.id.vsci_title, "field 'vsciTitle'", TextView.class);
    target.vsciTime = Utils.findRequiredViewAsType(source, R.id.vsci_time, "field 'vsciTime'", TextView.class);
    // A missing id or a view that is not a TextView makes the constructor throw with the quoted
    // field name.
    target.btnRefuse = Utils.findRequiredViewAsType(source, R.id.btn_refuse, "field 'btnRefuse'", TextView.class);
    target.btnT = Utils.findRequiredViewAsType(source, R.id.btn_t, "field 'btnT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vsciImg = null;
    target.vsciTitle = null;
    target.vsciTime = null;
    target.btnRefuse = null;
    target.btnT = null;

    this.target = null;
  }
}
