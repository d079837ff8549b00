/*
 * Fetches three ranking lists (runners, teams and coins) through httpService, each with the same
 * RxJava 1 pipeline: the request is subscribed on the io scheduler, delivery and unsubscription
 * happen on the Android main thread, CommonTransformer is applied, and a CommonSubscriber bound to
 * viewload forwards the outcome. Results reach the caller only through the IModelResult callback,
 * via OnSuccess or OnError. The Subscription is handed to AddSubscription so the caller can hold
 * it.
 */
package com.raldenix.motion.model;

import com.raldenix.motion.common.base.IViewLoad;
import com.raldenix.motion.common.entity.RunnerRankEnity;
import com.raldenix.motion.common.entity.RunnerTeamEnity;
import com.raldenix.motion.common.entity.coinRankEntity;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.rx.CommonSubscriber;
import com.raldenix.motion.rx.CommonTransformer;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInfoModel extends SubModel {
    public UserInfoModel(IViewLoad viewload) {
        super(viewload);
    }

    public void runnerRank(String data, final IModelResult<List<RunnerRankEnity>> call) {
        // The data string goes to userRank unchanged. subscribeOn(io) moves the request off the
        // calling thread wherever it sits in the chain. observeOn(mainThread) comes before
        // compose, so operators CommonTransformer adds also run on the main thread unless they
        // switch schedulers themselves.
        Subscription subscriber = httpService
                .userRank(data)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<RunnerRankEnity>>())
                .subscribe(new CommonSubscriber<List<RunnerRankEnity>>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(List<RunnerRankEnity> sendSmsCode) {
                        call.OnSuccess(sendSmsCode);

                    }
                });
        // subscribe returns at once. When called from the main thread, no callback can fire before
        // this line, because observeOn posts delivery to the main looper.
        call.AddSubscription(subscriber);
    }

    /**
     * Same pipeline as runnerRank, but it calls groupRank and delivers a RunnerTeamEnity list.
     */
    public void runnerTeamRank(String data, final IModelResult<List<RunnerTeamEnity>> call) {
        Subscription subscriber = httpService
                .groupRank(data)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<RunnerTeamEnity>>())
                .subscribe(new CommonSubscriber<List<RunnerTeamEnity>>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(List<RunnerTeamEnity> sendSmsCode) {
                        call.OnSuccess(sendSmsCode);

                    }
                });
        call.AddSubscription(subscriber);
    }

    /**
     * Same pipeline again, against coinRank, delivering a coinRankEntity list.
     */
    public void coinRank(String data, final IModelResult<List<coinRankEntity>> call) {
        Subscription subscriber = httpService
                .coinRank(data)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<coinRankEntity>>())
                .subscribe(new CommonSubscriber<List<coinRankEntity>>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(List<coinRankEntity> sendSmsCode) {
                        call.OnSuccess(sendSmsCode);

                    }
                });
        call.AddSubscription(subscriber);
    }
}
