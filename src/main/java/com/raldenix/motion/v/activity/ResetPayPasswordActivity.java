/*
 * Screen for setting a new 6-character pay password confirmed by an SMS code. init fills the
 * editable phone field from the stored user when one exists. The send button runs checkPhone
 * before asking RegisterModel for an SMS of type CHANGEPAYPASSWORD. The reset button runs
 * checkInfo before sending the code and both passwords to UserModel.changePayPassword.
 * Subscriptions go to the base activity via addSubscription, errors show the server message in a
 * toast, and a successful change closes the screen.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.model.UserModel;
import com.raldenix.motion.net.exceptions.ApiException;

import rx.Subscription;

public class ResetPayPasswordActivity extends BaseActivity {
    @BindView(R.id.reset_phone_num)
    EditText resetPhoneNum;
    @BindView(R.id.reset_check_code)
    EditText resetCheckCode;
    @BindView(R.id.btn_send_sms)
    Button btnSendSms;
    @BindView(R.id.reset_new_pasd1)
    EditText resetNewPasd1;
    @BindView(R.id.reset_new_pasd2)
    EditText resetNewPasd2;
    @BindView(R.id.btn_reset)
    Button btnReset;

    private RegisterModel registerModel;
    private UserModel userModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pay_password;
    }

    @Override
    protected void init(Bundle b) {
        registerModel = new RegisterModel(this);
        userModel = new UserModel(this);
        UserInfo userInfo = HibernateUtils.getUserInfo();
        // With no stored user the field stays empty and the user must type the number.
        if (userInfo != null) {
            ViewUtils.setText(resetPhoneNum, userInfo.getPhone());
        }
    }

    @OnClick({R.id.btn_send_sms, R.id.btn_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send_sms:
                // A failed checkPhone has already shown its toast, so the request is skipped
                // without further feedback.
                if (checkPhone()) {
                    registerModel.sendSmsCode(GenerateParam.sendSmsCode(resetPhoneNum.getText().toString().trim(), Config.NET.SMS_TYPE.CHANGEPAYPASSWORD), new IModelResult<EmptyEntity>() {
                        @Override
                        public void OnSuccess(EmptyEntity emptyEntity) {
                            ToastUtils.showShortToast("短信发送成功 ");
                        }

                        @Override
                        public void OnError(ApiException e) {
                            // Shows the ApiException's message field as is and leaves the inputs
                            // untouched.
                            ToastUtils.showShortToast(e.message);
                        }

                        @Override
                        public void AddSubscription(Subscription subscription) {
                            addSubscription(subscription);
                        }
                    });
                }
                break;
            case R.id.btn_reset:
                // The code and both passwords are trimmed for the request after checkInfo has
                // validated the untrimmed text.
                if (checkInfo()) {
                    userModel.changePayPassword(GenerateParam.changePayPassword(resetCheckCode.getText().toString().trim(), resetNewPasd1.getText().toString().trim(), resetNewPasd2.getText().toString().trim()), new IModelResult<EmptyEntity>() {
                        @Override
                        public void OnSuccess(EmptyEntity emptyEntity) {
                            ToastUtils.showShortToast("修改成功");
                            // Closing the activity only on success keeps the entered values
                            // available after an error.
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
     * Returns false with a toast when ViewUtils.checkInput reports true for the phone field, and
     * true otherwise; the exact rule lives in ViewUtils.
     */
    private boolean checkPhone() {
        if (ViewUtils.checkInput(resetPhoneNum)) {
            ToastUtils.showShortToast("请输入正确的手机号码");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks the phone, the code, each password and then whether they match, in that order; it
     * stops at the first failure and returns true only if all pass.
     */
    private boolean checkInfo() {
        boolean isDo = false;
        // This is a stricter test than checkPhone: exactly 11 characters, so a number that passed
        // checkPhone can still fail here.
        if ("".equals(resetPhoneNum.getText().toString()) || resetPhoneNum.getText().toString().length() != 11) {
            ToastUtils.showShortToast("请输入正确的手机号码");
        } else if ("".equals(resetCheckCode.getText().toString()) || resetCheckCode.getText().toString().length() != 6) {
            ToastUtils.showShortToast("请输入正确的验证码");
        } else {
            // Only length is tested, so "12a45b" passes this branch while "12345" fails.
            if ("".equals(resetNewPasd1.getText().toString()) || resetNewPasd1.getText().toString().length() != 6) {
                ToastUtils.showShortToast("请输入6位数字的支付密码");
            } else if ("".equals(resetNewPasd2.getText().toString()) || resetNewPasd2.getText().toString().length() != 6) {
                ToastUtils.showShortToast("请输入6位数字的支付密码");
            } else if (!resetNewPasd1.getText().toString().equals(resetNewPasd2.getText().toString())) {
                ToastUtils.showShortToast("两次输入的密码不一致");
            } else {
                isDo = true;
            }
        }

        return isDo;
    }
}
