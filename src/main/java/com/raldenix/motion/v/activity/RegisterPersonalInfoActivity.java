/*
 * First registration profile step: the user picks a gender and sets height and weight on two
 * ScaleRulerViews, and then submits them. init sets woman as the default gender, applies a font
 * from assets to the value labels, and starts both rulers at 160 and 50. Ruler listeners copy each
 * new value into two labels. On "next", the text of statureVal and weightVal, rather than a stored
 * number, is sent with the stored user's id and token. Success opens RegisterDetailInfoActivity,
 * and failure shows the server message.
 */
package com.raldenix.motion.v.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.RegisterCompleteProfileOneEntity;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.ScaleRulerView;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;

import rx.Subscription;

public class RegisterPersonalInfoActivity extends BaseActivity {
    @BindView(R.id.register2_toolbar)
    ToolBar2 sendTopicToolbar;
    @BindView(R.id.stature_val)
    TextView statureVal;
    @BindView(R.id.weight_val)
    TextView weightVal;
    @BindView(R.id.select_body_height)
    ScaleRulerView selectBodyHeight;
    @BindView(R.id.flag_body_height)
    TextView flagBodyHeight;
    @BindView(R.id.select_body_height_val)
    TextView selectBodyHeightVal;
    @BindView(R.id.select_body_weight)
    ScaleRulerView selectBodyWeight;
    @BindView(R.id.flag_position)
    TextView flagPosition;
    @BindView(R.id.flag_body_weight)
    TextView flagBodyWeight;
    @BindView(R.id.flag_more)
    TextView flagMore;
    @BindView(R.id.select_body_weight_val)
    TextView selectBodyWeightVal;
    @BindView(R.id.btn_woman_cho)
    ImageView btnWomanCho;
    @BindView(R.id.btn_man_cho)
    ImageView btnManCho;
    @BindView(R.id.bmi)
    TextView bmi;
    @BindView(R.id.recommend_val)
    TextView recommendVal;
    @BindView(R.id.flag_height_ruler)
    RelativeLayout flagHeightRuler;
    @BindView(R.id.flag_weight_ruler)
    RelativeLayout flagWeightRuler;
    @BindView(R.id.btn_next)
    RelativeLayout btnNext;
    /**
     * Starting ruler values. Concatenating a float with "" gives text such as "160.0", and that
     * text is what gets submitted if the ruler is never moved.
     */
    private float defalutHeight = 160;
    private float defalutWeight = 50;
    /**
     * False means woman, true means man. It is kept in step with the two gender icons.
     */
    private boolean chooceMan;
    private RegisterModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_personal_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The woman icon is shown selected while chooceMan is false, so the icons match the
        // default.
        btnWomanCho.setImageResource(R.mipmap.woman_choose);
        btnManCho.setImageResource(R.mipmap.man_normal);
        chooceMan = false;
        // Typeface.createFromAsset throws at runtime if this font file is missing from assets.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/Reznor Downward Spiral.ttf");
        statureVal.setTypeface(typeFace);
        weightVal.setTypeface(typeFace);
        selectBodyHeightVal.setTypeface(typeFace);
        selectBodyWeightVal.setTypeface(typeFace);
        recommendVal.setTypeface(typeFace);
        statureVal.setText("" + defalutHeight);
        selectBodyHeightVal.setText("" + defalutHeight);
        weightVal.setText("" + defalutWeight);
        selectBodyWeightVal.setText("" + defalutWeight);
        // Height and weight rulers receive different bounds arguments, 230 and 100 for height and
        // 100 and 30 for weight.
        selectBodyHeight.initViewParam(defalutHeight, 230, 100);
        selectBodyWeight.initViewParam(defalutWeight, 100, 30);
        // Each value change rewrites both height labels. statureVal is the one read on submit, so
        // the ruler value reaches the request through its text.
        selectBodyHeight.setValueChangeListener(new ScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                statureVal.setText("" + value);
                selectBodyHeightVal.setText("" + value);
            }
        });
        // Same sync for weight: weightVal carries the submitted value.
        selectBodyWeight.setValueChangeListener(new ScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                weightVal.setText("" + value);
                selectBodyWeightVal.setText("" + value);
            }
        });
        model = new RegisterModel(this);
    }

    @OnClick({R.id.btn_woman_cho, R.id.btn_man_cho, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_woman_cho:
                // Choosing a gender swaps both icons and sets the flag, so exactly one icon
                // appears selected.
                btnWomanCho.setImageResource(R.mipmap.woman_choose);
                btnManCho.setImageResource(R.mipmap.man_normal);
                chooceMan = false;
                break;
            case R.id.btn_man_cho:
                btnWomanCho.setImageResource(R.mipmap.woman_normal);
                btnManCho.setImageResource(R.mipmap.man_choose);
                chooceMan = true;
                break;
            case R.id.btn_next:
                // If no user is stored, "next" does nothing and shows no message. Height and
                // weight are not validated before sending.
                UserInfo userInfo = HibernateUtils.getUserInfo();
                if (userInfo != null) {
                    // Sends height text with "cm", weight text with "kg", "男" or "女" depending on
                    // chooceMan, then three "0" strings. Example: an untouched screen sends
                    // "160.0", "cm", "50.0", "kg", "女".
                    model.registerCompleteProfileOne(GenerateParam.registerCompleteProfileOne(userInfo.getUser_id(), userInfo.getToken(),
                            ViewUtils.getText(statureVal), "cm",
                            ViewUtils.getText(weightVal), "kg",
                            chooceMan ? "男" : "女",
                            "0", "0", "0"), new IModelResult<RegisterCompleteProfileOneEntity>() {
                        @Override
                        public void OnSuccess(RegisterCompleteProfileOneEntity registerCompleteProfileOneEntity) {
                            // Moves on to the second profile screen only after the server accepts
                            // this step.
                            ActivityUtils.startActivity(mContext, RegisterDetailInfoActivity.class);
                            System.out.println(registerCompleteProfileOneEntity);
                        }

                        @Override
                        public void OnError(ApiException e) {
                            ToastUtils.showShortToast(e.message);
                        }

                        @Override
                        public void AddSubscription(Subscription s) {
                            // Passes the request's subscription to BaseActivity so it is tracked
                            // with the screen's other subscriptions.
                            addSubscription(s);
                        }
                    });
                }
                break;

        }
    }

}
