/*
 * Shows a list of challenge records. init sets up a vertical list backed by DekaronNoteAdapter,
 * then asks RegisterModel.challengeRecord for records, using parameters from
 * GenerateParam.getTwitterFront("1"). Any non-empty result goes to the adapter, and a failure only
 * shows a toast. The request's subscription is passed to the base activity through
 * addSubscription.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.challengeRecordEntity;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.DekaronNoteAdapter;

import java.util.List;

import rx.Subscription;

public class DekaronNoteActivity extends BaseActivity {

    @BindView(R.id.dekaron_content)
    RecyclerView dekaronContent;
    private DekaronNoteAdapter mAdapter;
    RegisterModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dekaron_note;
    }

    @Override
    protected void init(Bundle b) {
        dekaronContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DekaronNoteAdapter(this);
        dekaronContent.setAdapter(mAdapter);
        model = new RegisterModel(this);
        // The callback's AddSubscription hands the request to BaseActivity, which keeps it with
        // the activity's other subscriptions.
        model.challengeRecord(GenerateParam.getTwitterFront("1"), new IModelResult<List<challengeRecordEntity>>() {
            @Override
            public void OnSuccess(List<challengeRecordEntity> lists) {
                // A null or empty list leaves the adapter untouched, so the list stays as it was.
                if(lists != null && lists.size() > 0){
                    mAdapter.addAllData(lists);
                }
            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription Subscription) {
                addSubscription(Subscription);
            }
        });
    }
}
