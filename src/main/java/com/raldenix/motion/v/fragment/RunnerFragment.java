/*
 * Shows a vertical list of runners built from locally generated data. initView sets a linear
 * layout, a gray divider and a RunnerAdapter on the bound RecyclerView, then fills the adapter
 * from CommonUtils.generateData(); nothing is requested from the network.
 */
package com.raldenix.motion.v.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseFragment;
import com.raldenix.motion.common.utils.CommonUtils;
import com.raldenix.motion.common.view.recycle.RecyclerDivider;
import com.raldenix.motion.v.adapter.RunnerAdapter;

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
        // The two integers and the parsed #999999 color are passed straight to RecyclerDivider,
        // which decides how they are drawn.
        runnerContent.addItemDecoration(new RecyclerDivider(mContext, 0, 1, Color.parseColor("#999999")));
        mAdapter = new RunnerAdapter(mContext);
        runnerContent.setAdapter(mAdapter);
        // The adapter is filled once per call to initView, so a recreated view gets a new adapter
        // with freshly generated rows.
        mAdapter.addAllData(CommonUtils.generateData());
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_runner;
    }
}
