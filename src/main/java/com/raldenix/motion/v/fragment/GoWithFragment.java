/*
 * Lists invite runs in a paged recycler and lets the user sign up for one. A QuickTemplate loads
 * pages through SocialModel with the type and position held in InviteOrAccompany. It reloads on
 * every resume and whenever the event bus posts the string inviteOrAccompanyRefresh. Signing up
 * sends the run id and, on success, shows a toast with the reward.
 */
package com.raldenix.motion.v.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseFragment;
import com.raldenix.motion.common.entity.GetAccompanyRunningList;
import com.raldenix.motion.common.entity.JoinAccompanyRunning;
import com.raldenix.motion.common.utils.QuickTemplate;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.recycle.YRecyclerView;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.activity.InviteOrAccompany;
import com.raldenix.motion.v.adapter.InvitemarchAdaper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class GoWithFragment extends BaseFragment {
    @BindView(R.id.invite_march_content)
    YRecyclerView inviteMarchContent;
    private InvitemarchAdaper mAdapter;
    private SocialModel model;
    private QuickTemplate quickTemplate;

    @Override
    protected void initView(View v, Bundle b) {
        // The model receives this fragment and hands each request's Subscription back through
        // addSubscription.
        model = new SocialModel(this);
        mAdapter = new InvitemarchAdaper(mContext);
        mAdapter.setOnChildClick(new InvitemarchAdaper.onChildClick() {
            @Override
            public void onParticipate(String ar_id) {
                model.joinAccompanyRunning(GenerateParam.joinAccompanyRunning(ar_id), new IModelResult<JoinAccompanyRunning>() {
                    @Override
                    public void OnSuccess(JoinAccompanyRunning joinAccompanyRunning) {
                        // The toast joins a fixed sign-up success text with the value from
                        // getReward.
                        ToastUtils.showShortToast("报名成功，可获得" + joinAccompanyRunning.getReward());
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
        // Registration happens in initView and is undone in onDestroy, so events can reach the
        // fragment throughout the span between them.
        EventBus.getDefault().register(this);
        quickTemplate = new QuickTemplate(mContext, inviteMarchContent, mAdapter) {
            @Override
            public void getData(String page) {
                // The second argument is always "2" here; type, lat and lng are read from
                // InviteOrAccompany at request time.
                GoWithFragment.this.model.getAccompanyRunningList(GenerateParam.getAccompanyRunningList(page,"2", InviteOrAccompany.type, InviteOrAccompany.lat, InviteOrAccompany.lng), new IModelResult<GetAccompanyRunningList>() {
                    @Override
                    public void OnSuccess(GetAccompanyRunningList getAccompanyRunningList) {
                        onComplete(true, getAccompanyRunningList);
                    }

                    @Override
                    public void OnError(ApiException e) {
                        ToastUtils.showShortToast(e.message);
                        onComplete(false, null);
                    }

                    @Override
                    public void AddSubscription(Subscription subscription) {
                        GoWithFragment.this.addSubscription(subscription);
                    }
                });
            }
        };
    }

    /**
     * Eventbus回调
     */
    @Subscribe
    public void onEventMainThread(String typeRefresh) {
        // Every String posted on the default bus arrives here; only the exact text
        // inviteOrAccompanyRefresh triggers a reload. The null check covers the gap between
        // registering and creating quickTemplate in initView.
        if ("inviteOrAccompanyRefresh".equals(typeRefresh)) {
            if (quickTemplate != null) {
                quickTemplate.refresh();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes; initView must have created quickTemplate first.
        quickTemplate.refresh();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_invite_march;
    }
}
