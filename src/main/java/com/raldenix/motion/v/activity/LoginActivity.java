/*
 * Password login screen. The login button runs check, then sends the parameters from
 * GenerateParam.loginFromPassword through RegisterModel. On success it marks the user as logged
 * in, saves the returned UserInfo and reinitialises the App data, then has AppManager finish other
 * activities with MainActivity passed. The register and forgot-password buttons open their own
 * screens.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.App;
import com.raldenix.motion.common.AppManager;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;

import rx.Subscription;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.btn_forget_password)
    TextView btnForgetPassword;
    @BindView(R.id.login_username)
    EditText loginUsername;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_login_weixin)
    ImageView btnLoginWeixin;
    @BindView(R.id.btn_login_qq)
    ImageView btnLoginQq;
    @BindView(R.id.btn_login_weibo)
    ImageView btnLoginWeibo;
    private RegisterModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        model = new RegisterModel(this);
        // Status bar colour is set from the "line" colour resource.
        setStatusBarColor(R.color.line);
    }

    @OnClick({R.id.btn_register, R.id.btn_forget_password, R.id.btn_login, R.id.btn_login_weixin, R.id.btn_login_qq, R.id.btn_login_weibo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register:
                ActivityUtils.startActivity(this, RegisterActivty.class);
                break;
            case R.id.btn_forget_password:
                ActivityUtils.startActivity(this, ForgetPasswordActivity.class);
                break;
            case R.id.btn_login:
                // When check fails, a toast has already been shown and no request is sent.
                if (check()) {
                    model.loginFromPassword(GenerateParam.loginFromPassword
                            (ViewUtils.getText(loginUsername), ViewUtils.getText(loginPassword)),
                            new IModelResult<UserInfo>() {
                                @Override
                                public void OnSuccess(UserInfo userInfo) {
                                    // The login state and user info are saved before
                                    // App.getInstance().initData() runs.
                                    HibernateUtils.changeLoginState(true);
                                    HibernateUtils.saveUserInfo(userInfo);
                                    App.getInstance().initData();
                                    // Passes this activity and MainActivity to AppManager, which
                                    // finishes the other activities.
                                    AppManager.getAppManager().finishOtherActivity(LoginActivity.this,MainActivity.class);
                                }

                                @Override
                                public void OnError(ApiException e) {
                                    // Server or network errors are only shown as a short toast,
                                    // and the fields keep their input.
                                    ToastUtils.showShortToast(e.message);
                                }

                                @Override
                                public void AddSubscription(Subscription subscription) {
                                    addSubscription(subscription);
                                }
                            });
                }

                break;
            case R.id.btn_login_weixin:
                break;
            case R.id.btn_login_qq:

                break;
            case R.id.btn_login_weibo:

                break;
        }
    }

    /**
     * 检验密码和用户名是否为空
     */
    private boolean check() {
        // ViewUtils.checkInput returning true is treated as a failed field. Username is tested
        // first, so at most one toast appears per click: with both fields empty, only the username
        // message shows.
        boolean flag = false;
        if (ViewUtils.checkInput(loginUsername)) {
            ToastUtils.showShortToast("用户名不能为空");
        } else if (ViewUtils.checkInput(loginPassword)) {
            ToastUtils.showShortToast("密码不能为空");
        } else {
            flag = true;
        }
        return flag;

    }

}
