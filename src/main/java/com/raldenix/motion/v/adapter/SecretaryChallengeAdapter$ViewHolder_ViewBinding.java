/*
 * Binds the title, time, image and two button views of a challenge-request row onto a
 * SecretaryChallengeAdapter.ViewHolder. The constructor fills each field from a required view
 * found by id, and unbind nulls the same five fields before releasing the holder.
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

public class SecretaryChallengeAdapter$ViewHolder_ViewBinding<T extends SecretaryChallengeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SecretaryChallengeAdapter$ViewHolder_ViewBinding(T target, View source) {
    // The holder is kept so unbind can clear exactly the fields set below.
    this.target = target;

    target.vsci_title = Utils.findRequiredViewAsType(source, R.id.vsci_title, "field 'vsci_title'", TextView.class);
    target.vsci_time = Utils.findRequiredViewAsType(source, R.id.vsci_time, "field 'vsci_time'", TextView.class);
    target.vsci_img = Utils.findRequiredViewAsType(source, R.id.vsci_img, "field 'vsci_img'", ImageView.class);
    // Both buttons are looked up as TextView, so the layout views only need to be TextView or a
    // subclass of it.
    target.btnRefuse = Utils.findRequiredViewAsType(source, R.id.btn_refuse, "field 'btnRefuse'", TextView.class);
    target.btnT = Utils.findRequiredViewAsType(source, R.id.btn_t, "field 'btnT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vsci_title = null;
    target.vsci_time = null;
    target.vsci_img = null;
    target.btnRefuse = null;
    target.btnT = null;

    this.target = null;
  }
}
