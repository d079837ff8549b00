/*
 * Shows the challenge menu with its back button hidden and opens one of three screens from its
 * entries: frag_pk1 starts MarathonActivity, frag_pk2 starts PersonalChallenge and frag_pk3 starts
 * TeamChallengeActivity.
 */
package com.raldenix.motion.v.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseFragment;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.v.activity.MarathonActivity;
import com.raldenix.motion.v.activity.PersonalChallenge;
import com.raldenix.motion.v.activity.TeamChallengeActivity;

public class ChallengeFragment extends BaseFragment {
    @BindView(R.id.challenge_toolbar)
    ToolBar2 challengeToolbar;

    @Override
    protected void initView(View v, Bundle b) {
        // Hiding only the back button leaves the rest of the toolbar as the layout defines it.
        challengeToolbar.setBackBtnVisibility(View.GONE);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_challenge;
    }

    /**
     * One handler serves all three ids; the switch picks the screen by the clicked view's id, and
     * any other id does nothing.
     */
    @OnClick({R.id.frag_pk1, R.id.frag_pk2, R.id.frag_pk3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frag_pk1:
                ActivityUtils.startActivity(mContext, MarathonActivity.class);
                break;
            case R.id.frag_pk2:
                 ActivityUtils.startActivity(mContext, PersonalChallenge.class);
                break;
            case R.id.frag_pk3:
                ActivityUtils.startActivity(mContext, TeamChallengeActivity.class);
                break;
            default:
                break;
        }
    }


}
