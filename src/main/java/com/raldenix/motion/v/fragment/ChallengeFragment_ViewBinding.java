/*
 * Attaches ChallengeFragment to its views. The toolbar goes into a field, and the three frag_pk
 * views each get a listener that passes the tapped view to target.onClick, which must tell them
 * apart by that view. The views are kept in private fields only so unbind can detach those
 * listeners.
 */
package com.raldenix.motion.v.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

/**
 * Binds the toolbar and sends taps on the three tiles to target.onClick.
 */
public class ChallengeFragment_ViewBinding<T extends ChallengeFragment> implements Unbinder {
  protected T target;

  private View fragPk1View;

  private View fragPk2View;

  private View fragPk3View;

  /**
   * target is final so the anonymous listeners can capture it; through those listeners the views
   * keep the fragment reachable until unbind removes them.
   */
  @UiThread
  public ChallengeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.challengeToolbar = Utils.findRequiredViewAsType(source, R.id.challenge_toolbar, "field 'challengeToolbar'", ToolBar2.class);
    view = Utils.findRequiredView(source, R.id.frag_pk1, "method 'onClick'");
    fragPk1View = view;
    // ButterKnife's DebouncingOnClickListener ignores further taps on any view that uses it until
    // a runnable it posts after a tap has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_pk2, "method 'onClick'");
    fragPk2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_pk3, "method 'onClick'");
    fragPk3View = view;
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

    target.challengeToolbar = null;

    // Removing the listeners drops the views' references to the fragment; without this, a tap
    // after unbind would call onClick on a fragment whose fields are null.
    fragPk1View.setOnClickListener(null);
    fragPk1View = null;
    fragPk2View.setOnClickListener(null);
    fragPk2View = null;
    fragPk3View.setOnClickListener(null);
    fragPk3View = null;

    this.target = null;
  }
}
