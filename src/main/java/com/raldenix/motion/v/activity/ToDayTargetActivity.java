/*
 * Shows today's running progress against a target. A ring starts at 50 of 100 until a today-goal
 * request returns. On success the target is summed from the plan list that StartRunFragment holds
 * statically, and the ring plus the time, speed, distance and target texts are filled from the
 * response. Request subscriptions are handed to the base activity, and errors show a toast.
 */
package com.raldenix.motion.v.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.TodayRunningGoalEntity;
import com.raldenix.motion.common.utils.DataUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.RankingProgressBar1;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.fragment.StartRunFragment;

import rx.Subscription;

public class ToDayTargetActivity extends BaseActivity {
    @BindView(R.id.progress_country)
    RankingProgressBar1 progressBar1;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.speed)
    TextView speed;
    @BindView(R.id.dis)
    TextView dis;
    RegisterModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_target;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Placeholder ring values, visible only until a non-null response replaces the maximum and
        // progress.
        progressBar1.setMax(100);
        progressBar1.setProgress(50);
        progressBar1.setRoundWidth(50);
        progressBar1.setCricleColor(Color.parseColor("#cccccc"));
        progressBar1.setCricleProgressColor(Color.parseColor("#ffcc8d"));
        model = new RegisterModel(this);
        model.todayRunningGoal(GenerateParam.baseInfo(), new IModelResult<TodayRunningGoalEntity>() {
            @Override
            public void OnSuccess(TodayRunningGoalEntity todayRunningGoalEntity) {
                // A null entity leaves the placeholder ring and the texts unchanged.
                if (todayRunningGoalEntity!=null){
                    // Each plan distance is stored as a string and parsed with parseInt, so "3000"
                    // and "2000" sum to 5000, which becomes the ring maximum.
                    int distan=0;
                    for (int i = 0; i < StartRunFragment.getSportPlanEntityList.size(); i++) {
                        int dis=Integer.parseInt(StartRunFragment.getSportPlanEntityList.get(i).getDistance());
                         distan+=dis;
                    }
                    progressBar1.setMax(distan);
                    // The cast drops the fraction, so a distance of 2345.6 shows as progress 2345
                    // of 5000.
                    progressBar1.setProgress((int)todayRunningGoalEntity.getDistance());
                    ViewUtils.setText(time,todayRunningGoalEntity.getTime()/60+"");
                    ViewUtils.setText(speed,todayRunningGoalEntity.getSpeed()+"");
                    // Both distances are divided by 1000.0 before being formatted with scale 2, so
                    // 2345.6 and 5000 are formatted from 2.3456 and 5.0.
                    ViewUtils.setText(distance, DataUtils.getDoubleForDecimal(todayRunningGoalEntity.getDistance() / 1000.0 + "",2)+"");
                    ViewUtils.setText(dis, DataUtils.getDoubleForDecimal(distan / 1000.0 + "",2)+"");
                }
            }

            @Override
            public void OnError(ApiException e) {
                Toast.makeText(mContext,e.message.toString(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                addSubscription(subscription);
            }
        });
    }
}
