/*
 * Serves as the social hub screen: it sets nothing up itself and only routes the ten buttons bound
 * by @OnClick to other activities. Nine buttons open an activity by class through
 * ActivityUtils.startActivity. The create-group button instead builds an Intent to
 * ContactsActivity, the same screen the contacts button opens, adding the boolean extra
 * isCreateGroup set to true.
 */
package com.raldenix.motion.v.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseFragment;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.v.activity.ChatListActivity;
import com.raldenix.motion.v.activity.ContactsActivity;
import com.raldenix.motion.v.activity.InviteOrAccompany;
import com.raldenix.motion.v.activity.MovementPlanActivity;
import com.raldenix.motion.v.activity.NearbyActivity;
import com.raldenix.motion.v.activity.RewardShakeActivity;
import com.raldenix.motion.v.activity.RunGroupActivity;
import com.raldenix.motion.v.activity.TwitterActivty;
import com.raldenix.motion.v.activity.UserRankActivity;

/**
 * 社交页面
 */

public class SocialFragment extends BaseFragment {

    /**
     * Nothing is configured here; the screen comes from layoutId and all of its behavior is in
     * onClick.
     */
    @Override
    protected void initView(View parentView, Bundle savedInstanceState) {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_social;
    }

    /**
     * Every id in this list has a case below. An id added here without a matching case would be
     * bound but would do nothing when clicked.
     */
    @OnClick({R.id.social_btn_message, R.id.social_btn_friend_social, R.id.social_btn_shake, R.id.social_btn_friend,
            R.id.social_btn_investigate, R.id.social_btn_accompany, R.id.social_btn_cup, R.id.social_btn_inquire, R.id.social_btn_plan, R.id.social_btn_create_group})
    public void onClick(View view) {
        // Each case opens one activity and then breaks; no case changes state in this fragment.
        switch (view.getId()) {
            case R.id.social_btn_message://聊天
                ActivityUtils.startActivity(mContext, ChatListActivity.class);
                break;
            case R.id.social_btn_friend://手机联系人
                ActivityUtils.startActivity(mContext, ContactsActivity.class);
                break;
            case R.id.social_btn_friend_social://好友动态
                ActivityUtils.startActivity(mContext, TwitterActivty.class);
                break;
            case R.id.social_btn_accompany://同行
                ActivityUtils.startActivity(mContext, InviteOrAccompany.class);
                break;
            case R.id.social_btn_inquire://跑团
                ActivityUtils.startActivity(mContext, RunGroupActivity.class);
                break;
            case R.id.social_btn_investigate://附近的人
                ActivityUtils.startActivity(mContext, NearbyActivity.class);
                break;
            case R.id.social_btn_shake://悬赏
                ActivityUtils.startActivity(mContext, RewardShakeActivity.class);
                break;
            case R.id.social_btn_plan://运动方案
                ActivityUtils.startActivity(mContext, MovementPlanActivity.class);
                break;
            case R.id.social_btn_cup://奖杯
                ActivityUtils.startActivity(mContext, UserRankActivity.class);
                break;
            case R.id.social_btn_create_group://点击创建组
                // This case builds the Intent by hand because it needs an extra, while
                // ActivityUtils.startActivity is only called with a class in this file.
                Intent createGroup = new Intent(mContext, ContactsActivity.class);
                createGroup.putExtra("isCreateGroup", true);
                startActivity(createGroup);
                break;
        }
    }
}
