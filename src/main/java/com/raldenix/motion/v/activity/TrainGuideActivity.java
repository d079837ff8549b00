/*
 * Lists training guide entries in a vertical list with 1 px grey dividers. The adapter and click
 * listener are set up before a single request fills the list once during init. Tapping an entry
 * opens TrainGuideInfoActivity with that entry's text and title. Errors show a toast, and an empty
 * or null result leaves the list empty.
 */
package com.raldenix.motion.v.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.entity.trainingGuideEntity;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.recycle.RecyclerDivider;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.TrainGuideAdapter;

import java.util.List;

import rx.Subscription;

public class TrainGuideActivity extends BaseActivity {
    @BindView(R.id.train_guide)
    RecyclerView recyclerView;
    TrainGuideAdapter adapter;
    RegisterModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_guide;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        adapter = new TrainGuideAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));//这里用线性显示 类似于listview
        // The divider is built with thickness 1 and colour #cccccc.
        recyclerView.addItemDecoration(new RecyclerDivider(this, LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#cccccc")));
        recyclerView.setAdapter(adapter);
        adapter.setOnListener(new BaseRecyclerAdapter.OnListener<trainingGuideEntity, TrainGuideAdapter.ViewHolder>() {
            @Override
            public void onItemClick(trainingGuideEntity trainingGuideEntity, TrainGuideAdapter.ViewHolder viewHolder, int position) {
                // Only the entry's text and title travel in the intent, so the detail screen needs
                // no further request.
                Intent intent = new Intent(mContext, TrainGuideInfoActivity.class);
                intent.putExtra("text", trainingGuideEntity.getText());
                intent.putExtra("title", trainingGuideEntity.getTitle());
                startActivity(intent);
            }
        });

        model = new RegisterModel(this);
        // The guide list is fetched once here and is not reloaded on resume.
        model.trainingGuide(GenerateParam.baseInfo(), new IModelResult<List<trainingGuideEntity>>() {
            @Override
            public void OnSuccess(List<trainingGuideEntity> trainingGuideEntity) {
                // A null or empty response never reaches the adapter, so the list stays as it was.
                if (trainingGuideEntity != null && trainingGuideEntity.size() > 0) {
                    adapter.addAllData(trainingGuideEntity);
                }
            }

            @Override
            public void OnError(ApiException e) {
                // On error only a toast appears, and the list stays empty.
                ToastUtils.showShortToast(e.message);

            }

            @Override
            public void AddSubscription(Subscription subscription) {
                // The subscription goes to the base activity through addSubscription.
                addSubscription(subscription);
            }
        });
    }
}
