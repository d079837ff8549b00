/*
 * Resets a forgotten password in two steps. The code button sends an SMS code to the entered phone
 * number. The next button submits the phone, code and new password to
 * RegisterModel.forgetPasswordCheck and opens LoginActivity on success. Both requests register
 * their subscriptions with the base activity, and every outcome is reported with a short toast.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.AppManager;
import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;

import rx.Subscription;

public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.forget_phone_num)
    EditText forgetPhoneNum;
    @BindView(R.id.forget_check_code)
    EditText forgetCheckCode;
    @BindView(R.id.btn_verification)
    TextView btnVerification;
    @BindView(R.id.btn_forget_next)
    Button btnForgetNext;
    @BindView(R.id.forget_new_password)
    EditText forgetNewPassword;

    private RegisterModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void init(Bundle b) {
        model = new RegisterModel(this);
    }

    /**
     * 发送验证码
     */
    private void sendSms() {
        // A true result from ViewUtils.checkInput is treated as missing input, so the code is sent
        // only when it returns false. The phone number is trimmed and sent with the FORGETPASSWORD
        // SMS type.
        if (!ViewUtils.checkInput(forgetPhoneNum)) {
            model.sendSmsCode(
                    GenerateParam.sendSmsCode(forgetPhoneNum.getText().toString().trim(), Config.NET.SMS_TYPE.FORGETPASSWORD),
                    new IModelResult<EmptyEntity>() {
                        @Override
                        public void OnSuccess(EmptyEntity emptyEntity) {
                            ToastUtils.showShortToast("发送成功");
                        }

                        @Override
                        public void OnError(ApiException e) {
                            ToastUtils.showShortToast(e.message);
                        }

                        @Override
                        public void AddSubscription(Subscription Subscription) {
                            addSubscription(Subscription);
                        }
                    });
        } else {
            ToastUtils.showShortToast("请输入手机号码");
        }
    }

    private void findPassword() {
        // Fields are checked in the order phone, code, new password. The first one that fails
        // stops the request with its own message, and later fields are not checked.
        if (ViewUtils.checkInput(forgetPhoneNum)) {
            ToastUtils.showShortToast("请输入正确的手机号码");
        } else if (ViewUtils.checkInput(forgetCheckCode)) {
            ToastUtils.showShortToast("请输入正确的验证码");
        } else if (ViewUtils.checkInput(forgetNewPassword)) {
            ToastUtils.showShortToast("请输入新的密码");
        } else {

            model.forgetPasswordCheck(GenerateParam.forgetPasswordCheck(ViewUtils.getText(forgetPhoneNum)
                    , ViewUtils.getText(forgetCheckCode)
                    , ViewUtils.getText(forgetNewPassword)), new IModelResult<EmptyEntity>() {
                @Override
                public void OnSuccess(EmptyEntity emptyEntity) {
                    // After the toast, LoginActivity is started. This screen finishes only when
                    // AppManager reports no LoginActivity in its stack; otherwise it stays open
                    // underneath.
                    ToastUtils.showShortToast("密码修改成功");

                    ActivityUtils.startActivity(mContext, LoginActivity.class);
                    if (!AppManager.getAppManager().isExistStack(LoginActivity.class)) {
                        finish();
                    }
                }

                @Override
                public void OnError(ApiException e) {
                    ToastUtils.showShortToast(e.message);
                }

                @Override
                public void AddSubscription(Subscription Subscription) {
                    addSubscription(Subscription);
                }
            });

        }
    }

    /**
     * Both buttons share one handler, which calls sendSms or findPassword by view id.
     */
    @OnClick({R.id.btn_verification, R.id.btn_forget_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_verification:
                sendSms();
                break;
            case R.id.btn_forget_next:
                findPassword();
                break;

        }
    }


}
