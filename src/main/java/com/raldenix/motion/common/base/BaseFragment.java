/*
 * Base for the app's fragments. onAttach records the context and the host activity and creates a
 * new subscription list and loading dialog. onCreateView inflates layoutId, binds views and calls
 * initView with the bound views. onDestroy unsubscribes everything added and hides the dialog.
 * Subclasses use the same loading calls as BaseActivity.
 */
package com.raldenix.motion.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldenix.motion.common.view.dialog.LoadingDialog;

import butterknife.ButterKnife;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment extends Fragment implements IViewLoad {

    protected Context mContext;
    protected Activity mActivity;
    protected LoadingDialog mLoading;
    private CompositeSubscription mSubscriptions;

    protected abstract int layoutId();

    protected abstract void initView(View v, Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The host must be an Activity; any other context makes this cast throw
        // ClassCastException.
        mActivity = (Activity) context;
        // A fragment attached again (replace() reuses it) gets a new list: the last one closed in onDestroy.
        mSubscriptions = new CompositeSubscription();
        mLoading = new LoadingDialog(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here because the fragment manager adds the returned view to the container
        // itself.
        View view = inflater.inflate(layoutId(), container, false);
        ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        return view;
    }

    public void addSubscription(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    /**
     * An activity result handed on by the host activity.
     */
    public void onResult(int requestCode, Intent data) {
    }

    @Override
    public void onDestroy() {
        // Unsubscribes only the list created by the latest onAttach.
        mSubscriptions.unsubscribe();
        mLoading.hideDialog();
        super.onDestroy();
    }

    @Override
    public void showDialog() {
        mLoading.showDialog("加载中 ...", true);
    }

    @Override
    public void dismissLoading() {
        mLoading.hideDialog();
    }
}
