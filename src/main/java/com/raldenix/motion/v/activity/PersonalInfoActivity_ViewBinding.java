/*
 * Binds the personal-info layout's views into fields of a PersonalInfoActivity and routes eight
 * clickable views to its single onClick handler. The constructor looks up each view under source
 * by id and casts it to the expected type. A missing id or a wrong type fails with an exception
 * whose message names the field. Each clickable view is also kept in a private field of this
 * binding so unbind can detach its listener later. unbind clears every bound field, removes the
 * eight listeners and drops target, so calling it a second time throws.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.DampingScrollView;
import com.raldenix.motion.common.view.ScaleRulerView;
import com.raldenix.motion.common.view.ToolBar2;

/**
 * Type parameter T lets a subclass of PersonalInfoActivity reuse this binding; every field written
 * here must exist on T.
 */
public class PersonalInfoActivity_ViewBinding<T extends PersonalInfoActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled at the end of unbind; a null value is what makes a
     * repeated unbind fail.
     */
    protected T target;

    /**
     * Held only so unbind can remove this view's click listener; the seven View fields below play
     * the same role for their buttons.
     */
    private View changeUserIconView;

    private View btnOpenVipView;

    private View btnSexWomanView;

    private View btnSexManView;

    private View btnAddressView;

    private View btnBindWeixinView;

    private View btnBindWeiboView;

    private View btnBindQqView;

    @UiThread
    public PersonalInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a typed field and a click
        // listener.
        View view;
        target.personalToolbar = Utils.findRequiredViewAsType(source, R.id.personal_toolbar, "field 'personalToolbar'", ToolBar2.class);
        // The view is fetched untyped first because it is needed twice: as a plain View for the
        // listener and cast for the field. The message names both the field and onClick, so a
        // failure says which binding needed it.
        view = Utils.findRequiredView(source, R.id.change_user_icon, "field 'changeUserIcon' and method 'onClick'");
        target.changeUserIcon = Utils.castView(view, R.id.change_user_icon, "field 'changeUserIcon'", ImageView.class);
        changeUserIconView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the final constructor parameter rather than this.target, so clearing
                // this.target in unbind does not silence it; only removing the listener does. All
                // eight listeners call the same onClick with the clicked view, so the activity
                // must branch on the view's id.
                target.onClick(p0);
            }
        });
        // Plain field bindings with no listener: nothing is retained here for unbind except
        // clearing the field.
        target.changeUserNickname = Utils.findRequiredViewAsType(source, R.id.change_user_nickname, "field 'changeUserNickname'", EditText.class);
        target.changeUserPhoneNum = Utils.findRequiredViewAsType(source, R.id.change_user_phone_num, "field 'changeUserPhoneNum'", EditText.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.currentVipGrade = Utils.findRequiredViewAsType(source, R.id.current_vip_grade, "field 'currentVipGrade'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_open_vip, "field 'btnOpenVip' and method 'onClick'");
        target.btnOpenVip = Utils.castView(view, R.id.btn_open_vip, "field 'btnOpenVip'", LinearLayout.class);
        btnOpenVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sex_woman, "field 'btnSexWoman' and method 'onClick'");
        target.btnSexWoman = Utils.castView(view, R.id.btn_sex_woman, "field 'btnSexWoman'", ImageView.class);
        btnSexWomanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sex_man, "field 'btnSexMan' and method 'onClick'");
        target.btnSexMan = Utils.castView(view, R.id.btn_sex_man, "field 'btnSexMan'", ImageView.class);
        btnSexManView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Height group: a displayed value, a ScaleRulerView picker, its live value label and the
        // RelativeLayout and label around the ruler; the weight group below mirrors it with the
        // same view types.
        target.heightVal = Utils.findRequiredViewAsType(source, R.id.height_val, "field 'heightVal'", TextView.class);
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
        target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
        target.recommendVal = Utils.findRequiredViewAsType(source, R.id.recommend_val, "field 'recommendVal'", TextView.class);
        target.registerEmail = Utils.findRequiredViewAsType(source, R.id.register_email, "field 'registerEmail'", EditText.class);
        // btnAddress is bound as a TextView, unlike the other clickables, which are ImageViews or
        // a LinearLayout; castView fails if the layout's view is not a TextView.
        view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onClick'");
        target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", TextView.class);
        btnAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.registerPhoneNum = Utils.findRequiredViewAsType(source, R.id.register_phone_num, "field 'registerPhoneNum'", EditText.class);
        target.registerAutograph = Utils.findRequiredViewAsType(source, R.id.register_autograph, "field 'registerAutograph'", EditText.class);
        // The three account-binding buttons follow the same pattern as above, each feeding the
        // shared onClick.
        view = Utils.findRequiredView(source, R.id.btn_bind_weixin, "field 'btnBindWeixin' and method 'onClick'");
        target.btnBindWeixin = Utils.castView(view, R.id.btn_bind_weixin, "field 'btnBindWeixin'", ImageView.class);
        btnBindWeixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bind_weibo, "field 'btnBindWeibo' and method 'onClick'");
        target.btnBindWeibo = Utils.castView(view, R.id.btn_bind_weibo, "field 'btnBindWeibo'", ImageView.class);
        btnBindWeiboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bind_qq, "field 'btnBindQq' and method 'onClick'");
        target.btnBindQq = Utils.castView(view, R.id.btn_bind_qq, "field 'btnBindQq'", ImageView.class);
        btnBindQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The scroll container and bmiNum are read-only bindings, typed to the project's
        // DampingScrollView and TextView.
        target.personalScroll = Utils.findRequiredViewAsType(source, R.id.personal_scroll, "field 'personalScroll'", DampingScrollView.class);
        target.bmiNum = Utils.findRequiredViewAsType(source, R.id.bmi_num, "field 'bmiNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second call, which would otherwise throw NullPointerException on target
        // or on the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.personalToolbar = null;
        target.changeUserIcon = null;
        target.changeUserNickname = null;
        target.changeUserPhoneNum = null;
        target.textView = null;
        target.currentVipGrade = null;
        target.btnOpenVip = null;
        target.btnSexWoman = null;
        target.btnSexMan = null;
        target.heightVal = null;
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
        target.tj = null;
        target.recommendVal = null;
        target.registerEmail = null;
        target.btnAddress = null;
        target.registerPhoneNum = null;
        target.registerAutograph = null;
        target.btnBindWeixin = null;
        target.btnBindWeibo = null;
        target.btnBindQq = null;
        target.personalScroll = null;
        target.bmiNum = null;

        // Each anonymous listener holds the activity, so leaving it on a view would keep the
        // activity reachable through that view after unbind.
        changeUserIconView.setOnClickListener(null);
        changeUserIconView = null;
        btnOpenVipView.setOnClickListener(null);
        btnOpenVipView = null;
        btnSexWomanView.setOnClickListener(null);
        btnSexWomanView = null;
        btnSexManView.setOnClickListener(null);
        btnSexManView = null;
        btnAddressView.setOnClickListener(null);
        btnAddressView = null;
        btnBindWeixinView.setOnClickListener(null);
        btnBindWeixinView = null;
        btnBindWeiboView.setOnClickListener(null);
        btnBindWeiboView = null;
        btnBindQqView.setOnClickListener(null);
        btnBindQqView = null;

        // Marks the binding as cleared for the guard above.
        this.target = null;
    }
}
