/*
 * Shows nearby users in a list. On view setup it builds a RegisterModel, attaches the adapter held
 * in NearbyActivity.mAdapter to the RecyclerView and sends one request with the current location.
 * Results are appended to that shared adapter, and errors become a short toast. The request's
 * subscription is handed back to the fragment through addSubscription.
 */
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
import com.raldenix.motion.common.base.DisplayFragment;
import com.raldenix.motion.common.entity.AroundUserEntity;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.recycle.RecyclerDivider;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.activity.NearbyActivity;
import com.raldenix.motion.v.adapter.NeatbyPeopleAdapter;

import java.util.List;

import rx.Subscription;

public class NeatbyPeopleFragment extends DisplayFragment {

    @BindView(R.id.nearby_people_content)
    RecyclerView nearbyPeopleContent;
    /**
     * Grey divider colour, parsed once for each fragment instance.
     */
    private int dividerColor = Color.parseColor("#999999");
    private NeatbyPeopleAdapter mAdapter;
    private List<TestBean> mData;
    RegisterModel model;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The model must exist before loadData, which is called at the end of this method.
        model = new RegisterModel(this);

        //使用附近页面共享的适配器
        mAdapter = NearbyActivity.mAdapter;
        //设置layoutManager
        nearbyPeopleContent.setLayoutManager(new LinearLayoutManager(mActivity));
        //设置默认的分割线：
        nearbyPeopleContent.addItemDecoration(new RecyclerDivider(mContext, 0, 1, dividerColor));
        nearbyPeopleContent.setAdapter(mAdapter);

        // The first load passes an empty gender string.
        loadData("");
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_nearby_people;
    }

    /**
     * 加载附近的用户
     *
     * @param gender 性别筛选
     */
    void loadData(String gender) {
        // Latitude and longitude come from the static StartRunJiBuFragment.latLng and become
        // strings by concatenation with an empty string. That field must already be set, or this
        // line throws. The "1000" argument is passed through as a fixed string.
        model.getAroundUser(GenerateParam.getAroundUser("" + StartRunJiBuFragment.latLng.latitude, "" + StartRunJiBuFragment.latLng.longitude, "1000", gender),
            new IModelResult<List<AroundUserEntity>>() {
                @Override
                public void OnSuccess(List<AroundUserEntity> aroundUserEntity) {
                    // A null or empty result leaves the adapter as it was.
                    if (aroundUserEntity != null && aroundUserEntity.size() > 0) {
                        mAdapter.addAllData(aroundUserEntity);
                    }
                }

                @Override
                public void OnError(ApiException e) {
                    ToastUtils.showShortToast(e.message);
                }

                @Override
                public void AddSubscription(Subscription program) {
                    addSubscription(program);
                }
            });
    }
}
