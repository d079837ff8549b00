/*
 * Lists group challenges near the user's position and opens either a challenge's details or the
 * create screen. load asks RegisterModel for the list using the coordinates in
 * StartRunJiBuFragment.latLng, so that field must be set before this screen runs. load is called
 * in init and again in every onResume. A non-empty result is stored in GroupChallengeList and
 * added to the adapter, and item clicks read the id back from that stored list by position.
 */
package com.raldenix.motion.v.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.entity.GroupChallengeListEntity;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.TeamChallengeAdapter;
import com.raldenix.motion.v.fragment.StartRunJiBuFragment;

import java.util.List;

import rx.Subscription;

public class TeamChallengeActivity extends BaseActivity {
    @BindView(R.id.team_create_challenge)
    ImageView teamCreateChallenge;
    @BindView(R.id.team_content)
    RecyclerView teamContent;

    private TeamChallengeAdapter mAdapter;
    RegisterModel model;
    /**
     * Replaced only by a non-empty result; an empty or null reply keeps the previous list, so
     * clicks still resolve against the last data received.
     */
    List<GroupChallengeListEntity> GroupChallengeList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_challenge;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        model = new RegisterModel(this);

        teamCreateChallenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity((Context) mContext, CreateTeamActivity.class);
            }
        });

        teamContent.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new TeamChallengeAdapter(this,model);
        teamContent.setAdapter(mAdapter);

        mAdapter.setOnListener(new BaseRecyclerAdapter.OnListener<GroupChallengeListEntity,TeamChallengeAdapter.ViewHolder>() {
            @Override
            public void onItemClick(GroupChallengeListEntity entity, TeamChallengeAdapter.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, TeamChallengeDetails.class);
                // TeamChallengeDetails reads this "id" extra with a default of -1 and stops on any
                // negative value.
                intent.putExtra("id",GroupChallengeList.get(position).getGc_id());
                startActivity(intent);
            }
        });

        load();

    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    void load(){

        // Longitude and latitude are sent as decimal strings made by concatenating with "",
        // followed by the fixed argument "1".
        model.getGroupChallengeList(GenerateParam.personalChallengeApplyList(StartRunJiBuFragment.latLng.longitude + "",
                StartRunJiBuFragment.latLng.latitude + "","1"), new IModelResult<List<GroupChallengeListEntity>>() {
            @Override
            public void OnSuccess(List<GroupChallengeListEntity> lists) {
                if (lists != null && lists.size() > 0) {
                    GroupChallengeList = lists;
                    mAdapter.addAllData(lists);
                }
            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                // Passes the request's subscription to BaseActivity's addSubscription, the same
                // hook every request callback in these screens uses.
                addSubscription(subscription);
            }
        });
    }

    public class MyHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message code 1001 triggers the same reload that onResume does; any other code is
            // ignored.
            if (msg.what == 1001){
                load();
            }
        }
    }

}
