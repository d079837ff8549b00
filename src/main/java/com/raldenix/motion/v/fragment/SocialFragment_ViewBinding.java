/*
 * Finds ten required views under the fragment's root and gives each a debounced listener that
 * hands the tapped view to target.onClick, so one handler serves them all and tells them apart by
 * the view passed in. Each view is also kept in a field here, because unbind needs it to take the
 * listener off again. unbind may run only once: it detaches all ten listeners, drops the views,
 * then drops the target.
 */
package com.raldenix.motion.v.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Sends taps on the ten entries to target.onClick.
 */
public class SocialFragment_ViewBinding<T extends SocialFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; null marks the binding as cleared.
   */
  protected T target;

  /**
   * These views are held by the binding rather than the fragment, since only unbind needs to reach
   * them.
   */
  private View socialBtnMessageView;

  private View socialBtnFriendSocialView;

  private View socialBtnShakeView;

  private View socialBtnFriendView;

  private View socialBtnInvestigateView;

  private View socialBtnAccompanyView;

  private View socialBtnCupView;

  private View socialBtnInquireView;

  private View socialBtnPlanView;

  private View socialBtnCreateGroupView;

  @UiThread
  public SocialFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the text names the onClick method in that error, so a
    // missing view points at its handler.
    view = Utils.findRequiredView(source, R.id.social_btn_message, "method 'onClick'");
    socialBtnMessageView = view;
    // ButterKnife's debouncing listener ignores a tap that arrives while a just-handled tap is
    // still being settled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the constructor's final target, not this.target, so the listener would keep
        // reaching the fragment after unbind if it were left on the view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_btn_friend_social, "method 'onClick'");
    socialBtnFriendSocialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_btn_shake, "method 'onClick'");
    socialBtnShakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_btn_friend, "method 'onClick'");
    socialBtnFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_btn_investigate, "method 'onClick'");
    socialBtnInvestigateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_btn_accompany, "method 'onClick'");
    socialBtnAccompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_btn_cup, "method 'onClick'");
    socialBtnCupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_btn_inquire, "method 'onClick'");
    socialBtnInquireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_btn_plan, "method 'onClick'");
    socialBtnPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_btn_create_group, "method 'onClick'");
    socialBtnCreateGroupView = view;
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
    // A second unbind finds target null and fails here before touching any view field, which is
    // already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is detached before its field is nulled; the other order would lose the only
    // reference needed to detach it.
    socialBtnMessageView.setOnClickListener(null);
    socialBtnMessageView = null;
    socialBtnFriendSocialView.setOnClickListener(null);
    socialBtnFriendSocialView = null;
    socialBtnShakeView.setOnClickListener(null);
    socialBtnShakeView = null;
    socialBtnFriendView.setOnClickListener(null);
    socialBtnFriendView = null;
    socialBtnInvestigateView.setOnClickListener(null);
    socialBtnInvestigateView = null;
    socialBtnAccompanyView.setOnClickListener(null);
    socialBtnAccompanyView = null;
    socialBtnCupView.setOnClickListener(null);
    socialBtnCupView = null;
    socialBtnInquireView.setOnClickListener(null);
    socialBtnInquireView = null;
    socialBtnPlanView.setOnClickListener(null);
    socialBtnPlanView = null;
    socialBtnCreateGroupView.setOnClickListener(null);
    socialBtnCreateGroupView = null;

    this.target = null;
  }
}
