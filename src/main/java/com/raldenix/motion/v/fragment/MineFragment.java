/*
 * Renders the user's profile and balance page and routes its buttons to other screens. setData
 * asks UserModel for the base user info. It runs on every resume, on each swipe-to-refresh and on
 * each everyNoti call from DisplayFragment. Its success path stores the result through
 * HibernateUtils and then fills in the name, id, balances, exchange rate, avatar and member badge.
 * Both success and error stop the swipe spinner. onClick maps each bound view id to an activity
 * start or a toast, and the toolbar's more button opens the daily task screen for a result.
 */
package com.raldenix.motion.v.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.DisplayFragment;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.DataUtils;
import com.raldenix.motion.common.utils.GlideCircleTransform;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.StringUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.UserModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.activity.AccompanyOrder;
import com.raldenix.motion.v.activity.BillActivity;
import com.raldenix.motion.v.activity.CurrencyPayment;
import com.raldenix.motion.v.activity.DekaronNoteActivity;
import com.raldenix.motion.v.activity.EverydayTaskActivity;
import com.raldenix.motion.v.activity.FollowIncomeActivity;
import com.raldenix.motion.v.activity.GloryActivity;
import com.raldenix.motion.v.activity.OpenVipActivity;
import com.raldenix.motion.v.activity.PersonalInfoActivity;
import com.raldenix.motion.v.activity.QRCodeActivity;
import com.raldenix.motion.v.activity.RealIdAuthActivity;
import com.raldenix.motion.v.activity.Recommend2Friend;
import com.raldenix.motion.v.activity.SecretaryActivity;
import com.raldenix.motion.v.activity.SettingActivity;
import com.raldenix.motion.v.activity.YLCBalanceActivity;
import com.raldenix.motion.v.activity.YLCRankingActivity;

import rx.Subscription;

public class MineFragment extends DisplayFragment {

    @BindView(R.id.mine_toolbar)
    ToolBar2 mineToolbar;
    @BindView(R.id.mine_swipe)
    SwipeRefreshLayout mineSwipe;

    @BindView(R.id.mine_rmb_balance)
    TextView mineRmbBalance;
    @BindView(R.id.mine_ylc_balance)
    TextView mineYlcBalance;
    @BindView(R.id.exc)
    TextView exc;

