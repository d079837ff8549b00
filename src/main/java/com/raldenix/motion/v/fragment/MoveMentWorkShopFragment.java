/*
 * Acts as a menu page: initView does no setup, and onClick sends each of its six bound views
 * either to an activity or to a toast. The secretary entry depends on the shared location in
 * StartRunJiBuFragment.latLng and opens only when both coordinates pass the check.
 */
package com.raldenix.motion.v.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseFragment;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.v.activity.MoveMentTopicActivity;
import com.raldenix.motion.v.activity.SecretaryActivity;
import com.raldenix.motion.v.activity.TeamSport;
import com.raldenix.motion.v.activity.TrainGuideActivity;

public class MoveMentWorkShopFragment extends BaseFragment {




    @Override
    protected int layoutId() {
        return R.layout.fragment_movement_workshop;
    }


    @Override
    protected void initView(View v, Bundle savedInstanceState) {

    }

    @OnClick({R.id.movement_hot_topic, R.id.team_act, R.id.shop, R.id.movement_lin_train, R.id.movement_lin_health, R.id.movement_lin_secretary})
    public void onClick(View view) {
        // Hot topic, team activity and training open their screens directly; the shop and health
        // entries only show a toast.
        switch (view.getId()) {
            case R.id.movement_hot_topic:
                ActivityUtils.startActivity(mContext, MoveMentTopicActivity.class);
                break;
            case R.id.team_act:
                ActivityUtils.startActivity(mContext, TeamSport.class);
                break;
            case R.id.shop:
                ToastUtils.showShortToast("功能暂未开放");
                break;
            case R.id.movement_lin_train:
                ActivityUtils.startActivity(mContext, TrainGuideActivity.class);
                break;
            case R.id.movement_lin_health:
                ToastUtils.showShortToast("功能暂未开放");
                break;
            case R.id.movement_lin_secretary:
                // Each coordinate must differ from both 0 and Double.MIN_VALUE, the smallest
                // positive double. If either check fails, the method returns without showing the
                // user any message.
                Intent intent = new Intent(mContext, SecretaryActivity.class);
                // only open when a valid location is known
                if (StartRunJiBuFragment.latLng.latitude != 0
                        && StartRunJiBuFragment.latLng.latitude != Double.MIN_VALUE
                        && StartRunJiBuFragment.latLng.longitude != 0
                        && StartRunJiBuFragment.latLng.longitude != (Double.MIN_VALUE))
                    ActivityUtils.startActivity(mContext, SecretaryActivity.class);
                else
                    return;

                break;

        }
    }
}
