/*
 * Attaches the PublishInvited form to its views with the same ids, types and listeners as
 * PublishGoWith_ViewBinding, plus one more EditText, moneyJoin. Eleven views land in fields on
 * target, and seven of them also pass taps to target.onClick. The seven private fields keep those
 * views so unbind can detach them.
 */
package com.raldenix.motion.v.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

/**
 * Binds the form views and sends taps on the pickers and the image button to target.onClick.
 */
public class PublishInvited_ViewBinding<T extends PublishInvited> implements Unbinder {
  protected T target;

  /**
   * Read only by unbind, which clears each listener through these after the target fields are
   * already null.
   */
  private View btnStartLocationView;

  private View btnEndLocationView;

  private View objectTxt1View;

  private View btnDateChooseView;

  private View btnStartTimeView;

  private View btnEndTimeView;

  private View btnChooseImgView;

  @UiThread
  public PublishInvited_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if btn_start_location is absent, and castView
    // then throws if it is not a TextView; earlier lookups stay applied when a later one fails.
    view = Utils.findRequiredView(source, R.id.btn_start_location, "field 'btnStartLocation' and method 'onClick'");
    target.btnStartLocation = Utils.castView(view, R.id.btn_start_location, "field 'btnStartLocation'", TextView.class);
    btnStartLocationView = view;
    // All seven listeners call one onClick, which must tell the sources apart by its argument;
    // DebouncingOnClickListener ignores further taps until its posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_location, "field 'btnEndLocation' and method 'onClick'");
    target.btnEndLocation = Utils.castView(view, R.id.btn_end_location, "field 'btnEndLocation'", TextView.class);
    btnEndLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.object_txt1, "field 'objectTxt1' and method 'onClick'");
    target.objectTxt1 = Utils.castView(view, R.id.object_txt1, "field 'objectTxt1'", TextView.class);
    objectTxt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnObjectChoose1 is bound as a LinearLayout field only, with no listener.
    target.btnObjectChoose1 = Utils.findRequiredViewAsType(source, R.id.btn_object_choose1, "field 'btnObjectChoose1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_date_choose, "field 'btnDateChoose' and method 'onClick'");
    target.btnDateChoose = Utils.castView(view, R.id.btn_date_choose, "field 'btnDateChoose'", TextView.class);
    btnDateChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_time, "field 'btnStartTime' and method 'onClick'");
    target.btnStartTime = Utils.castView(view, R.id.btn_start_time, "field 'btnStartTime'", TextView.class);
    btnStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_time, "field 'btnEndTime' and method 'onClick'");
    target.btnEndTime = Utils.castView(view, R.id.btn_end_time, "field 'btnEndTime'", TextView.class);
    btnEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // inputNum and moneyJoin are EditTexts with no listener; money_join is the one id this form
    // has beyond PublishGoWith.
    target.inputNum = Utils.findRequiredViewAsType(source, R.id.input_num, "field 'inputNum'", EditText.class);
    target.moneyJoin = Utils.findRequiredViewAsType(source, R.id.money_join, "field 'moneyJoin'", EditText.class);
    // The image picker is the only ImageView here; it is cast before its listener is set.
    view = Utils.findRequiredView(source, R.id.btn_choose_img, "field 'btnChooseImg' and method 'onClick'");
    target.btnChooseImg = Utils.castView(view, R.id.btn_choose_img, "field 'btnChooseImg'", ImageView.class);
    btnChooseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgs = Utils.findRequiredViewAsType(source, R.id.imgs, "field 'imgs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the first ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The eleven target fields, moneyJoin among them, are nulled first.
    target.btnStartLocation = null;
    target.btnEndLocation = null;
    target.objectTxt1 = null;
    target.btnObjectChoose1 = null;
    target.btnDateChoose = null;
    target.btnStartTime = null;
    target.btnEndTime = null;
    target.inputNum = null;
    target.moneyJoin = null;
    target.btnChooseImg = null;
    target.imgs = null;

    // Listeners are removed through the private fields, which still hold the views after the
    // target fields are nulled; this drops the views' hold on the fragment.
    btnStartLocationView.setOnClickListener(null);
    btnStartLocationView = null;
    btnEndLocationView.setOnClickListener(null);
    btnEndLocationView = null;
    objectTxt1View.setOnClickListener(null);
    objectTxt1View = null;
    btnDateChooseView.setOnClickListener(null);
    btnDateChooseView = null;
    btnStartTimeView.setOnClickListener(null);
    btnStartTimeView = null;
    btnEndTimeView.setOnClickListener(null);
    btnEndTimeView = null;
    btnChooseImgView.setOnClickListener(null);
    btnChooseImgView = null;

    // Nulling target last is what makes a later unbind fail at the check above.
    this.target = null;
  }
}
