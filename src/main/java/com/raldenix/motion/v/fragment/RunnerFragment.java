package com.raldenix.motion.v.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.TestBean;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseFragment;
import com.raldenix.motion.common.entity.RunnerRankEnity;
import com.raldenix.motion.common.utils.CommonUtils;
import com.raldenix.motion.common.utils.DataUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.recycle.RecyclerDivider;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.UserInfoModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.RunnerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;

/**
 * 跑者
 */

public class RunnerFragment extends BaseFragment {

    @BindView(R.id.runner_content)
    RecyclerView runnerContent;
    private RunnerAdapter mAdapter;

    @Override
    protected void initView(View parentView, Bundle savedInstanceState) {
        runnerContent.setLayoutManager(new LinearLayoutManager(mContext));
        runnerContent.addItemDecoration(new RecyclerDivider(mContext, 0, 1, Color.parseColor("#999999")));
        // The sample rows of CommonUtils.generateData() show until the runners' rank (today, all
        // runners) answers and replaces them. The adapter is attached to the list before it is
        // filled.
        mAdapter = new RunnerAdapter(mContext);
        runnerContent.setAdapter(mAdapter);
        mAdapter.addAllData(CommonUtils.generateData());
        new UserInfoModel(this).runnerRank(GenerateParam.userRank("1", "1", "1"), new IModelResult<List<RunnerRankEnity>>() {
            @Override
            public void OnSuccess(List<RunnerRankEnity> ranks) {
                List<TestBean> rows = new ArrayList<>();
                for (RunnerRankEnity rank : ranks) {
                    TestBean bean = new TestBean();
                    bean.setA(rank.getNickname());
                    bean.setB("累计跑步 " + DataUtils.getDoubleForDecimal(rank.getTotal(), 2) + " 公里");
                    bean.setD(DataUtils.getDoubleForDecimal(rank.getTotal(), 2));
                    bean.setF(Collections.nCopies(4, rank.getAvatar_img()));
                    rows.add(bean);
                }
                mAdapter.addAllData(rows);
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

    @Override
    protected int layoutId() {
        return R.layout.fragment_runner;
    }
}
