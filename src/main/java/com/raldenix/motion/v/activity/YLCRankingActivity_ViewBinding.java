/*
 * Binds YLCRankingActivity's eight view fields and its no-argument click handler. The constructor
 * resolves each view by id, throwing IllegalStateException when a required one is absent. It
 * attaches a debouncing listener to btn_country_grade that calls target.onClick(). unbind clears
 * the fields, detaches that one listener and marks the binding as spent.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.RankingProgressBar;

public class YLCRankingActivity_ViewBinding<T extends YLCRankingActivity> implements Unbinder {
  protected T target;

  /**
   * Only the country-grade view gets a listener, so it is the only view kept for unbind to detach.
   */
  private View viewBtnCountryGrade;

  @UiThread
  public YLCRankingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.progressCountry = Utils.findRequiredViewAsType(source, R.id.progress_country, "field 'progressCountry'", RankingProgressBar.class);
    target.progressProvince = Utils.findRequiredViewAsType(source, R.id.progress_province, "field 'progressProvince'", RankingProgressBar.class);
    target.ylcBalance = Utils.findRequiredViewAsType(source, R.id.ylc_balance, "field 'ylcBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_country_grade, "field 'btnCountryGrade' and method 'onClick'");
    target.btnCountryGrade = Utils.castView(view, R.id.btn_country_grade, "field 'btnCountryGrade'", TextView.class);
    viewBtnCountryGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no parameters, so the clicked view v is not passed on.
        target.onClick();
      }
    });
    target.ratioCountry = Utils.findRequiredViewAsType(source, R.id.ratio_country, "field 'ratioCountry'", TextView.class);
    target.ratioProvince = Utils.findRequiredViewAsType(source, R.id.ratio_province, "field 'ratioProvince'", TextView.class);
    target.countryBeyond = Utils.findRequiredViewAsType(source, R.id.country_beyond, "field 'countryBeyond'", TextView.class);
    target.provinceBeyond = Utils.findRequiredViewAsType(source, R.id.province_beyond, "field 'provinceBeyond'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared binding has a null target, so calling unbind twice throws rather than repeating
    // the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressCountry = null;
    target.progressProvince = null;
    target.ylcBalance = null;
    target.btnCountryGrade = null;
    target.ratioCountry = null;
    target.ratioProvince = null;
    target.countryBeyond = null;
    target.provinceBeyond = null;

    // Removing the listener drops its reference to target, so the activity no longer stays
    // reachable through this view.
    viewBtnCountryGrade.setOnClickListener(null);
    viewBtnCountryGrade = null;

    this.target = null;
  }
}