    @BindView(R.id.mine_user_icon)
    ImageView mineUserIcon;
    @BindView(R.id.mine_qrcode)
    ImageView mineQrcode;

    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_id)
    TextView mineId;
    @BindView(R.id.user_vip)
    TextView userVip;

    @BindView(R.id.btn_ylc)
    LinearLayout btnYlc;
    @BindView(R.id.btn_vip)
    LinearLayout btnVip;
    @BindView(R.id.btn_pasom)
    LinearLayout btnPasom;
    @BindView(R.id.btn_bill)
    LinearLayout btnBill;
    @BindView(R.id.btn_follow_income)
    LinearLayout btnFollowIncome;
    @BindView(R.id.btn_dekaron_note)
    LinearLayout btnDekaronNote;
    @BindView(R.id.btn_glory)
    TextView btnGlory;
    @BindView(R.id.btn_ylc_ranking)
    TextView btnYlcRanking;
    @BindView(R.id.btn_secretary)
    TextView btnSecretary;
    @BindView(R.id.btn_setting)
    TextView btnSetting;

    @BindView(R.id.btn_auth)
    TextView btnAuth;
    @BindView(R.id.btn_order)
    TextView btn_order;
    @BindView(R.id.btn_recommend)
    TextView btnRecommend;
    @BindView(R.id.flag_money)
    LinearLayout flagMoney;


    /**
     * Created in initView and used by setData, so setData must not run before initView.
     */
    private UserModel model;

    @Override
    protected int layoutId() {
        return R.layout.fragment_mine;
    }


    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        model = new UserModel(this);
        // The back button is hidden, which is why onBackClick below is left empty.
        mineToolbar.setBackBtnVisibility(View.GONE);
        mineToolbar.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {

            }

            @Override
            public void onMoreClick() {
                Intent ii = new Intent(mContext, EverydayTaskActivity.class);
                // Opens EverydayTaskActivity for a result under request code 201.
                startActivityForResult(ii, 201);

            }
        });
        // Pull-to-refresh reuses setData; the spinner started by the gesture is stopped in either
        // callback of that request.
        mineSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means the page shows fresh server data every time it becomes
        // visible again, not only on first display.
        setData();
    }

    @Override
    protected void everyNoti() {
        super.everyNoti();
        // The DisplayFragment hook runs its super call first, then the same reload as a resume.
        setData();
    }


    private void setData() {
        // Each call starts a new request even if an earlier one is still pending; all responses
        // write to the same views, so the last to arrive wins.
        model.baseInfo(GenerateParam.baseInfo(), new IModelResult<UserInfo>() {
            @Override
            public void OnSuccess(UserInfo baseInfoEntity) {
                // The entity is stored through HibernateUtils first and then copied into the
                // views.
                HibernateUtils.saveUserInfo(baseInfoEntity);
                ViewUtils.setText(mineName, baseInfoEntity.getNickname());
                ViewUtils.setText(mineId, baseInfoEntity.getUser_id());
                ViewUtils.setText(mineYlcBalance, DataUtils.getDoubleForDecimal(baseInfoEntity.getYlc_balance(), 2));
                ViewUtils.setText(exc, "1YLC ~ " + baseInfoEntity.getYlc_to_rmb_rate() + "元");
                // The avatar loads only for a non-null, non-empty URL; otherwise the icon keeps
                // whatever image it already shows. Glide.with(this fragment) ties the load to the
                // fragment's lifecycle, shows user_icon while loading and applies
                // GlideCircleTransform.
                if (baseInfoEntity.getAvatar_img() != null && !StringUtils.isEmpty(baseInfoEntity.getAvatar_img())) {
                    Glide.with(MineFragment.this)
                            .load(baseInfoEntity.getAvatar_img())
                            .transform(new GlideCircleTransform(mContext))
                            .placeholder(R.drawable.user_icon)
                            .into(mineUserIcon);
                }

                // The RMB figure is filled in only when a member level is present; without one,
                // mineRmbBalance keeps its previous text.
                if (baseInfoEntity.getMember_level() != null) {
                    ViewUtils.setText(mineRmbBalance, DataUtils.getDoubleForDecimal(baseInfoEntity.getYlc_to_rmb(), 2));
                }

                if (baseInfoEntity.getMember_level() != null && baseInfoEntity.getMember_level().getName() != null) {
                    // Picks the badge text and background by level name. A name outside these four
                    // cases leaves userVip as it was, and a null level or null name skips the
                    // switch entirely.
                    switch (baseInfoEntity.getMember_level().getName()) {
                        case "普通会员":
                            userVip.setText("普通会员");
                            userVip.setBackgroundResource(R.drawable.putong);
                            break;
                        case "黄金会员":
                            userVip.setText("黄金会员");
                            userVip.setBackgroundResource(R.drawable.huangjin);
                            break;
                        case "钻石会员":
                            userVip.setText("钻石会员");
                            userVip.setBackgroundResource(R.drawable.zuanshi);
                            break;
                        case "白银会员":
                            userVip.setText("白银会员");
                            userVip.setBackgroundResource(R.drawable.baiyin);
                            break;
                    }
                }

                // Stopping the spinner is the last step, so it happens only after every view above
                // has been set.
                mineSwipe.setRefreshing(false);
            }

            @Override
            public void OnError(ApiException e) {

                mineSwipe.setRefreshing(false);

                // On failure the message goes only to standard output; apart from the spinner
                // stopping, the user sees no change.
                System.out.println(e.message);
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                addSubscription(subscription);
            }
        });
    }


    /**
     * Click targets are listed by numeric id, while the switch below matches views by their R.id
     * constants. A clicked view whose id matches no case does nothing.
     */
    @OnClick({2131755681, 2131755682, 2131755414, 2131755689, 2131755690, 2131755691, 2131755694, 2131755696,
            2131755697, 2131755698, 2131755699, 2131755695, 2131755701, 2131755687, 2131755700, 2131755702, 2131755692,
            2131755693})
    public void onClick(View view) {
        // Most cases open an activity through ActivityUtils.startActivity with no extras; the
        // duihuan, kaquan and play_game cases only show a short toast.
        switch (view.getId()) {
            case R.id.btn_ylc:
                ActivityUtils.startActivity(mContext, YLCBalanceActivity.class);
                break;
            case R.id.mine_user_icon:
                ActivityUtils.startActivity(mContext, PersonalInfoActivity.class);
                break;
            case R.id.mine_qrcode:
                ActivityUtils.startActivity(mContext, QRCodeActivity.class);
                break;
            case R.id.btn_vip:
                ActivityUtils.startActivity(mContext, OpenVipActivity.class);
                break;
            case R.id.btn_pasom:
                ActivityUtils.startActivity(mContext, CurrencyPayment.class);
                break;
            case R.id.btn_bill:
                ActivityUtils.startActivity(mContext, BillActivity.class);
                break;
            case R.id.btn_follow_income:
                ActivityUtils.startActivity(mContext, FollowIncomeActivity.class);
                break;

            case R.id.duihuan:
                ToastUtils.showShortToast("功能暂未开发");
                break;

            case R.id.kaquan:
                ToastUtils.showShortToast("功能暂未开发");
                break;

            case R.id.btn_dekaron_note:
                ActivityUtils.startActivity(mContext, DekaronNoteActivity.class);
                break;
            case R.id.btn_secretary:
                ActivityUtils.startActivity(mContext, SecretaryActivity.class);
                break;
            case R.id.btn_glory:
                ActivityUtils.startActivity(mContext, GloryActivity.class);
                break;
            case R.id.btn_ylc_ranking:
                ActivityUtils.startActivity(mContext, YLCRankingActivity.class);
                break;
            case R.id.btn_setting:
                ActivityUtils.startActivity(mContext, SettingActivity.class);
                break;
            case R.id.btn_auth:
                ActivityUtils.startActivity(mContext, RealIdAuthActivity.class);
                break;
            case R.id.btn_order:
                ActivityUtils.startActivity(mContext, AccompanyOrder.class);
                break;

            case R.id.btn_recommend:
                ActivityUtils.startActivity(mContext, Recommend2Friend.class);
                break;
            case R.id.play_game:
                ToastUtils.showShortToast("功能暂未开发");
                break;
        }
    }
}
