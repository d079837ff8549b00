/*
 * Connects AddFriendActivity's fields to its views and sends taps on the three add entries to the
 * activity's onClick. The constructor finds each required view in source, casts it, stores it on
 * the target and keeps its own reference. unbind needs those references to remove the listeners.
 * It must run only once, after which the target holds no views.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the search box and the three add-friend entries; the entries go to onClick.
 */
public class AddFriendActivity_ViewBinding<T extends AddFriendActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's field, so the listener can still be removed after that field is
   * cleared.
   */
  private View viewBtnAdd1;

  private View viewBtnAdd2;

  private View viewBtnAdd3;

  @UiThread
  public AddFriendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the text names the field and method in the error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_add1, "field 'btnAdd1' and method 'onClick'");
    // Throws if the found view is not a TextView.
    target.btnAdd1 = Utils.castView(view, R.id.btn_add1, "field 'btnAdd1'", TextView.class);
    viewBtnAdd1 = view;
    // The debouncing listener ignores further taps until the main thread has handled the earlier
    // one, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onClick receives this entry itself.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add2, "field 'btnAdd2' and method 'onClick'");
    target.btnAdd2 = Utils.castView(view, R.id.btn_add2, "field 'btnAdd2'", TextView.class);
    viewBtnAdd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add3, "field 'btnAdd3' and method 'onClick'");
    target.btnAdd3 = Utils.castView(view, R.id.btn_add3, "field 'btnAdd3'", TextView.class);
    viewBtnAdd3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search box is only found and typed; it gets no listener, so unbind has only its field to
    // clear.
    target.friendSearch = Utils.findRequiredViewAsType(source, R.id.friend_search, "field 'friendSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnAdd1 = null;
    target.btnAdd2 = null;
    target.btnAdd3 = null;
    target.friendSearch = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer keep the activity alive.
    viewBtnAdd1.setOnClickListener(null);
    viewBtnAdd1 = null;
    viewBtnAdd2.setOnClickListener(null);
    viewBtnAdd2 = null;
    viewBtnAdd3.setOnClickListener(null);
    viewBtnAdd3 = null;

    // A null target is what makes any later unbind fail its check.
    this.target = null;
  }
}
