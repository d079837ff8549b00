/*
 * Shows nine daily tasks as image buttons, with a progress bar and text for finished versus total.
 * init and onResume both ask UserModel.dailyMissionInfo for the same data and run identical
 * success handling, which sets the counts and disables the buttons of tasks already done. onClick
 * opens the screen for each task, except the fifth button, which ends this activity with result
 * code 201. The first button reads the static plan list held by StartRunFragment, so that list
 * must not be null when the button is clicked.
 */
package com.raldenix.motion.v.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.DailyMissionInfo;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.UserModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.fragment.StartRunFragment;

import rx.Subscription;

public class EverydayTaskActivity  extends BaseActivity {
    @BindView(R.id.evdt_toolbar)
    ToolBar2 evdtToolbar;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_txt)
    TextView progressTxt;
    @BindView(R.id.e1)
    ImageView e1;
    @BindView(R.id.e2)
    ImageView e2;
    @BindView(R.id.e3)
    ImageView e3;
    @BindView(R.id.e4)
    ImageView e4;
    @BindView(R.id.e5)
    ImageView e5;
    @BindView(R.id.e6)
    ImageView e6;
    @BindView(R.id.e7)
    ImageView e7;
    @BindView(R.id.e8)
    ImageView e8;
    @BindView(R.id.e9)
    ImageView e9;
    /**
     * Created in init; onResume relies on init having set it first.
     */
    private UserModel model;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_everyday_task;
    }

    @Override
    protected void init(Bundle b) {
        model = new UserModel(this);
        // Back closes the screen, and the toolbar's more action opens RewardExplainActivity.
        evdtToolbar.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMoreClick() {
                ActivityUtils.startActivity(mContext, RewardExplainActivity.class);
            }
        });

        // Every button starts with the same drawable. A finished task is marked by disabling its
        // view, not by changing its background here.
        e1.setBackgroundResource(R.drawable.everyday_task);
        e2.setBackgroundResource(R.drawable.everyday_task);
        e3.setBackgroundResource(R.drawable.everyday_task);
        e4.setBackgroundResource(R.drawable.everyday_task);
        e5.setBackgroundResource(R.drawable.everyday_task);
        e6.setBackgroundResource(R.drawable.everyday_task);
        e7.setBackgroundResource(R.drawable.everyday_task);
        e8.setBackgroundResource(R.drawable.everyday_task);
        e9.setBackgroundResource(R.drawable.everyday_task);
        model.dailyMissionInfo(GenerateParam.baseInfo(), new IModelResult<DailyMissionInfo>() {
            @Override
            public void OnSuccess(DailyMissionInfo dailyMissionInfo) {
                System.out.println(dailyMissionInfo.toString());
                // The max is set before the progress so the finished count is not clamped to an
                // older, smaller max. Example: a total of 9 with 4 finished draws the bar at 4 of
                // 9 and shows the text "4/9".
                progress.setMax(dailyMissionInfo.getTotal_count());
                progress.setProgress(dailyMissionInfo.getFinish_count());
                progressTxt.setText(dailyMissionInfo.getFinish_count() + "/" + dailyMissionInfo.getTotal_count());

                // The loop stops at the first entry whose field is null, and entries after it are
                // not checked even if they name a finished task.
                for (DailyMissionInfo.FinishDataBean finishBean : dailyMissionInfo.getFinish_data()) {
                    if (finishBean.getField() == null) {
                        break;
                    }
                    // Each entry's data text is matched against nine fixed task labels, one per
                    // button, e1 through e9 in order. A label not in the list is ignored. A
                    // disabled button takes no clicks, so a finished task can't be started again
                    // from here.
                    switch (finishBean.getData()) {
                        case "每日跑步": // 1
                            e1.setEnabled(false);
                            break;
                        case "每日每次分享得币": // 2
                            e2.setEnabled(false);
                            break;
                        case "发布动态": // 3
                            e3.setEnabled(false);
                            break;
                        case "挑战pk任务": // 4
                            e4.setEnabled(false);
                            break;
                        case "发红包": // 5
                            e5.setEnabled(false);
                            break;
                        case "摇一摇加好友": // 6
                            e6.setEnabled(false);
                            break;
                        case "参加线上马拉松": // 7
                            e7.setEnabled(false);
                            break;
                        case "参加结伴跑": // 8
                            e8.setEnabled(false);
                            break;
                        case "邀请好友": // 9
                            e9.setEnabled(false);
                            break;
                    }
                }
            }

            @Override
            public void OnError(ApiException e) {
                // Errors are only printed, and the bar and buttons keep their previous state.
                System.out.println(e.message);
            }

            @Override
            public void AddSubscription(Subscription Subscription) {
                addSubscription(Subscription);
            }
        });
    }

    /**
     * One handler serves all nine buttons and picks the action by view id.
     */
    @OnClick({R.id.e1, R.id.e2, R.id.e3, R.id.e4, R.id.e5, R.id.e6, R.id.e7, R.id.e8, R.id.e9})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.e1:
                intent = new Intent(mContext, TimeCountActivity.class);
                intent.putExtra("tag", "2");
                // strp stays null when no plan has sport type 2, and TimeCountActivity then gets a
                // null "list" extra. If several plans have type 2, the loop keeps the last one's
                // distance.
                String strp = null;
                if(!StartRunFragment.getSportPlanEntityList.isEmpty()){
                    for (int i = 0; i < StartRunFragment.getSportPlanEntityList.size(); i++) {
                        if(StartRunFragment.getSportPlanEntityList.get(i).getSport_type() == 2){
                            strp = StartRunFragment.getSportPlanEntityList.get(i).getDistance();
                        }
                    }
                }
                intent.putExtra("list", strp);
                startActivity(intent);
                break;
            case R.id.e2:
                ActivityUtils.startActivity(mContext, Recommend2Friend.class);
                break;
            case R.id.e3:
                ActivityUtils.startActivity(mContext, TwitterActivty.class);
                break;
            case R.id.e4:
                ActivityUtils.startActivity(mContext, PersonalChallenge.class);
                break;
            case R.id.e5:

                // Instead of opening a screen, this ends the activity and returns result code 201
                // to whichever activity started it.
                setResult(201);
                finish();
                break;
            case R.id.e6:
                ActivityUtils.startActivity(mContext, RewardShakeActivity.class);
                break;
            case R.id.e7:
                ActivityUtils.startActivity(mContext, MarathonActivity.class);
                break;
            case R.id.e8:
                ActivityUtils.startActivity(mContext, InviteOrAccompany.class);
                break;
            case R.id.e9:
                ActivityUtils.startActivity(mContext, FollowIncomeActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity comes back to the foreground, so tasks finished on other
        // screens show up when the user returns. Buttons are only disabled here and never
        // re-enabled.
        model.dailyMissionInfo(GenerateParam.baseInfo(), new IModelResult<DailyMissionInfo>() {
            @Override
            public void OnSuccess(DailyMissionInfo dailyMissionInfo) {
                System.out.println(dailyMissionInfo.toString());
                progress.setMax(dailyMissionInfo.getTotal_count());
                progress.setProgress(dailyMissionInfo.getFinish_count());
                progressTxt.setText(dailyMissionInfo.getFinish_count() + "/" + dailyMissionInfo.getTotal_count());

                for (DailyMissionInfo.FinishDataBean finishBean : dailyMissionInfo.getFinish_data()) {
                    if (finishBean.getField() == null) {
                        break;
                    }
                    switch (finishBean.getData()) {
                        case "每日跑步": // 1
                            e1.setEnabled(false);
                            break;
                        case "每日每次分享得币": // 2
                            e2.setEnabled(false);
                            break;
                        case "发布动态": // 3
                            e3.setEnabled(false);
                            break;
                        case "挑战pk任务": // 4
                            e4.setEnabled(false);
                            break;
                        case "发红包": // 5
                            e5.setEnabled(false);
                            break;
                        case "摇一摇加好友": // 6
                            e6.setEnabled(false);
                            break;
                        case "参加线上马拉松": // 7
                            e7.setEnabled(false);
                            break;
                        case "参加结伴跑": // 8
                            e8.setEnabled(false);
                            break;
                        case "邀请好友": // 9
                            e9.setEnabled(false);
                            break;
                    }
                }
            }

            @Override
            public void OnError(ApiException e) {
                System.out.println(e.message);
            }

            @Override
            public void AddSubscription(Subscription Subscription) {
                addSubscription(Subscription);
            }
        });

    }
}
