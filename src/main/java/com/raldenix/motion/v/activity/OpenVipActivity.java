/*
 * Lets the user upgrade to a higher membership tier. On start it disables the tier buttons up to
 * the user's current level, read from the stored UserInfo. Clicking tier 2, 3 or 4 records the
 * chosen tier in openType and requests its price, with this activity as the callback, and the
 * price reply fills and shows a confirmation dialog. Confirming calls open(), which sends the
 * upgrade and, on success, reloads and saves the user info and reapplies the button states.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.GetMemberPriceEntity;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.UserModel;
import com.raldenix.motion.net.exceptions.ApiException;

import rx.Subscription;

public class OpenVipActivity extends BaseActivity implements View.OnClickListener, IModelResult<GetMemberPriceEntity> {

    @BindView(R.id.vip1_btn)
    ImageView vip1Btn;
    @BindView(R.id.vip2_btn)
    ImageView vip2Btn;
    @BindView(R.id.vip3_btn)
    ImageView vip3Btn;
    @BindView(R.id.vip4_btn)
    ImageView vip4Btn;
    @BindView(R.id.vip1_text)
    TextView vip1Text;
    @BindView(R.id.vip2_text)
    TextView vip2Text;
    @BindView(R.id.vip3_text)
    TextView vip3Text;
    @BindView(R.id.vip4_text)
    TextView vip4Text;
    private UserModel model;
    /**
     * Tier name chosen by the last tier click, read both by OnSuccess for the dialog text and by
     * open() to pick the upgrade type; the dialog only opens after a tier click, so it is set
     * before either reads it.
     */
    private String openType;

    private TextView openVipDec;
    private TextView openVipPrice;
    /**
     * Built once in initOpenDialog and reused for every tier; only its two text views change
     * between shows.
     */
    private AlertDialog opemVipDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_vip;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        model = new UserModel(this);

        initOpenDialog();

        vip1Btn.setBackgroundResource(R.drawable.open_vip);
        vip2Btn.setBackgroundResource(R.drawable.open_vip);
        vip3Btn.setBackgroundResource(R.drawable.open_vip);
        vip4Btn.setBackgroundResource(R.drawable.open_vip);

        initData();
    }

    private void initOpenDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.loading_dialog);
        View view = View.inflate(this, R.layout.view_open_vip_dialog, null);
        openVipDec = (TextView) view.findViewById(R.id.open_vip_dec);
        openVipPrice = (TextView) view.findViewById(R.id.open_vip_price);
        // The dialog's buttons use this activity as listener, so their clicks arrive in the same
        // onClick switch as the tier buttons.
        view.findViewById(R.id.btn_open_vip).setOnClickListener(this);
        view.findViewById(R.id.btn_cancel_open).setOnClickListener(this);
        builder.setView(view);
        opemVipDialog = builder.create();
    }

    /**
     * Disabling is cumulative: a user at 黄金会员, for example, gets vip1 to vip3 disabled, leaving
     * only vip4 usable. An unknown level name or no stored UserInfo leaves every button enabled,
     * and buttons are only ever disabled here, never re-enabled.
     */
    private void initData() {
        UserInfo info = HibernateUtils.getUserInfo();
        if (info != null) {
            // Expects getMember_level() to be present whenever UserInfo is.
            String name = info.getMember_level().getName();
            switch (name) {
                case "普通会员":
                    vip1Btn.setEnabled(false);
                    break;
                case "白银会员":
                    vip1Btn.setEnabled(false);
                    vip2Btn.setEnabled(false);
                    break;
                case "黄金会员":
                    vip1Btn.setEnabled(false);
                    vip2Btn.setEnabled(false);
                    vip3Btn.setEnabled(false);
                    break;
                case "钻石会员":
                    vip1Btn.setEnabled(false);
                    vip2Btn.setEnabled(false);
                    vip3Btn.setEnabled(false);
                    vip4Btn.setEnabled(false);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * vip1_btn is not in this list, so the lowest tier has no click handler; the tier number sent
     * to getMemberPrice matches the button number.
     */
    @Override
    @OnClick({R.id.vip2_btn, R.id.vip3_btn, R.id.vip4_btn})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.vip2_btn:
                openType = "白银";
                model.getMemberPrice(GenerateParam.getMemberPrice("2"), this);
                break;
            case R.id.vip3_btn:
                openType = "黄金";
                model.getMemberPrice(GenerateParam.getMemberPrice("3"), this);
                break;
            case R.id.vip4_btn:
                openType = "钻石";
                model.getMemberPrice(GenerateParam.getMemberPrice("4"), this);
                break;
            case R.id.btn_open_vip:
                // Confirming sends the upgrade first, then closes the dialog without waiting for
                // the reply.
                open();
                if (opemVipDialog != null && opemVipDialog.isShowing()) {
                    opemVipDialog.dismiss();
                }
                break;
            case R.id.btn_cancel_open:
                if (opemVipDialog != null && opemVipDialog.isShowing()) {
                    opemVipDialog.dismiss();
                }
                break;
            default:
                break;
        }

    }

    private void open() {

        // Maps the tier name back to the number used for the price request; an unexpected openType
        // leaves type null and no request is sent.
        String type = null;
        switch (openType) {
            case "白银":
                type = "2";
                break;
            case "黄金":
                type = "3";
                break;
            case "钻石":
                type = "4";
                break;
            default:
                break;
        }

        if (type != null) {
            model.upgradeMember(GenerateParam.upgradeMember(type), new IModelResult<EmptyEntity>() {
                @Override
                public void OnSuccess(EmptyEntity s) {
                    ToastUtils.showShortToast("开通成功");
                    // After a successful upgrade the user info is fetched again so initData can
                    // disable the newly reached tiers.
                    model.baseInfo(GenerateParam.baseInfo(), new IModelResult<UserInfo>() {
                        @Override
                        public void OnSuccess(UserInfo o) {
                            HibernateUtils.saveUserInfo(o);
                            initData();
                        }

                        // A failed refresh does nothing, leaving the stored info and button states
                        // as they were.
                        @Override
                        public void OnError(ApiException e) {

                        }

                        @Override
                        public void AddSubscription(Subscription subscription) {
                            addSubscription(subscription);
                        }
                    });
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


    /**
     * Price reply for the tier request; the dialog shows the tier name from openType and the price
     * followed by YLC.
     */
    @Override
    public void OnSuccess(GetMemberPriceEntity getMemberPriceEntity) {
        openVipDec.setText("开通" + openType + "会员");
        openVipPrice.setText("系统将扣除" + getMemberPriceEntity.getPrice() + "YLC");

        opemVipDialog.show();

    }

    @Override
    public void OnError(ApiException e) {
        // A failed price request shows its message as a toast, and no dialog opens.
        ToastUtils.showShortToast(e.message);
    }

    @Override
    public void AddSubscription(Subscription subscription) {
        addSubscription(subscription);
    }
}
