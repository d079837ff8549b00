/*
 * Shows the signed-in user's stored balance and lets them submit a charge amount to the server.
 * init reads cached user info from HibernateUtils and writes the balance, rounded to two decimals,
 * into balanceNum. The confirm button checks the amount field, builds request parameters with
 * GenerateParam.charge and passes them to UserModel.charge. The callback reports the outcome as a
 * toast and registers its Rx subscription with the activity. The other two buttons only open
 * TradeNoteActivity or GoToPingTaiAcvity.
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
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.DataUtils;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.UserModel;
import com.raldenix.motion.net.exceptions.ApiException;

import rx.Subscription;

public class YLCBalanceActivity extends BaseActivity {

    private UserModel   model;
    @BindView(R.id.balance_num)
    TextView    balanceNum;
    @BindView(R.id.ylc_trade_id)
    EditText    ylcTradeId;
    @BindView(R.id.btn_confirm_charge)
    Button      btnConfirmCharge;
    @BindView(R.id.btn_trade_note)
    Button      btnTradeNote;
    @BindView(R.id.btn_platform)
    Button      btnPlatform;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ylcbalance;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        model = new UserModel(this);
        UserInfo userInfo = HibernateUtils.getUserInfo();
        // The balance is written only when the user info, its member level and that level's price
        // are all non-null; if any is missing, balanceNum keeps whatever text the layout gives it.
        if (userInfo!=null && userInfo.getMember_level() != null && userInfo.getMember_level().getPrice() != null) {
            balanceNum.setText(DataUtils.getDoubleForDecimal(userInfo.getYlc_balance(),2));
        }

    }

    @OnClick({R.id.btn_confirm_charge, R.id.btn_trade_note,R.id.btn_platform})
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.btn_confirm_charge:
                // When ViewUtils.checkInput flags the amount field, a toast asks for an amount and
                // the method returns before any request is made.
                if (ViewUtils.checkInput(ylcTradeId))
                {
                    ToastUtils.showShortToast("请输入充值金额");
                    return;
                }
                // The raw field text goes to GenerateParam.charge without parsing here, and a
                // successful charge only shows a toast; balanceNum is not updated.
                model.charge(GenerateParam.charge(ylcTradeId.getText().toString()),new IModelResult<EmptyEntity>() {
                    @Override
                    public void OnSuccess(EmptyEntity emptyEntity) {
                        ToastUtils.showShortToast("充值成功");
                    }

                    @Override
                    public void OnError(ApiException e) {
                        ToastUtils.showShortToast(e.message);
                    }
                    @Override
                    public void AddSubscription(Subscription s) {
                        // Registers the request's Rx Subscription with the activity through
                        // addSubscription inherited from BaseActivity.
                        addSubscription(s);
                    }
                });
                break;
            case R.id.btn_trade_note:
                ActivityUtils.startActivity(this,TradeNoteActivity.class);
                break;
            case R.id.btn_platform:
                ActivityUtils.startActivity(mContext,GoToPingTaiAcvity.class);
                break;
        }

    }
}
