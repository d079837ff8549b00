/*
 * Binds seven views of PersonalChallengeDetails by id. The "my" distance field is read from the
 * view with id textView7, and the other distance from aother_distance. The return button gets a
 * debouncing listener that calls the activity's onClick with no arguments. unbind nulls the
 * fields, detaches that listener and clears the target, so calling it a second time throws
 * IllegalStateException.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class PersonalChallengeDetails_ViewBinding<T extends PersonalChallengeDetails> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the return button's click listener.
   */
  private View btnReturnView;

  @UiThread
  public PersonalChallengeDetails_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.my_distance = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'my_distance'", TextView.class);
    target.another_distance = Utils.findRequiredViewAsType(source, R.id.aother_distance, "field 'another_distance'", TextView.class);
    target.my_nickname = Utils.findRequiredViewAsType(source, R.id.my_nickname, "field 'my_nickname'", TextView.class);
    target.another_nickname = Utils.findRequiredViewAsType(source, R.id.another_nickname, "field 'another_nickname'", TextView.class);
    target.my_img = Utils.findRequiredViewAsType(source, R.id.my_img, "field 'my_img'", ImageView.class);
    target.another_img = Utils.findRequiredViewAsType(source, R.id.another_img, "field 'another_img'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The description names only the method because no field holds this button; a missing view
    // throws with that text.
    view = Utils.findRequiredView(source, R.id.btn_return, "method 'onClick'");
    btnReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed because the activity's onClick takes no parameter.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.my_distance = null;
    target.another_distance = null;
    target.my_nickname = null;
    target.another_nickname = null;
    target.my_img = null;
    target.another_img = null;
    target.time = null;

    btnReturnView.setOnClickListener(null);
    btnReturnView = null;

    this.target = null;
  }
}
