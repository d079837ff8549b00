/*
 * Lists movement topics around the user's last position. init sets up a vertical RecyclerView with
 * a divider and an adapter. It then requests the topic list from RegisterModel, using coordinates
 * read from the static StartRunJiBuFragment.latLng. On success the entries and the same
 * coordinates go to the adapter. latLng must be non-null when init runs, because its fields are
 * read directly, both for the request and again in the callback.
 */
package com.raldenix.motion.v.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.GetTopicListEntity;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.recycle.RecyclerDivider;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.MovementTopicAdapter;
import com.raldenix.motion.v.fragment.StartRunJiBuFragment;

import java.util.List;

import rx.Subscription;

public class MoveMentTopicActivity extends BaseActivity {
    @BindView(R.id.movement_topic)
    RecyclerView movementTopic;
    private  MovementTopicAdapter mAdapter;
    RegisterModel model;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_movement_topic;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        movementTopic.setLayoutManager(new LinearLayoutManager(this));
        // The rows are separated by a divider drawn in the color #cccccc.
        movementTopic.addItemDecoration(new RecyclerDivider(this, 0, 1, Color.parseColor("#cccccc")));
        mAdapter = new MovementTopicAdapter(mContext);
        movementTopic.setAdapter(mAdapter);
        model=new RegisterModel(this);
        // Longitude is sent before latitude, and both are converted to strings by concatenation.
        model.getTopicList(GenerateParam.getTopicList(StartRunJiBuFragment.latLng.longitude+"",
                StartRunJiBuFragment.latLng.latitude+"", "1"), new IModelResult<List<GetTopicListEntity>>() {
            @Override
            public void OnSuccess(List<GetTopicListEntity> getTopicListEntities) {
                // A null result is ignored, while an empty list is passed to the adapter as is.
                if(getTopicListEntities!=null){
                    mAdapter.addAllData(getTopicListEntities);
                    // The adapter takes latitude first and longitude second, which is the reverse
                    // of the request's argument order.
                    mAdapter.setlatAndLng(StartRunJiBuFragment.latLng.latitude,StartRunJiBuFragment.latLng.longitude);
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


}
