/*
 * Shows friend requests as system messages and lets the user accept or reject them. initView
 * creates the SocialModel, builds the list and adapter, wires the pass and turn buttons to
 * passOrTurn, and then calls getData. passOrTurn posts the decision with the request id. On
 * success it calls getData again, so the list is refetched from the server after each action. Each
 * request's subscription is registered with the base fragment.
 */
package com.raldenix.motion.v.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseFragment;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.FriendRequestList;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.recycle.RecyclerDivider;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.SecretarySystemAdapter;

import java.util.List;

import rx.Subscription;

/**
 * 秘书--系统消息
 */
public class SecretarySystemFragment extends BaseFragment {

    @BindView(R.id.ss_content)
    RecyclerView ssContent;
    private SecretarySystemAdapter mAdapter;
    private SocialModel model;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The model is created only on the first call and kept for later ones. The adapter and
        // button listeners, however, are rebuilt on every call because they belong to the newly
        // bound RecyclerView.
        if (model == null) {
            model = new SocialModel(this);
        }
        ssContent.setLayoutManager(new LinearLayoutManager(mContext));
        ssContent.addItemDecoration(new RecyclerDivider(mContext, 0));
        mAdapter = new SecretarySystemAdapter(mContext);
        ssContent.setAdapter(mAdapter);
        // onPass sends "1" and onTurn sends "2" for the same request id, which is converted to a
        // String by concatenation.
        mAdapter.setOnButtonClicke(new SecretarySystemAdapter.OnButtonClick() {
            @Override
            public void onPass(FriendRequestList request) {
                passOrTurn(request.getId() + "", "1");
            }

            @Override
            public void onTurn(FriendRequestList request) {
                passOrTurn(request.getId() + "", "2");
            }
        });
        // getData runs after the adapter is set, because its success callback writes into
        // mAdapter.
        getData();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_secretart_system;
    }

    //系统消息
    private void getData() {
        // friendRequestList takes no request parameters, and its result goes directly to the
        // adapter.
        model.friendRequestList(new IModelResult<List<FriendRequestList>>() {
            @Override
            public void OnSuccess(List<FriendRequestList> result) {
                mAdapter.addAllData(result);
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

    //操作
    private void passOrTurn(String reqId, String isPass) {
        // Errors only show the ApiException message and leave the current rows untouched. The list
        // is refetched only after a successful friendRequestResult.
        model.friendRequestResult(GenerateParam.friendRequestResult(reqId, isPass), new IModelResult<EmptyEntity>() {
            @Override
            public void OnSuccess(EmptyEntity result) {
                ToastUtils.showShortToast("操作成功");
                getData();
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
