/*
 * Lists companion runs in a paged recycler and lets the user join one. A QuickTemplate loads pages
 * through SocialModel using the search type and position held in InviteOrAccompany, and reloads on
 * every resume. Joining sends the run id to the model and, on success, shows a prebuilt dialog
 * whose button opens AccompanyOrder.
 */
package com.raldenix.motion.v.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseFragment;
import com.raldenix.motion.common.entity.GetCompanionRunningList;
import com.raldenix.motion.common.entity.JoinCompanionRunning;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.QuickTemplate;
import com.raldenix.motion.common.utils.SizeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.recycle.YRecyclerView;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.activity.AccompanyOrder;
import com.raldenix.motion.v.activity.InviteOrAccompany;
import com.raldenix.motion.v.adapter.AccompanyAdapter;

import rx.Subscription;

public class FragmentAccompany extends BaseFragment {
    @BindView(R.id.acc_content)
    YRecyclerView accContent;
    private SocialModel model;
    private AccompanyAdapter mAdapter;
    private QuickTemplate quickTemplate;
    /**
     * Built once in initDialog and reused for every successful join.
     */
    private AlertDialog mEmployDialog;
    @Override
    protected void initView(View v, Bundle b) {
        // initDialog runs first so mEmployDialog exists before any join result can show it.
        initDialog();
        // The model receives this fragment, and each request hands its Subscription back through
        // addSubscription.
        model = new SocialModel(this);
        mAdapter = new AccompanyAdapter(mContext);
        mAdapter.setOnButtonClick(new AccompanyAdapter.OnButtonClick() {
            @Override
            public void onButtonClick(String cr_id) {
                // The second argument is always "1" for joins from this list.
                model.joinCompanionRunning(GenerateParam.joinCompanionRunning(cr_id, "1"), new IModelResult<JoinCompanionRunning>() {
                    @Override
                    public void OnSuccess(JoinCompanionRunning joinCompanionRunning) {
                        mEmployDialog.show();
                        // The size, 336 by 200 converted by dp2px, is applied after show() because
                        // the window takes its layout when shown.
                        mEmployDialog.getWindow().setLayout(SizeUtils.dp2px(336.0F), SizeUtils.dp2px(200.0F));
                    }

                    @Override
                    public void OnError(ApiException e) {
                        // On failure the API message is shown and no dialog appears.
                        ToastUtils.showShortToast(e.message);
                    }

                    @Override
                    public void AddSubscription(Subscription subscription) {
                        addSubscription(subscription);
                    }
                });
            }
        });
        quickTemplate = new QuickTemplate(mContext, accContent, mAdapter) {
            @Override
            public void getData(String page) {
                // type, lat and lng are read from InviteOrAccompany each time a page is requested,
                // so changes there apply from the next load.
                FragmentAccompany.this.model.getCompanionRunningList(GenerateParam.getCompanionRunningList(page, InviteOrAccompany.type, InviteOrAccompany.lat, InviteOrAccompany.lng), new IModelResult<GetCompanionRunningList>() {
                    @Override
                    public void OnSuccess(GetCompanionRunningList getCompanionRunningList) {
                        onComplete(true, getCompanionRunningList);
                    }

                    @Override
                    public void OnError(ApiException e) {
                        ToastUtils.showShortToast(e.message);
                        // Reports a failed load with no data after the toast.
                        onComplete(false, null);
                    }

                    @Override
                    public void AddSubscription(Subscription subscription) {
                        FragmentAccompany.this.addSubscription(subscription);
                    }
                });
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment resumes; quickTemplate must already have been
        // created by initView.
        quickTemplate.refresh();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_accompany;
    }

    private void initDialog() {
        View view = View.inflate(mContext, R.layout.view_employ_dialog, null);
        view.findViewById(R.id.btn_lock_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity((Context) mContext, AccompanyOrder.class);
                // The dialog is dismissed only if it exists and is showing, after the order screen
                // is started.
                if (mEmployDialog != null && mEmployDialog.isShowing()) {
                    mEmployDialog.dismiss();
                }
            }
        });
        mEmployDialog = new AlertDialog.Builder(mContext, R.style.loading_dialog).setView(view).create();
    }
}
