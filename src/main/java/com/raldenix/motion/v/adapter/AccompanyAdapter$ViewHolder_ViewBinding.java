/*
 * Binds the views of one companion-list row to the fields of an AccompanyAdapter.ViewHolder, and
 * releases them again later. The constructor looks up each field's view by id inside the row and
 * keeps the holder. unbind clears those same fields and the stored holder, so both methods must
 * cover the same fields. unbind can succeed only once after construction.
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

public class AccompanyAdapter$ViewHolder_ViewBinding<T extends AccompanyAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled by the constructor. It becomes null once unbind has run, which
   * is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public AccompanyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches only under source. It throws an exception naming the field if the id is
    // absent or the view is not of the given class, so a row layout that lacks any of these ids
    // cannot be bound.
    target.coachIcon = Utils.findRequiredViewAsType(source, R.id.coach_icon, "field 'coachIcon'", ImageView.class);
    target.coachName = Utils.findRequiredViewAsType(source, R.id.coach_name, "field 'coachName'", TextView.class);
    target.coachPosition = Utils.findRequiredViewAsType(source, R.id.coach_position, "field 'coachPosition'", TextView.class);
    target.coachSex = Utils.findRequiredViewAsType(source, R.id.coach_sex, "field 'coachSex'", ImageView.class);
    target.coachAge = Utils.findRequiredViewAsType(source, R.id.coach_age, "field 'coachAge'", TextView.class);
    target.coachStatus = Utils.findRequiredViewAsType(source, R.id.coach_status, "field 'coachStatus'", TextView.class);
    target.coachStar = Utils.findRequiredViewAsType(source, R.id.coach_star, "field 'coachStar'", TextView.class);
    target.coachSec = Utils.findRequiredViewAsType(source, R.id.coach_sec, "field 'coachSec'", TextView.class);
    target.coachSpecialty = Utils.findRequiredViewAsType(source, R.id.coach_specialty, "field 'coachSpecialty'", TextView.class);
    target.coachPrice = Utils.findRequiredViewAsType(source, R.id.coach_price, "field 'coachPrice'", TextView.class);
    target.vaiBtnEmploy = Utils.findRequiredViewAsType(source, R.id.vai_btn_employ, "field 'vaiBtnEmploy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.coachIcon = null;
    target.coachName = null;
    target.coachPosition = null;
    target.coachSex = null;
    target.coachAge = null;
    target.coachStatus = null;
    target.coachStar = null;
    target.coachSec = null;
    target.coachSpecialty = null;
    target.coachPrice = null;
    target.vaiBtnEmploy = null;

    this.target = null;
  }
}
