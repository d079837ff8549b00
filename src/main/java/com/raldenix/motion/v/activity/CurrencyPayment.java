/*
 * Collects a wallet address, an amount and a payment password and submits them as a transfer
 * through UserModel.withdraw. The address can be typed or filled from a QR scan. The scan button
 * sets a shared Config value and launches the scanner, and onActivityResult writes the scanned
 * text into the address field. checkInfo gates the request, and the toolbar's extra button opens
 * the pay-password reset screen.
 */
package com.raldenix.motion.v.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.raldenix.motion.R;
import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.UserModel;
import com.raldenix.motion.net.exceptions.ApiException;

import rx.Subscription;

public class CurrencyPayment extends BaseActivity {

    @BindView(R.id.cp_toolbar)
    ToolBar2 cpToolbar;
    @BindView(R.id.input_account)
    EditText inputAccount;
    @BindView(R.id.sweep_payment)
    ImageView sweepPayment;
    @BindView(R.id.input_money)
    EditText inputMoney;
    @BindView(R.id.input_append)
    EditText inputAppend;
    @BindView(R.id.input_password)
    EditText inputPassword;
    @BindView(R.id.btn_transfer_accounts)
    Button btnTransferAccounts;

    /**
     * Created in init and reused for each transfer request.
     */
    private UserModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_currency_payment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        model = new UserModel(this);
        cpToolbar.setMoreImg(R.mipmap.cp6);
        cpToolbar.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMoreClick() {
                ActivityUtils.startActivity((Context) mContext, ResetPayPasswordActivity.class);
            }
        });
    }

    @OnClick({R.id.sweep_payment, R.id.btn_transfer_accounts})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sweep_payment:
                // Config.START_ACTIVITY_SWEEP is static shared state; it is set before the scan
                // starts, and this file never resets it.
                Config.START_ACTIVITY_SWEEP = 2;
                ActivityUtils.sweep(this);
                break;
            case R.id.btn_transfer_accounts:
                // The request goes out only when checkInfo passes. Fields are sent as typed, and
                // the form is neither cleared nor closed on success.
                if (checkInfo()) {
                    model.withdraw(GenerateParam.withdraw(
                            inputAccount.getText().toString(),
                            inputPassword.getText().toString(),
                            inputMoney.getText().toString()), new IModelResult<EmptyEntity>() {
                        @Override
                        public void OnSuccess(EmptyEntity emptyEntity) {
                            ToastUtils.showShortToast("转账成功");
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
     * Checks the address, then the amount, then the password, shows a toast for the first empty
     * one and returns false. It returns true only when all three have text; content such as a
     * non-numeric amount is not checked here.
     */
    private boolean checkInfo() {
        boolean status = false;
        if ("".equals(inputAccount.getText().toString()) || inputAccount.getText().toString().length() == 0) {
            ToastUtils.showShortToast("请输入正确的钱包地址");
        } else if ("".equals(inputMoney.getText().toString()) || inputMoney.getText().toString().length() == 0) {
            ToastUtils.showShortToast("请输入转账金额");
        } else if ("".equals(inputPassword.getText().toString()) || inputPassword.getText().toString().length() == 0) {
            ToastUtils.showShortToast("请输入支付密码");
        } else {
            status = true;
        }
        return status;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // parseActivityResult returns null for results that do not come from the scanner, so other
        // activity results are ignored here.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanResult != null) {
            String content = scanResult.getContents();
            Log.i("TAG", "--------------" + content);
            // A cancelled scan gives null contents, which leaves the address field unchanged.
            if (content != null && !"".equals(content)) {
                ViewUtils.setText(inputAccount, content);
            }
        }
    }
}
