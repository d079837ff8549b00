/*
 * Binds SecretaryActivity2's three tab buttons, their labels and the content FrameLayout, and
 * routes taps on each button to the activity's onClick. Each button is looked up once, cast to
 * RelativeLayout for its field, and kept in a private view field so unbind can later detach the
 * listener set on it. unbind clears the activity's fields, removes the three listeners and then
 * drops the target; a second call throws.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class SecretaryActivity2_ViewBinding<T extends SecretaryActivity2> implements Unbinder {
  protected T target;

  /**
   * These three fields exist so unbind can still reach the clickable views after the activity's
   * own fields are nulled.
   */
  private View view2131755471;

  private View view2131755473;

  private View view2131755475;

  @UiThread
  public SecretaryActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    target.secretartContent = Utils.findRequiredViewAsType(source, R.id.secretart_content, "field 'secretartContent'", FrameLayout.class);
    target.txtChallenge = Utils.findRequiredViewAsType(source, R.id.txt_challenge, "field 'txtChallenge'", TextView.class);
    View view;
    // findRequiredView followed by castView keeps the plain View for the unbind field and the cast
    // one for the activity. A missing view, or one that is not a RelativeLayout, throws
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btn_challenge, "field 'btnChallenge' and method 'onClick'");
    target.btnChallenge = Utils.castView(view, R.id.btn_challenge, "field 'btnChallenge'", RelativeLayout.class);
    view2131755471 = view;
    // DebouncingOnClickListener ignores further taps until a re-enable it posts after an accepted
    // tap has run, then calls doClick, which forwards the clicked view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtSystem = Utils.findRequiredViewAsType(source, R.id.txt_system, "field 'txtSystem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_system, "field 'btnSystem' and method 'onClick'");
    target.btnSystem = Utils.castView(view, R.id.btn_system, "field 'btnSystem'", RelativeLayout.class);
    view2131755473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtShop = Utils.findRequiredViewAsType(source, R.id.txt_shop, "field 'txtShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shop, "field 'btnShop' and method 'onClick'");
    target.btnShop = Utils.castView(view, R.id.btn_shop, "field 'btnShop'", RelativeLayout.class);
    view2131755475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.secretartContent = null;
    target.txtChallenge = null;
    target.btnChallenge = null;
    target.txtSystem = null;
    target.btnSystem = null;
    target.txtShop = null;
    target.btnShop = null;

    // Clearing each listener releases the anonymous listener objects, which hold target, so the
    // views no longer keep the activity reachable.
    view2131755471.setOnClickListener(null);
    view2131755471 = null;
    view2131755473.setOnClickListener(null);
    view2131755473 = null;
    view2131755475.setOnClickListener(null);
    view2131755475 = null;

    this.target = null;
  }
}
