/*
 * Lists the user's personal challenges in a vertical RecyclerView. init sets up the adapter and
 * its row click handler, then requests the list through RegisterModel. A non-empty response is
 * stored in lists and added to the adapter in one call. Tapping a row opens
 * PersonalChallengeDetails with that row's pc_id as the "id" extra, and the challenge button opens
 * ContactsActivity. Request errors are shown as a toast, and the Rx subscription is registered
 * with the base activity.
 */
package com.raldenix.motion.v.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.entity.personalChallengeList;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.PersonalChallengeAdapter;

import java.util.List;

import rx.Subscription;

public class PersonalChallenge extends BaseActivity {

    @BindView(R.id.personal_content)
    RecyclerView personalContent;

    private PersonalChallengeAdapter mAdapter;

    RegisterModel model;

    /**
     * Holds the same list given to the adapter, so row positions index it directly; it stays null
     * until a non-empty response arrives.
     */
    List<personalChallengeList> lists;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_challenge;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        personalContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PersonalChallengeAdapter(PersonalChallenge.this);
        personalContent.setAdapter(mAdapter);
        mAdapter.setOnListener(new BaseRecyclerAdapter.OnListener<com.raldenix.motion.common.entity.personalChallengeList, PersonalChallengeAdapter.ViewHolder>() {
            @Override
            public void onItemClick(com.raldenix.motion.common.entity.personalChallengeList e, PersonalChallengeAdapter.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, PersonalChallengeDetails.class);
                if (lists.size()>0){
                    // Relies on the adapter rows being in the same order as lists, which holds
                    // because both come from the single addAllData call.
                    intent.putExtra("id",lists.get(position).getPc_id());
                    startActivity(intent);
                }
            }
        });
        model = new RegisterModel(this);
        model.personalChallengeList(GenerateParam.baseInfo(), new IModelResult<List<personalChallengeList>>() {
            @Override
            public void OnSuccess(List<personalChallengeList> personalChallengeLists) {
                // A null or empty response leaves both lists and the adapter unchanged.
                if (personalChallengeLists!=null && personalChallengeLists.size()>0){
                    lists = personalChallengeLists;
                    mAdapter.addAllData(personalChallengeLists);
                }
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

    @OnClick(R.id.btn_challenge)
    public void onClick() {
        ActivityUtils.startActivity(this,ContactsActivity.class);
    }
}
