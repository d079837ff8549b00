/*
 * Lists pending personal-challenge applications and lets the user accept or reject each one.
 * initView wires the RecyclerView and adapter and registers button callbacks that call
 * DeterminePk. It calls load() only when a location held statically in StartRunJiBuFragment looks
 * valid. load() requests the list using coordinates read from InviteOrAccompany's static fields,
 * and each successful DeterminePk calls load() again, so the list is refetched after every
 * decision. Every request's subscription is handed to the base fragment through addSubscription.
 */
package com.raldenix.motion.v.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseFragment;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.personalChallengeApplyListEntity;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.recycle.RecyclerDivider;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.activity.InviteOrAccompany;
import com.raldenix.motion.v.adapter.SecretaryChallengeAdapter;

import java.util.List;

import rx.Subscription;

/**
 * 个人挑战--秘书
 */
public class SecretaryChallenge extends BaseFragment {

    @BindView(R.id.fsc_content)
    RecyclerView fscContent;
    private SecretaryChallengeAdapter mAdapter;
    RegisterModel model;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        fscContent.setLayoutManager(new LinearLayoutManager(mContext));
        fscContent.addItemDecoration(new RecyclerDivider(mContext, 0));
        mAdapter = new SecretaryChallengeAdapter(mContext);
        fscContent.setAdapter(mAdapter);
        // Both buttons confirm the same pc_id, turned into a String by concatenation; onPass sends
        // "1" and onTurn sends "2" as the second argument.
        mAdapter.setOnButtonClicke(new SecretaryChallengeAdapter.OnButtonClick() {
            @Override
            public void onPass(personalChallengeApplyListEntity entity) {
                DeterminePk(entity.getPc_id() + "", "1");
            }

            @Override
            public void onTurn(personalChallengeApplyListEntity entity) {
                DeterminePk(entity.getPc_id() + "", "2");
            }
        });

        // The model has to exist before load() or DeterminePk runs, because both call it.
        model = new RegisterModel(this);
        Double lat = StartRunJiBuFragment.latLng.latitude;
        Double lng = StartRunJiBuFragment.latLng.longitude;
        // A coordinate of exactly 0, or Double.MIN_VALUE (the smallest positive double), counts as
        // no fix. For example, lat 0.0 with lng 116.4 shows the toast and skips load(), so the
        // list stays empty until the view is created again.
        if (lat.doubleValue() == 0||lng.doubleValue() == 0||lat.doubleValue()==Double.MIN_VALUE||lng.doubleValue()==Double.MIN_VALUE) {
            ToastUtils.showShortToast("定位失败");
        } else {
            load();
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_secretary_challenge;
    }

    void load() {
        // Arguments are longitude first, then latitude, then "1", with each coordinate converted
        // to a String by + "". A null result skips the adapter update.
        model.personalChallengeApplyList(GenerateParam.personalChallengeApplyList(InviteOrAccompany.lng + "", InviteOrAccompany.lat + "", "1"), new IModelResult<List<personalChallengeApplyListEntity>>() {
            @Override
            public void OnSuccess(List<personalChallengeApplyListEntity> result) {
                // An empty result clears the rows already shown (the last request was handled).
                if (result != null) {
                    mAdapter.addAllData(result);
                }
            }

            @Override
            public void OnError(ApiException e) {
                // On failure only the message is shown; the list is not reloaded.
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                addSubscription(subscription);
            }
        });
    }

    //确认pk
    void DeterminePk(String pcId, String isOk) {
        // On success the toast is followed by load(), so the confirmed item's new state comes from
        // the server. On error nothing is reloaded, so the row stays and can be tried again.
        model.personalChallengeConfirm(GenerateParam.personalChallengeConfirm(pcId, isOk), new IModelResult<EmptyEntity>() {
            @Override
            public void OnSuccess(EmptyEntity result) {
                ToastUtils.showShortToast("操作成功");
                load();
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
