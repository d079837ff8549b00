/*
 * Binds the ten view fields of PublishAccompany from an inflated view by id and type, and clears
 * them again in unbind. It attaches no listeners, because PublishAccompany wires its own clicks in
 * initView.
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
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class PublishAccompany_ViewBinding<T extends PublishAccompany> implements Unbinder {
  protected T target;

  @UiThread
  public PublishAccompany_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, and the quoted text names the field in that error.
    target.piNickName = Utils.findRequiredViewAsType(source, R.id.pi_nick_name, "field 'piNickName'", EditText.class);
    target.objectTxt = Utils.findRequiredViewAsType(source, R.id.object_txt, "field 'objectTxt'", TextView.class);
    target.btnObjectChoose = Utils.findRequiredViewAsType(source, R.id.btn_object_choose, "field 'btnObjectChoose'", LinearLayout.class);
    target.needMoney = Utils.findRequiredViewAsType(source, R.id.need_money, "field 'needMoney'", EditText.class);
    target.introductionInput = Utils.findRequiredViewAsType(source, R.id.introduction_input, "field 'introductionInput'", EditText.class);
    target.introductionHowMuch = Utils.findRequiredViewAsType(source, R.id.introduction_how_much, "field 'introductionHowMuch'", TextView.class);
    target.btnChooseUserIcon = Utils.findRequiredViewAsType(source, R.id.btn_choose_user_icon, "field 'btnChooseUserIcon'", ImageView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.btnChooseIntroduction = Utils.findRequiredViewAsType(source, R.id.btn_choose_introduction, "field 'btnChooseIntroduction'", ImageView.class);
    target.introductionImg = Utils.findRequiredViewAsType(source, R.id.introduction_img, "field 'introductionImg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the old view hierarchy, so any later
    // use of them in the fragment sees null.
    target.piNickName = null;
    target.objectTxt = null;
    target.btnObjectChoose = null;
    target.needMoney = null;
    target.introductionInput = null;
    target.introductionHowMuch = null;
    target.btnChooseUserIcon = null;
    target.userIcon = null;
    target.btnChooseIntroduction = null;
    target.introductionImg = null;

    // Clearing the target marks this binding as spent, and the check at the top of unbind relies
    // on that.
    this.target = null;
  }
}
