/*
 * Binds RankingActivity's header, tabs and content to the inflated root. Six views get a stored,
 * type-checked field and a debounced listener forwarding the clicked view to target.onClick.
 * rankingBtnMore2 and the FrameLayout content are stored without listeners. unbind, called once,
 * nulls all eight fields and detaches the six listeners.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds RankingActivity's header, tabs and container; six of them go to onClick(View).
 */
public class RankingActivity_ViewBinding<T extends RankingActivity> implements Unbinder {
  /**
   * Set to null by unbind. A second call detects the null and throws.
   */
  protected T target;

  /**
   * Kept so that unbind can detach the click listener. The same holds for each View field below.
   */
  private View rankingBtnBackView;

  private View rankingBtnMore22View;

  private View rankingBtnMore1View;

  private View btnRunBodyView;

  private View btnRunGroupView;

  private View btnYlcView;

  @UiThread
  public RankingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws an IllegalStateException with this description, which names both the
    // field and the onClick that depend on it.
    view = Utils.findRequiredView(source, R.id.ranking_btn_back, "field 'rankingBtnBack' and method 'onClick'");
    target.rankingBtnBack = Utils.castView(view, R.id.ranking_btn_back, "field 'rankingBtnBack'", LinearLayout.class);
    rankingBtnBackView = view;
    // ButterKnife's debouncing drops taps on any bound view until the main looper has run after an
    // accepted click, so quick repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ranking_btn_more22 and ranking_btn_more1 must both be ImageViews. castView throws otherwise.
    view = Utils.findRequiredView(source, R.id.ranking_btn_more22, "field 'rankingBtnMore22' and method 'onClick'");
    target.rankingBtnMore22 = Utils.castView(view, R.id.ranking_btn_more22, "field 'rankingBtnMore22'", ImageView.class);
    rankingBtnMore22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ranking_btn_more1, "field 'rankingBtnMore1' and method 'onClick'");
    target.rankingBtnMore1 = Utils.castView(view, R.id.ranking_btn_more1, "field 'rankingBtnMore1'", ImageView.class);
    rankingBtnMore1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ranking_btn_more2 is looked up without a listener, so taps on it do not reach onClick
    // through this binding.
    target.rankingBtnMore2 = Utils.findRequiredViewAsType(source, R.id.ranking_btn_more2, "field 'rankingBtnMore2'", LinearLayout.class);
    target.rankingContent = Utils.findRequiredViewAsType(source, R.id.ranking_content, "field 'rankingContent'", FrameLayout.class);
    // The three tabs are LinearLayouts sharing the same onClick. They can only be told apart by
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.btn_run_body, "field 'btnRunBody' and method 'onClick'");
    target.btnRunBody = Utils.castView(view, R.id.btn_run_body, "field 'btnRunBody'", LinearLayout.class);
    btnRunBodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_run_group, "field 'btnRunGroup' and method 'onClick'");
    target.btnRunGroup = Utils.castView(view, R.id.btn_run_group, "field 'btnRunGroup'", LinearLayout.class);
    btnRunGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ylc, "field 'btnYlc' and method 'onClick'");
    target.btnYlc = Utils.castView(view, R.id.btn_ylc, "field 'btnYlc'", LinearLayout.class);
    btnYlcView = view;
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
    // Guards against a second call, which would otherwise call methods on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All eight activity fields are cleared, including the two bound without listeners.
    target.rankingBtnBack = null;
    target.rankingBtnMore22 = null;
    target.rankingBtnMore1 = null;
    target.rankingBtnMore2 = null;
    target.rankingContent = null;
    target.btnRunBody = null;
    target.btnRunGroup = null;
    target.btnYlc = null;

    // Six listener removals, one per saved View. Each one drops the listener's captured reference
    // to the activity.
    rankingBtnBackView.setOnClickListener(null);
    rankingBtnBackView = null;
    rankingBtnMore22View.setOnClickListener(null);
    rankingBtnMore22View = null;
    rankingBtnMore1View.setOnClickListener(null);
    rankingBtnMore1View = null;
    btnRunBodyView.setOnClickListener(null);
    btnRunBodyView = null;
    btnRunGroupView.setOnClickListener(null);
    btnRunGroupView = null;
    btnYlcView.setOnClickListener(null);
    btnYlcView = null;

    // Nulling the target last is what makes the guard above reject a repeat call.
    this.target = null;
  }
}
