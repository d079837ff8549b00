/*
 * Shows nearby posts for the location read from StartRunJiBuFragment.latLng, with pull-to-refresh,
 * load-more, commenting and liking. The fields page and isRefresh steer every request. onRefresh
 * sets page 1 and refresh mode, and onLoadNext advances the page and switches to append mode.
 * getData then sends nearTwitter for the current page and either replaces or appends the adapter
 * data, depending on isRefresh. A successful comment or like triggers onRefresh.
 */
package com.raldenix.motion.v.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.DisplayFragment;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.Twitter;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.recycle.RecyclerDivider;
import com.raldenix.motion.common.view.recycle.YRecyclerView;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.activity.SendTopicActivity;
import com.raldenix.motion.v.adapter.NearbyDynamicsAdapter;
import com.raldenix.motion.v.adapter.TwitterAdapter;

import rx.Subscription;

public class NearbyDynamicsFragment extends DisplayFragment implements YRecyclerView.OnSwipeRecyclerViewListener {
    private NearbyDynamicsAdapter mAdapter;
    private RegisterModel model;
    private RecyclerView mRecycler;
    /**
     * Captured once in initView as strings, so a later change to latLng does not reach any request
     * until the view is built again.
     */
    private String lat, lng;
    /**
     * An alpha of 00 makes this color fully transparent, so the divider is drawn invisible.
     */
    private int dividerColor = Color.parseColor("#00ffffff");
    /**
     * Chooses between replacing the list and appending to it when a response arrives; onRefresh
     * and onLoadNext set it just before each request.
     */
    private boolean isRefresh = true;
    /**
     * One-based page number for nearTwitter; onRefresh resets it to 1 and onLoadNext increments it
     * before sending.
     */
    private int page = 1;

    @BindView(R.id.nearby_dynamics_content)
    YRecyclerView nearbyDynamicsContent;
    @BindView(R.id.btn_top)
    Button btnTop;
    @BindView(R.id.btn_publish)
    Button btnPublish;


    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        model = new RegisterModel(this);
        // String concatenation turns each double into text such as "0.0", and these strings are
        // what every later request sends.
        lat = "" + StartRunJiBuFragment.latLng.latitude;
        lng = "" + StartRunJiBuFragment.latLng.longitude;
        mAdapter = new NearbyDynamicsAdapter(mContext);
        mRecycler = nearbyDynamicsContent.getRecyclerView();
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.addItemDecoration(new RecyclerDivider(mContext, 0, 2, dividerColor));
        mRecycler.setAdapter(mAdapter);
        // This fragment is the swipe listener, so the view's pull and load-more gestures call
        // onRefresh and onLoadNext below.
        nearbyDynamicsContent.setOnSwipeRecyclerViewListener(this);
        mAdapter.setCall(new TwitterAdapter.OnOptionClickListener() {
            @Override
            public void onComment(String twitter_id, String comment, String reply_comment_id) {
                model.commentTwitter(GenerateParam.commentTwitter(twitter_id, comment, reply_comment_id), new IModelResult<EmptyEntity>() {
                    @Override
                    public void OnSuccess(EmptyEntity emptyEntity) {
                        // After a comment or like succeeds, the list is reloaded from the first
                        // page through the refresh path.
                        NearbyDynamicsFragment.this.onRefresh();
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
            public void likeTwitter(String twitter_id) {
                model.likeTwitter(GenerateParam.likeTwitter(twitter_id), new IModelResult<EmptyEntity>() {
                    @Override
                    public void OnSuccess(EmptyEntity emptyEntity) {
                        NearbyDynamicsFragment.this.onRefresh();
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
        });

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_nearby_dynamics;
    }

    @OnClick({R.id.btn_publish, R.id.btn_top})
    public void onClick(View view) {
        // Only publish has a case; it opens SendTopicActivity with the extra "type" set to 1.
        switch (view.getId()) {
            case R.id.btn_publish:
                Intent intent = new Intent(mContext, SendTopicActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    private void getData() {
        if (lat == null && lng == null) {
            ToastUtils.showShortToast("无法获取经纬度");
        } else {
            // The page sent is the current value of page.
            model.nearTwitter(GenerateParam.nearTwitter(lat, lng, String.valueOf(page)), new IModelResult<Twitter>() {
                @Override
                public void OnSuccess(Twitter twitter) {
                    // In refresh mode the list goes to addAllData and the pull indicator ends; in
                    // append mode it goes to loadData and the load-more indicator ends. Null
                    // checks guard both the adapter and the view.
                    if (isRefresh) {
                        if (mAdapter != null) {
                            mAdapter.addAllData(twitter.getList());
                        }
                        if (nearbyDynamicsContent != null) {
                            nearbyDynamicsContent.onRefreshComplete();
                        }
                    } else {
                        if (mAdapter != null) {
                            mAdapter.loadData(twitter.getList());
                        }
                        if (nearbyDynamicsContent != null) {
                            nearbyDynamicsContent.onLoadFinish();
                        }
                    }
                }

                @Override
                public void OnError(ApiException e) {
                    // On error the refresh or load-more indicator is completed as well.
                    ToastUtils.showShortToast(e.message);
                    if (nearbyDynamicsContent != null) {
                        if (isRefresh) {
                            nearbyDynamicsContent.onRefreshComplete();
                        } else {
                            // A failed load-more undoes the increment from onLoadNext, so the next
                            // attempt asks for the same page. For example, if page 2 fails, page
                            // returns to 1 and the next onLoadNext requests page 2 again.
                            page--;
                            nearbyDynamicsContent.onLoadFinish();
                        }
                    }
                }

                @Override
                public void AddSubscription(Subscription subscription) {
                    addSubscription(subscription);
                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs without touching page or isRefresh, so after a load-more to page 3, a resume
        // requests page 3 again and appends it through loadData.
        getData();
    }

    @Override
    public void onRefresh() {
        // The page is reset before the flag is set and the request sent, so a refresh always asks
        // for the first page.
        page = 1;
        isRefresh = true;
        getData();
    }

    @Override
    public void onLoadNext() {
        page++;
        isRefresh = false;
        getData();
    }
}
