/*
 * Shows a list of system notifications fetched through UserModel and opens other screens from a
 * set of buttons. init wires the RecyclerView and SystemNotifyAdapter first and only then calls
 * getData, which hands one page of results to the adapter and shows errors as a toast. onClick
 * sends each known button id to its own screen.
 */
package com.raldenix.motion.v.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.GetSystemNotifyEntity;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.recycle.RecyclerDivider;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.UserModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.SystemNotifyAdapter;

import rx.Subscription;

public class SecretaryActivity extends BaseActivity {

    private UserModel model;
    private SystemNotifyAdapter mAdapter;
    /**
     * Page number sent with the request; it starts at 1 and is passed through
     * GenerateParam.getSystemNotify.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_secretary;
    }

    @BindView(R.id.secetary_list)
    RecyclerView secetaryList;

    @Override
    protected void init(Bundle savedInstanceState) {
        model = new UserModel(this);
        secetaryList.setLayoutManager(new LinearLayoutManager(this));
        // parseColor reads the eight-digit form as alpha then RGB, so 66 gives the divider an
        // alpha of 102 out of 255, about 40 percent.
        secetaryList.addItemDecoration(new RecyclerDivider(this, 0, 1, Color.parseColor("#66E5E5E5")));
        mAdapter = new SystemNotifyAdapter(this);
        secetaryList.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        model.getSystemNotify(GenerateParam.getSystemNotify(page), new IModelResult<GetSystemNotifyEntity>() {
            @Override
            public void OnSuccess(GetSystemNotifyEntity getSystemNotifyEntities) {
                if (mAdapter != null) {
                    // The null check keeps a callback that arrives while mAdapter is null from
                    // throwing.
                    mAdapter.addAllData(getSystemNotifyEntities.getList());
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

    /**
     * The click binding is keyed on raw numeric ids, while the switch below compares against R.id
     * constants; a click does something only when its view id equals one of the cases, and any
     * other id falls through with no action.
     */
    @OnClick({2131755469, 2131755470, 2131755465, 2131755466, 2131755467, 2131755468})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.jisao://简介
                Intent in1 = new Intent(mContext, YlcIntroduceActivity.class);
                startActivity(in1);
                break;
            case R.id.user://用法
                Intent in2 = new Intent(mContext, YlcUseActivity.class);
                startActivity(in2);
                break;
            case R.id.guize://规则
                Intent in3 = new Intent(mContext, YlcRule.class);
                startActivity(in3);
                break;
            case R.id.fangfa://方法
                Intent in4 = new Intent(mContext, YlcMethodActivity.class);
                startActivity(in4);
                break;
            case R.id.btn_system_notify:
                // Uses ActivityUtils to open the tabbed SecretaryActivity2 instead of building an
                // Intent like the cases above.
                ActivityUtils.startActivity(mContext, SecretaryActivity2.class);
                break;
        }
    }
}
