/*
 * Shows a paged list of accompany-running entries and lets the user sign up for one. initView
 * builds the SocialModel, an adapter whose participate callback sends a join request, and a
 * QuickTemplate whose getData override fetches one page and reports it back through onComplete.
 * The list reloads through quickTemplate.refresh on every resume and whenever the EventBus
 * delivers the string "inviteOrAccompanyRefresh". Registration happens in initView and is undone
 * in onDestroy, so events reach the fragment only between those two calls.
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

public class InviteMarchFragment extends BaseFragment {


    @BindView(R.id.invite_march_content)
    YRecyclerView inviteMarchContent;
    /**
     * Built in initView and given inviteMarchContent and mAdapter; its getData override below is
     * where each page of data is requested.
     */
    private QuickTemplate quickTemplate;
    private InvitemarchAdaper mAdapter;
    private SocialModel model;

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        model = new SocialModel(this);
        mAdapter = new InvitemarchAdaper(mContext);
        mAdapter.setOnChildClick(new InvitemarchAdaper.onChildClick() {
            @Override
            public void onParticipate(String ar_id) {
                // A join only raises a toast and does not reload the list. Success shows a message
                // with the reward from the response appended, and failure shows the ApiException
                // message.
                model.joinAccompanyRunning(GenerateParam.joinAccompanyRunning(ar_id), new IModelResult<JoinAccompanyRunning>() {
                    @Override
                    public void OnSuccess(JoinAccompanyRunning joinAccompanyRunning) {
                        ToastUtils.showShortToast("报名成功，可获得"+joinAccompanyRunning.getReward());
                    }

                    @Override
                    public void OnError(ApiException e) {
                        ToastUtils.showShortToast(e.message);
                    }

                    @Override
                    public void AddSubscription(Subscription subscription) {
                        // Passes the request's Subscription to BaseFragment.addSubscription, as
                        // every request in this fragment does.
                        InviteMarchFragment.this.addSubscription(subscription);
                    }
                });
            }
        });
        EventBus.getDefault().register(this);
        quickTemplate = new QuickTemplate(mContext, inviteMarchContent, mAdapter) {
            @Override
            public void getData(final String page) {
                // Type and coordinates are read from static fields on InviteOrAccompany at request
                // time, so each page uses whatever values they hold at that moment; the page
                // string is passed through unchanged.
                model.getAccompanyRunningList(GenerateParam.getAccompanyRunningList(page, "1", InviteOrAccompany.type, InviteOrAccompany.lat, InviteOrAccompany.lng), new IModelResult<GetAccompanyRunningList>() {
                    @Override
                    public void OnSuccess(GetAccompanyRunningList getAccompanyRunningList) {
                        onComplete(true, getAccompanyRunningList);
                    }

                    @Override
                    public void OnError(ApiException e) {
                        ToastUtils.showShortToast(e.message);
                        // A failed page still calls onComplete, with false and null, so the
                        // template is told the request has ended.
                        onComplete(false, null);
                    }

                    @Override
                    public void AddSubscription(Subscription subscription) {
                        InviteMarchFragment.this.addSubscription(subscription);
                    }
                });
            }


        };
    }


    @Override
    protected int layoutId() {
        return R.layout.fragment_invite_march;
    }


    @Subscribe
    public void onEventMainThread(String event) {
        if ("inviteOrAccompanyRefresh".equals(event)) {
            // The null check covers an event that arrives before initView has built the template.
            if (quickTemplate != null)
                quickTemplate.refresh();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // There is no null check here, so initView must have built quickTemplate before the first
        // resume.
        quickTemplate.refresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
