/*
 * Runs the first step of phone registration from a username, phone number, password, SMS code and
 * a registerRec field. When focus leaves the username field, the name is checked with the server
 * and any error is shown as a toast. The code button asks the server to text a registration code.
 * The next button validates the fields with check and then submits all five. On success it marks
 * the user as logged in, reloads the app data, opens RegisterPersonalInfoActivity and finishes
 * itself.
 */
package com.raldenix.motion.v.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.App;
import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.StringUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;

import rx.Subscription;

public class RegisterActivty extends BaseActivity {

    @BindView(R.id.register_toolbar)
    ToolBar2 registerToolbar;
    @BindView(R.id.register_username)
    EditText registerUsername;
    @BindView(R.id.register_phone_num)
    EditText registerPhoneNum;
    @BindView(R.id.register_password)
    EditText registerPassword;
    @BindView(R.id.register_check_code)
    EditText registerCheckCode;
    @BindView(R.id.register_rec)
    EditText registerRec;
    @BindView(R.id.register_btn_get_code)
    TextView registerBtnGetCode;
    @BindView(R.id.register_btn_next)
    Button registerBtnNext;
    private RegisterModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        model = new RegisterModel(this);
        // The server check runs only when focus leaves the field. It is skipped for empty input,
        // because checkInput returns true for empty fields, as check's messages show.
        registerUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !ViewUtils.checkInput(registerUsername)) {
                    model.checkUserName(GenerateParam.checkUserName(registerUsername.getText().toString().trim()), new IModelResult<EmptyEntity>() {
                        @Override
                        public void OnSuccess(EmptyEntity emptyEntity) {

                        }

                        @Override
                        public void OnError(ApiException e) {
                            ToastUtils.showShortToast(e.message);
                        }

                        @Override
                        public void AddSubscription(Subscription subscription) {
                            addSubscription(subscription);
                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.register_btn_get_code, R.id.register_btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_btn_get_code:
                // Only blank input is rejected here, so any non-blank text goes to the server,
                // which decides whether the number is valid.
                if (StringUtils.isSpace(registerPhoneNum.getText().toString())) {
                    ToastUtils.showShortToast("请输入正确的手机号码");
                } else {
                    // Config.NET.SMS_TYPE.REGISTER selects the registration kind of code; on
                    // success the only feedback is a toast.
                    model.sendSmsCode(GenerateParam.sendSmsCode(registerPhoneNum.getText().toString(), Config.NET.SMS_TYPE.REGISTER), new IModelResult<EmptyEntity>() {
                        @Override
                        public void OnSuccess(EmptyEntity emptyEntity) {
                            ToastUtils.showShortToast("短信发送成功");
                        }

                        @Override
                        public void OnError(ApiException e) {
                            ToastUtils.showShortToast(e.message);
                        }

                        @Override
                        public void AddSubscription(Subscription subscription) {
                            addSubscription(subscription);
                        }
                    });
                }
                break;
            case R.id.register_btn_next:
                // Nothing is sent unless check passes; registerRec is sent even when it is empty.
                if (check()) {
                    model.registerFromPhoneStepOne(
                            GenerateParam.registerFromPhoneStepOne(ViewUtils.getText(registerUsername),
                                    ViewUtils.getText(registerPhoneNum),
                                    ViewUtils.getText(registerPassword),
                                    ViewUtils.getText(registerCheckCode),
                                    ViewUtils.getText(registerRec)), new IModelResult<UserInfo>() {
                        @Override
                        public void OnSuccess(UserInfo userUniq) {
                            // The order is login flag, app data reload, then the next screen.
                            // finish removes this screen, so pressing back does not return to
                            // registration.
                            HibernateUtils.changeLoginState(true);
                            App.getInstance().initData();
                            ActivityUtils.startActivity((Context) mContext, RegisterPersonalInfoActivity.class);
                            finish();
                        }

                        @Override
                        public void OnError(ApiException e) {
                            ToastUtils.showShortToast(e.message);
                        }

                        @Override
                        public void AddSubscription(Subscription subscription) {
                            addSubscription(subscription);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Returns true only when all four required fields are non-empty, tested in the order username,
     * phone, code, password. Only the first empty field is reported: for example, with phone and
     * password both empty, only the phone message appears. registerRec is never checked, and the
     * content of non-empty fields is not checked here.
     */
    private boolean check() {
        if (ViewUtils.checkInput(registerUsername)) {
            ToastUtils.showShortToast("用户名不能为空");
        } else if (ViewUtils.checkInput(registerPhoneNum)) {
            ToastUtils.showShortToast("手机号码不能为空");
        } else if (ViewUtils.checkInput(registerCheckCode)) {
            ToastUtils.showShortToast("验证码不能为空");
        } else if (ViewUtils.checkInput(registerPassword)) {
            ToastUtils.showShortToast("密码不能为空");
        } else {
            return true;
        }
        return false;
    }
}
