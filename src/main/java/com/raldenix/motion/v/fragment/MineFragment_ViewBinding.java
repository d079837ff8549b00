/*
 * Attaches MineFragment to its profile screen. 24 views are stored in fields on target, and 18
 * views get a listener that passes the tapped view to the one method target.onClick. 15 views
 * carry both a field and a listener, and three (duihuan, kaquan, play_game) carry only a listener.
 * unbind clears all of these, and target last, so it can run once.
 */
package com.raldenix.motion.v.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

/**
 * Binds the profile views. MineFragment lists its click ids as numbers; the listeners here
 * are set on the views that its onClick switch handles, by name.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these 18 fields is set in the constructor and read only by unbind, which calls
   * setOnClickListener(null) on it; a view added to the listener set needs a field here and a line
   * in unbind too.
   */
  private View btnYlcView;

  private View mineUserIconView;

  private View mineQrcodeView;

  private View btnVipView;

  private View btnPasomView;

  private View btnBillView;

  private View btnFollowIncomeView;

  private View duihuanView;

  private View kaquanView;

  private View btnDekaronNoteView;

  private View btnSecretaryView;

  private View btnGloryView;

  private View btnYlcRankingView;

  private View btnSettingView;

  private View btnAuthView;

  private View btnOrderView;

  private View btnRecommendView;

  private View playGameView;

  /**
   * target must be final for the anonymous listeners to capture it. Lookups run in this order and
   * stop at the first missing id or wrong type with IllegalStateException; by then the earlier
   * fields are set and their listeners installed, and the caller gets no binding object with which
   * to unbind them.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for every clickable lookup, so the same View object lands in the target field
    // and in the private field.
    View view;
    // Field-only views: findRequiredViewAsType finds and casts in one step, throwing if
    // mine_toolbar is absent or is not a ToolBar2.
    target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mine_toolbar, "field 'mineToolbar'", ToolBar2.class);
    target.mineSwipe = Utils.findRequiredViewAsType(source, R.id.mine_swipe, "field 'mineSwipe'", SwipeRefreshLayout.class);
    target.mineRmbBalance = Utils.findRequiredViewAsType(source, R.id.mine_rmb_balance, "field 'mineRmbBalance'", TextView.class);
    target.mineYlcBalance = Utils.findRequiredViewAsType(source, R.id.mine_ylc_balance, "field 'mineYlcBalance'", TextView.class);
    target.exc = Utils.findRequiredViewAsType(source, R.id.exc, "field 'exc'", TextView.class);
    // A view that is both a field and a click source is found once and then cast; the quoted texts
    // name the field and the method in any error, so keep them in step with those names.
    view = Utils.findRequiredView(source, R.id.mine_user_icon, "field 'mineUserIcon' and method 'onClick'");
    // castView throws if the view under mine_user_icon is not an ImageView; the uncast reference
    // is what the listener and mineUserIconView use.
    target.mineUserIcon = Utils.castView(view, R.id.mine_user_icon, "field 'mineUserIcon'", ImageView.class);
    // mineUserIconView keeps the same view so unbind can still remove its listener after
    // target.mineUserIcon has been nulled.
    mineUserIconView = view;
    // Every listener calls the same target.onClick with the tapped view, so onClick has to tell
    // the 18 sources apart from that argument; DebouncingOnClickListener drops repeat taps until
    // its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_qrcode, "field 'mineQrcode' and method 'onClick'");
    target.mineQrcode = Utils.castView(view, R.id.mine_qrcode, "field 'mineQrcode'", ImageView.class);
    mineQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mineName, mineId and userVip are plain TextView fields with no listener.
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    target.mineId = Utils.findRequiredViewAsType(source, R.id.mine_id, "field 'mineId'", TextView.class);
    target.userVip = Utils.findRequiredViewAsType(source, R.id.user_vip, "field 'userVip'", TextView.class);
    // btn_ylc, btn_vip, btn_pasom, btn_bill, btn_follow_income and btn_dekaron_note must be
    // LinearLayouts; the buttons from btn_glory onward are cast to TextView.
    view = Utils.findRequiredView(source, R.id.btn_ylc, "field 'btnYlc' and method 'onClick'");
    target.btnYlc = Utils.castView(view, R.id.btn_ylc, "field 'btnYlc'", LinearLayout.class);
    btnYlcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vip, "field 'btnVip' and method 'onClick'");
    target.btnVip = Utils.castView(view, R.id.btn_vip, "field 'btnVip'", LinearLayout.class);
    btnVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pasom, "field 'btnPasom' and method 'onClick'");
    target.btnPasom = Utils.castView(view, R.id.btn_pasom, "field 'btnPasom'", LinearLayout.class);
    btnPasomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bill, "field 'btnBill' and method 'onClick'");
    target.btnBill = Utils.castView(view, R.id.btn_bill, "field 'btnBill'", LinearLayout.class);
    btnBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow_income, "field 'btnFollowIncome' and method 'onClick'");
    target.btnFollowIncome = Utils.castView(view, R.id.btn_follow_income, "field 'btnFollowIncome'", LinearLayout.class);
    btnFollowIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dekaron_note, "field 'btnDekaronNote' and method 'onClick'");
    target.btnDekaronNote = Utils.castView(view, R.id.btn_dekaron_note, "field 'btnDekaronNote'", LinearLayout.class);
    btnDekaronNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_glory, "field 'btnGlory' and method 'onClick'");
    target.btnGlory = Utils.castView(view, R.id.btn_glory, "field 'btnGlory'", TextView.class);
    btnGloryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ylc_ranking, "field 'btnYlcRanking' and method 'onClick'");
    target.btnYlcRanking = Utils.castView(view, R.id.btn_ylc_ranking, "field 'btnYlcRanking'", TextView.class);
    btnYlcRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_secretary, "field 'btnSecretary' and method 'onClick'");
    target.btnSecretary = Utils.castView(view, R.id.btn_secretary, "field 'btnSecretary'", TextView.class);
    btnSecretaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting, "field 'btnSetting' and method 'onClick'");
    target.btnSetting = Utils.castView(view, R.id.btn_setting, "field 'btnSetting'", TextView.class);
    btnSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auth, "field 'btnAuth' and method 'onClick'");
    target.btnAuth = Utils.castView(view, R.id.btn_auth, "field 'btnAuth'", TextView.class);
    btnAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The target field here is named btn_order, unlike the camel-case fields around it, while the
    // private listener field is btnOrderView; unbind uses both names.
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btn_order' and method 'onClick'");
    target.btn_order = Utils.castView(view, R.id.btn_order, "field 'btn_order'", TextView.class);
    btnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recommend, "field 'btnRecommend' and method 'onClick'");
    target.btnRecommend = Utils.castView(view, R.id.btn_recommend, "field 'btnRecommend'", TextView.class);
    btnRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // flagMoney is bound without a listener; its place in this order only decides which failure is
    // reported first.
    target.flagMoney = Utils.findRequiredViewAsType(source, R.id.flag_money, "field 'flagMoney'", LinearLayout.class);
    // duihuan, kaquan and play_game get listeners but are not stored on target, so the fragment
    // sees them only as the argument of onClick.
    view = Utils.findRequiredView(source, R.id.duihuan, "method 'onClick'");
    duihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kaquan, "method 'onClick'");
    kaquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // play_game is the last lookup; if it fails, every other field and listener has already been
    // set.
    view = Utils.findRequiredView(source, R.id.play_game, "method 'onClick'");
    playGameView = view;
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
    // A second unbind throws here before touching any field, since the first one set this.target
    // to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 24 target fields are nulled first, so the fragment no longer holds these views once
    // unbind returns.
    target.mineToolbar = null;
    target.mineSwipe = null;
    target.mineRmbBalance = null;
    target.mineYlcBalance = null;
    target.exc = null;
    target.mineUserIcon = null;
    target.mineQrcode = null;
    target.mineName = null;
    target.mineId = null;
    target.userVip = null;
    target.btnYlc = null;
    target.btnVip = null;
    target.btnPasom = null;
    target.btnBill = null;
    target.btnFollowIncome = null;
    target.btnDekaronNote = null;
    target.btnGlory = null;
    target.btnYlcRanking = null;
    target.btnSecretary = null;
    target.btnSetting = null;
    target.btnAuth = null;
    target.btn_order = null;
    target.btnRecommend = null;
    target.flagMoney = null;

    // Then each of the 18 listeners is removed, which drops the views' references to target held
    // by the anonymous listeners, and each private field is cleared.
    btnYlcView.setOnClickListener(null);
    btnYlcView = null;
    mineUserIconView.setOnClickListener(null);
    mineUserIconView = null;
    mineQrcodeView.setOnClickListener(null);
    mineQrcodeView = null;
    btnVipView.setOnClickListener(null);
    btnVipView = null;
    btnPasomView.setOnClickListener(null);
    btnPasomView = null;
    btnBillView.setOnClickListener(null);
    btnBillView = null;
    btnFollowIncomeView.setOnClickListener(null);
    btnFollowIncomeView = null;
    duihuanView.setOnClickListener(null);
    duihuanView = null;
    kaquanView.setOnClickListener(null);
    kaquanView = null;
    btnDekaronNoteView.setOnClickListener(null);
    btnDekaronNoteView = null;
    btnSecretaryView.setOnClickListener(null);
    btnSecretaryView = null;
    btnGloryView.setOnClickListener(null);
    btnGloryView = null;
    btnYlcRankingView.setOnClickListener(null);
    btnYlcRankingView = null;
    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
    btnAuthView.setOnClickListener(null);
    btnAuthView = null;
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
    btnRecommendView.setOnClickListener(null);
    btnRecommendView = null;
    playGameView.setOnClickListener(null);
    playGameView = null;

    this.target = null;
  }
}
