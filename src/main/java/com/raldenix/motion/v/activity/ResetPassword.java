/*
 * Screen where the user requests an SMS code for the stored user's phone and then submits that
 * code plus a new password entered twice. init reads the user from HibernateUtils and shows its
 * phone in a TextView. The send button asks RegisterModel for an SMS of type CHANGEPAYPASSWORD.
 * The reset button first runs checkInfo and then passes the code and both passwords to
 * UserModel.changePayPassword. Each request's Subscription is handed to the base activity through
 * addSubscription, results surface as toasts, and a successful change closes the screen.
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

public class ResetPassword extends BaseActivity {
    @BindView(R.id.reset_phone_num)
    TextView resetPhoneNum;
    @BindView(R.id.reset_check_code)
    EditText resetCheckCode;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_send_sms)
    Button btnSendSms;
    @BindView(R.id.reset_new_pasd1)
    EditText resetNewPasd1;
    @BindView(R.id.reset_new_pasd2)
    EditText resetNewPasd2;

    /**
     * Created in init; used only for the SMS request, while userModel performs the password
     * change.
     */
    private RegisterModel registerModel;
    private UserModel userModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void init(Bundle b) {
        registerModel = new RegisterModel(this);
        userModel = new UserModel(this);
        // The phone shown here is the number later sent for the SMS and length-checked in
        // checkInfo.
        UserInfo userInfo = HibernateUtils.getUserInfo();
        ViewUtils.setText(resetPhoneNum, userInfo.getPhone());
    }

    @OnClick({R.id.btn_send_sms, R.id.btn_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send_sms:
                // The number is trimmed before it is sent, while checkInfo checks the untrimmed
                // text.
                registerModel.sendSmsCode(GenerateParam.sendSmsCode(resetPhoneNum.getText().toString().trim(), Config.NET.SMS_TYPE.CHANGEPAYPASSWORD), new IModelResult<EmptyEntity>() {
                    @Override
                    public void OnSuccess(EmptyEntity emptyEntity) {
                        ToastUtils.showShortToast("短信发送成功 ");
                    }

                    @Override
                    public void OnError(ApiException e) {
                        // Shows the ApiException's message field as is; the screen stays open.
                        ToastUtils.showShortToast(e.message);
                    }

                    @Override
                    public void AddSubscription(Subscription subscription) {
                        // Hands the request's subscription to BaseActivity's addSubscription, the
                        // same path used by every request on this screen.
                        addSubscription(subscription);
                    }
                });
                break;
            case R.id.btn_reset:
                // Nothing is sent unless every field passes checkInfo; the check that fails has
                // already shown its own toast.
                if (checkInfo()) {
                    userModel.changePayPassword(GenerateParam.changePayPassword(resetCheckCode.getText().toString().trim(), resetNewPasd1.getText().toString().trim(), resetNewPasd2.getText().toString().trim()), new IModelResult<EmptyEntity>() {
                        @Override
                        public void OnSuccess(EmptyEntity emptyEntity) {
                            ToastUtils.showShortToast("修改成功");
                            // The screen closes only on success; on error it stays so the user can
                            // correct the input and retry.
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
     * Returns true only when all checks pass and stops at the first failure; for example, a
     * 10-character phone fails the first branch, and a 6-character code with passwords "abc" and
     * "abd" reaches the mismatch branch.
     */
    private boolean checkInfo() {
        boolean isDo = false;
        // The phone must be exactly 11 characters; its content is not checked for digits.
        if ("".equals(resetPhoneNum.getText().toString()) || resetPhoneNum.getText().toString().length() != 11) {
            ToastUtils.showShortToast("请输入正确的手机号码");
        } else if ("".equals(resetCheckCode.getText().toString()) || resetCheckCode.getText().toString().length() != 6) {
            // The code must be exactly 6 characters long.
            ToastUtils.showShortToast("请输入正确的验证码");
        } else if ("".equals(resetNewPasd1.getText().toString())) {
            // Each new password only needs to be non-empty; any length is accepted here.
            ToastUtils.showShortToast("请输入新密码");
        } else if ("".equals(resetNewPasd2.getText().toString())) {
            ToastUtils.showShortToast("请输入新密码");
        } else if (!resetNewPasd1.getText().toString().equals(resetNewPasd2.getText().toString())) {
            // The comparison uses the raw text, while onClick sends trimmed copies.
            ToastUtils.showShortToast("两次输入的密码不一致");
        } else {
            isDo = true;
        }
        return isDo;
    }
}
