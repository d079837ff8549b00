/*
 * Shows one of three leaderboards (runners, teams or the YLC coin board) in a single RecyclerView,
 * and lets the user send a challenge to someone on the runner or coin list. The tab buttons set
 * runnerType, and the two popup menus set userType and timeType. Each change re-requests the board
 * for the current runnerType through UserInfoModel, and the success callback swaps the matching
 * adapter into the RecyclerView. Tapping a challenge on a runner or coin row records the row
 * position and opens the challenge dialog. Confirming the dialog calls pk, which looks the user up
 * in whichever list was loaded last and sends the challenge through SocialModel.
 */
package com.raldenix.motion.v.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.RunnerRankEnity;
import com.raldenix.motion.common.entity.RunnerTeamEnity;
import com.raldenix.motion.common.entity.coinRankEntity;
import com.raldenix.motion.common.utils.CommonUtils;
import com.raldenix.motion.common.utils.SizeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.MPopupWindow;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.model.UserInfoModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.GroupRankAdapter;
import com.raldenix.motion.v.adapter.UserRankAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 功能：榜单
 */

public class UserRankActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.ranking_btn_back)
    LinearLayout rankingBtnBack;
    @BindView(R.id.ranking_btn_more1)
    ImageView rankingBtnMore1;
    @BindView(R.id.ranking_btn_more2)
    LinearLayout rankingBtnMore2;
    @BindView(R.id.ranking_btn_more22)
    ImageView rankingBtnMore22;
    @BindView(R.id.btn_run_body)
    LinearLayout btnRunBody;
    @BindView(R.id.btn_run_group)
    LinearLayout btnRunGroup;
    @BindView(R.id.btn_ylc)
    LinearLayout btnYlc;
    @BindView(R.id.userRankContent)
    RecyclerView userRankContent;


    /**
     * The three adapters are created once in init and reused; userRankContent shows whichever one
     * the last request with data installed.
     */
    private UserRankAdapter adapter;
    private GroupRankAdapter groupRankAdapter;
    private YlcRankAdapter ylcRankAdapter;//YLC排行榜
    private UserInfoModel userInfoModel;

    private MPopupWindow mP1;
    private MPopupWindow mP2;


    /**
     * Highlight and grey colours for the tab labels, parsed once from hex strings.
     */
    private int selectedColor = Color.parseColor("#ff9b1f");
    private int unselectedColor = Color.parseColor("#999999");
    private int timeType = 1;//排行时间类型  1：日。2：周。3：月
    private int userType = 1;//1：所有跑友。2：我的跑友。3：我的省份
    /**
     * No shown code changes page, so every request asks for page 1.
     */
    private int page = 1;//页数
    private int runnerType = 1;//榜单类型  1：跑者。2：团队。3：YLC


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_rank;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // The dialog must exist before the adapter callbacks below can show it, and inputNum is
        // only assigned inside this call.
        initChallegeDialog();

        userRankContent.setLayoutManager(new LinearLayoutManager(this));
        userInfoModel = new UserInfoModel(this);
        model = new SocialModel(this);
        groupRankAdapter = new GroupRankAdapter(this);
        adapter = new UserRankAdapter(this);
        ylcRankAdapter = new YlcRankAdapter(this);
        // Both row callbacks only remember the tapped position and open the dialog; pk later uses
        // onclickType to decide which list that position indexes.
        ylcRankAdapter.setCallback(new YlcRankAdapter.Callback() {
            @Override
            public void onSendChallenge(int position) {
                selectPostion = position;
                challegeDialog.show();
                // setLayout is called after show so the 335 x 175 dp size, converted to pixels,
                // applies to the visible window.
                challegeDialog.getWindow().setLayout(SizeUtils.dp2px(335), SizeUtils.dp2px(175));
            }
        });
        adapter.setCallback(new UserRankAdapter.Callback() {
            @Override
            public void onSendChallenge(int position) {
                selectPostion = position;
                challegeDialog.show();
                challegeDialog.getWindow().setLayout(SizeUtils.dp2px(335), SizeUtils.dp2px(175));
            }
        });
        // Menu entries by position: in mP1, positions 0, 1 and 2 map to userType 1, 2 and 3; in
        // mP2 they map to timeType 1, 2 and 3.
        List<String> data1 = new ArrayList<>();
        data1.add("所有跑友");
        data1.add("我的跑友");
        data1.add("我的省份");
        List<String> data2 = new ArrayList<>();
        data2.add("日");
        data2.add("周");
        data2.add("月");
        mP1 = new MPopupWindow(mContext, data1, new MPopupWindow.OnClick() {
            @Override
            public void onClick(int position) {

                // For example, tapping position 1 sets userType to 2 and reloads the board chosen
                // by runnerType with the new filter, keeping the current timeType.
                switch (position) {
                    case 0:
                        userType = 1;
                        if (runnerType == 1) {
                            getUserRankContent();
                        } else if (runnerType == 2) {
                            getRunTeamContent();
                        } else if (runnerType == 3) {
                            coinContent();
                        }
                        break;
                    case 1:
                        userType = 2;
                        if (runnerType == 1) {
                            getUserRankContent();
                        } else if (runnerType == 2) {
                            getRunTeamContent();
                        } else if (runnerType == 3) {
                            coinContent();
                        }
                        break;
                    case 2:
                        userType = 3;
                        if (runnerType == 1) {
                            getUserRankContent();
                        } else if (runnerType == 2) {
                            getRunTeamContent();
                        } else if (runnerType == 3) {
                            coinContent();
                        }
                        break;
                    default:
                        break;

                }

            }
        });
        mP2 = new MPopupWindow(mContext, data2, new MPopupWindow.OnClick() {
            @Override
            public void onClick(int position) {

                // Same pattern for the period: position 2 sets timeType to 3 and reloads the
                // current board, keeping userType.
                switch (position) {
                    case 0:
                        timeType = 1;
                        if (runnerType == 1) {
                            getUserRankContent();
                        } else if (runnerType == 2) {
                            getRunTeamContent();
                        } else if (runnerType == 3) {
                            coinContent();
                        }
                        break;
                    case 1:
                        timeType = 2;
                        if (runnerType == 1) {
                            getUserRankContent();
                        } else if (runnerType == 2) {
                            getRunTeamContent();
                        } else if (runnerType == 3) {
                            coinContent();
                        }
                        break;
                    case 2:
                        timeType = 3;
                        if (runnerType == 1) {
                            getUserRankContent();
                        } else if (runnerType == 2) {
                            getRunTeamContent();
                        } else if (runnerType == 3) {
                            coinContent();
                        }
                        break;
                    default:
                        break;

                }

            }
        });
        // The first load is the runner board for the day period and all runners, matching the
        // initial field values.
        getUserRankContent();


    }

    /**
     * Tells pk which list to read: -1 before any load, 1 after a non-empty runner list, 2 after a
     * non-empty coin list; team results leave it unchanged.
     */
    private int onclickType = -1;
    private List<RunnerRankEnity> userList;
    private List<coinRankEntity> coinlIst;

    /**
     * Requests the runner board with timeType, userType and page as strings. A non-empty result is
     * stored for pk, sets onclickType to 1 and installs the runner adapter. Otherwise the adapter
     * is only cleared and a no-data toast is shown, and the view is not switched to this adapter.
     */
    private void getUserRankContent() {

        if (userInfoModel == null) {
            userInfoModel = new UserInfoModel(this);
        }
        userInfoModel.runnerRank(GenerateParam.userRank(String.valueOf(timeType), String.valueOf(userType), String.valueOf(page)), new IModelResult<List<RunnerRankEnity>>() {
            @Override
            public void OnSuccess(List<RunnerRankEnity> runnerRank) {
                adapter.clearData();
                if (runnerRank != null && runnerRank.size() > 0) {
                    userList = runnerRank;
                    onclickType = 1;
                    userRankContent.setAdapter(adapter);
                    adapter.addAllData(runnerRank);
                } else {
                    ToastUtils.showShortToast("暂时没有数据！");
                }
            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                UserRankActivity.this.addSubscription(subscription);
            }
        });


    }

    @Override
    @OnClick({R.id.ranking_btn_back, R.id.ranking_btn_more22, R.id.ranking_btn_more1, R.id.btn_run_body, R.id.btn_run_group, R.id.btn_ylc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ranking_btn_back:
                finish();
                break;
            case R.id.ranking_btn_more22:
                mP1.show(rankingBtnMore22);
                break;
            case R.id.ranking_btn_more1:
                mP2.show(rankingBtnMore1);
                break;
            // Each tab case highlights its own icon and label and greys the other two. It then
            // resets userType to 1 while keeping timeType, and loads that board.
            case R.id.btn_run_body:
                ((ImageView) (btnRunBody.getChildAt(0))).setImageResource(R.mipmap.rk2);
                ((TextView) (btnRunBody.getChildAt(1))).setTextColor(selectedColor);

                ((ImageView) (btnRunGroup.getChildAt(0))).setImageResource(R.mipmap.run_group_icon);
                ((TextView) (btnRunGroup.getChildAt(1))).setTextColor(unselectedColor);

                ((ImageView) (btnYlc.getChildAt(0))).setImageResource(R.mipmap.rg33);
                ((TextView) (btnYlc.getChildAt(1))).setTextColor(unselectedColor);
                runnerType = 1;
                userType = 1;
                getUserRankContent();
                break;
            case R.id.btn_run_group://团队

                ((ImageView) (btnRunBody.getChildAt(0))).setImageResource(R.mipmap.rk22);
                ((TextView) (btnRunBody.getChildAt(1))).setTextColor(unselectedColor);

                ((ImageView) (btnRunGroup.getChildAt(0))).setImageResource(R.mipmap.rg22);
                ((TextView) (btnRunGroup.getChildAt(1))).setTextColor(selectedColor);

                ((ImageView) (btnYlc.getChildAt(0))).setImageResource(R.mipmap.rg33);
                ((TextView) (btnYlc.getChildAt(1))).setTextColor(unselectedColor);
                runnerType = 2;
                userType = 1;
                getRunTeamContent();
                break;

            case R.id.btn_ylc://财富榜

                ((ImageView) (btnRunBody.getChildAt(0))).setImageResource(R.mipmap.rk22);
                ((TextView) (btnRunBody.getChildAt(1))).setTextColor(unselectedColor);

                ((ImageView) (btnRunGroup.getChildAt(0))).setImageResource(R.mipmap.run_group_icon);
                ((TextView) (btnRunGroup.getChildAt(1))).setTextColor(unselectedColor);

                ((ImageView) (btnYlc.getChildAt(0))).setImageResource(R.mipmap.rg34);
                ((TextView) (btnYlc.getChildAt(1))).setTextColor(selectedColor);
                runnerType = 3;
                userType = 1;
                coinContent();
                break;
            case R.id.btn_sc_confirm:
                // The trimmed check rejects whitespace-only input and the length check rejects an
                // empty field; pk repeats the trimmed check itself.
                if ("".equals(inputNum.getText().toString().trim()) || inputNum.getText().toString().length() == 0) {
                    ToastUtils.showShortToast("请输入YLC数量");
                    return;
                }
                // pk reads inputNum and selectPostion before the dialog is dismissed.
                pk();
                challegeDialog.dismiss();
                break;
            case R.id.btn_sc_cancel:
                challegeDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Loads the team board with the same three parameters as the runner board. It stores no list
     * and leaves onclickType as it was, so pk keeps using the last runner or coin list.
     */
    private void getRunTeamContent() {
        if (userInfoModel == null) {
            userInfoModel = new UserInfoModel(this);
        }
        userInfoModel.runnerTeamRank(GenerateParam.userRank(String.valueOf(timeType), String.valueOf(userType), String.valueOf(page)), new IModelResult<List<RunnerTeamEnity>>() {
            @Override
            public void OnSuccess(List<RunnerTeamEnity> runnerTeamEnities) {
                groupRankAdapter.clearData();
                if (runnerTeamEnities != null && runnerTeamEnities.size() > 0) {
                    userRankContent.setAdapter(groupRankAdapter);
                    groupRankAdapter.addAllData(runnerTeamEnities);
                } else {

                    ToastUtils.showShortToast("暂时没有数据！");
                }
            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                UserRankActivity.this.addSubscription(subscription);
            }
        });
    }


    //    请求财富排行榜数据
    private void coinContent() {
        if (userInfoModel == null) {
            userInfoModel = new UserInfoModel(this);
        }
        // Coin board request. Rows are stored in coinlIst, onclickType becomes 2 and the coin
        // adapter is installed. An empty result only clears the coin adapter, with no toast,
        // unlike the other two boards.
        userInfoModel.coinRank(GenerateParam.userRank(String.valueOf(timeType), String.valueOf(userType), String.valueOf(page)), new IModelResult<List<coinRankEntity>>() {
            @Override
            public void OnSuccess(List<coinRankEntity> coinRankEntities) {
                ylcRankAdapter.clearData();
                if (coinRankEntities != null && coinRankEntities.size() > 0) {
                    coinlIst = coinRankEntities;
                    onclickType = 2;
                    userRankContent.setAdapter(ylcRankAdapter);
                    ylcRankAdapter.addAllData(coinRankEntities);
                }

            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                UserRankActivity.this.addSubscription(subscription);
            }
        });
    }

    /**
     * Created in init and again in pk if null; used only to send challenges.
     */
    SocialModel model;//向好友发起挑战、

    private EditText inputNum;
    private AlertDialog challegeDialog;

    /**
     * Row index set by the adapter callbacks and read by pk against userList or coinlIst,
     * depending on onclickType.
     */
    private int selectPostion;

    /**
     * Builds the challenge dialog once from its layout and keeps the amount field in inputNum.
     * Both buttons route back to onClick.
     */
    void initChallegeDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.loading_dialog);
        View view = View.inflate(this, R.layout.view_send_challenge_dialog, null);
        inputNum = view.findViewById(R.id.et_sc_ylc);
        view.findViewById(R.id.btn_sc_confirm).setOnClickListener(this);
        view.findViewById(R.id.btn_sc_cancel).setOnClickListener(this);
        builder.setView(view);
        challegeDialog = builder.create();

    }

    //PK功能
    private void pk() {
        if (model == null) {
            model = new SocialModel(this);
        }
        // The amount is sent as typed after trimming; it is not parsed or range-checked here.
        String coin = inputNum.getText().toString().trim();
        if (coin == null || "".equals(coin)) {
            ToastUtils.showShortToast("请输入正确的运量币");
            return;
        }
        long l = CommonUtils.getUnixTime();
        // start_time is the getUnixTime value divided by 1000 plus one day in seconds (1f*60*60*24
        // = 86400). For example, a value of 1,700,000 gives 1,700 + 86,400 = 88,100.
        long start_time = (l / 1000) + (int) (1f * 60 * 60 * 24);

        int id = 0;
        // Runner entities carry the user id as a string, parsed with Integer.parseInt, which
        // throws NumberFormatException on non-numeric text; coin entities carry it as an int.
        if (onclickType == 1) {
            id = Integer.parseInt(userList.get(selectPostion).getUser_id());
        } else if (onclickType == 2) {
            id = coinlIst.get(selectPostion).getUser_id();
        } else {
            ToastUtils.showShortToast("id错误");
            return;
        }
        // Target id, amount and start time are all sent as strings; a toast is the only feedback
        // on success or error.
        model.finishAccompanyRunningOrder(GenerateParam.finishAccompanyRunningOrder("" + id, "" + coin, "" + start_time), new IModelResult<EmptyEntity>() {
            @Override
            public void OnSuccess(EmptyEntity emptyEntity) {
                ToastUtils.showShortToast("挑战已成功发送");

            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                UserRankActivity.this.addSubscription(subscription);
            }
        });


    }

}
