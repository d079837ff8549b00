/*
 * Binds the personal-info registration screen's views into fields of a
 * RegisterPersonalInfoActivity and sends clicks on the two gender image buttons and the next
 * button to the activity's single onClick. The constructor looks up each view by id in the given
 * source view and casts it to the field's declared type. It keeps the three clickable views in
 * private fields so unbind can detach their listeners later. unbind works once after binding: it
 * nulls the target's fields, removes the listeners and clears target, so a second call throws.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ScaleRulerView;
import com.raldenix.motion.common.view.ToolBar2;

public class RegisterPersonalInfoActivity_ViewBinding<T extends RegisterPersonalInfoActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; it is null after unbind, which is how unbind detects a
   * repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener installed here, because the target's own
   * button field is nulled first.
   */
  private View viewBtnWomanCho;

  private View viewBtnManCho;

  private View viewBtnNext;

  /**
   * Must run on the main thread; a missing id or a type mismatch makes the Utils lookup throw, so
   * the layout must contain every listed view.
   */
  @UiThread
  public RegisterPersonalInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.sendTopicToolbar = Utils.findRequiredViewAsType(source, R.id.register2_toolbar, "field 'sendTopicToolbar'", ToolBar2.class);
    target.flagPosition = Utils.findRequiredViewAsType(source, R.id.flag_position, "field 'flagPosition'", TextView.class);
    View view;
    // findRequiredView plus castView, rather than findRequiredViewAsType, keeps the plain View
    // handle that is needed both for the listener and for viewBtnWomanCho.
    view = Utils.findRequiredView(source, R.id.btn_woman_cho, "field 'btnWomanCho' and method 'onClick'");
    target.btnWomanCho = Utils.castView(view, R.id.btn_woman_cho, "field 'btnWomanCho'", ImageView.class);
    viewBtnWomanCho = view;
    // DebouncingOnClickListener ignores a click that follows another too closely and forwards the
    // clicked view, so onClick can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_man_cho, "field 'btnManCho' and method 'onClick'");
    target.btnManCho = Utils.castView(view, R.id.btn_man_cho, "field 'btnManCho'", ImageView.class);
    viewBtnManCho = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.statureVal = Utils.findRequiredViewAsType(source, R.id.stature_val, "field 'statureVal'", TextView.class);
    target.selectBodyHeight = Utils.findRequiredViewAsType(source, R.id.select_body_height, "field 'selectBodyHeight'", ScaleRulerView.class);
    target.selectBodyHeightVal = Utils.findRequiredViewAsType(source, R.id.select_body_height_val, "field 'selectBodyHeightVal'", TextView.class);
    target.flagHeightRuler = Utils.findRequiredViewAsType(source, R.id.flag_height_ruler, "field 'flagHeightRuler'", RelativeLayout.class);
    target.flagBodyHeight = Utils.findRequiredViewAsType(source, R.id.flag_body_height, "field 'flagBodyHeight'", TextView.class);
    target.weightVal = Utils.findRequiredViewAsType(source, R.id.weight_val, "field 'weightVal'", TextView.class);
    target.selectBodyWeight = Utils.findRequiredViewAsType(source, R.id.select_body_weight, "field 'selectBodyWeight'", ScaleRulerView.class);
    target.selectBodyWeightVal = Utils.findRequiredViewAsType(source, R.id.select_body_weight_val, "field 'selectBodyWeightVal'", TextView.class);
    target.flagWeightRuler = Utils.findRequiredViewAsType(source, R.id.flag_weight_ruler, "field 'flagWeightRuler'", RelativeLayout.class);
    target.flagBodyWeight = Utils.findRequiredViewAsType(source, R.id.flag_body_weight, "field 'flagBodyWeight'", TextView.class);
    target.bmi = Utils.findRequiredViewAsType(source, R.id.bmi, "field 'bmi'", TextView.class);
    target.recommendVal = Utils.findRequiredViewAsType(source, R.id.recommend_val, "field 'recommendVal'", TextView.class);
    target.flagMore = Utils.findRequiredViewAsType(source, R.id.flag_more, "field 'flagMore'", TextView.class);
    // The next button is a RelativeLayout rather than a Button, but it is wired to the same
    // onClick as the gender buttons.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", RelativeLayout.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after target was cleared, fails here instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.sendTopicToolbar = null;
    target.flagPosition = null;
    target.btnWomanCho = null;
    target.btnManCho = null;
    target.statureVal = null;
    target.selectBodyHeight = null;
    target.selectBodyHeightVal = null;
    target.flagHeightRuler = null;
    target.flagBodyHeight = null;
    target.weightVal = null;
    target.selectBodyWeight = null;
    target.selectBodyWeightVal = null;
    target.flagWeightRuler = null;
    target.flagBodyWeight = null;
    target.bmi = null;
    target.recommendVal = null;
    target.flagMore = null;
    target.btnNext = null;

    // Listeners are removed through the stored views because target.btnWomanCho, btnManCho and
    // btnNext were already nulled above.
    viewBtnWomanCho.setOnClickListener(null);
    viewBtnWomanCho = null;
    viewBtnManCho.setOnClickListener(null);
    viewBtnManCho = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;

    // Clearing target last marks the binding as released for the check at the top.
    this.target = null;
  }
}
