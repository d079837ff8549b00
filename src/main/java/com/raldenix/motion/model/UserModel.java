/*
 * Wraps thirteen httpService calls, and each one builds the same RxJava 1 chain: subscribe on io,
 * observe and unsubscribe on the Android main thread, apply CommonTransformer, and deliver through
 * a CommonSubscriber tied to viewload. Every public method reports through its IModelResult's
 * OnSuccess or OnError and passes the Subscription to AddSubscription. baseInfo is the only method
 * whose success path does more than forward, since it persists the returned UserInfo through
 * HibernateUtils first. getUserRunningHistory is the only one that builds its own request argument
 * instead of taking a data string.
 */
package com.raldenix.motion.model;

import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.IViewLoad;
import com.raldenix.motion.common.entity.ChangeUserConfigEntity;
import com.raldenix.motion.common.entity.DailyMissionInfo;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.GetDistributionEarningEntity;
import com.raldenix.motion.common.entity.GetMemberPriceEntity;
import com.raldenix.motion.common.entity.GetSystemNotifyEntity;
import com.raldenix.motion.common.entity.GetUserRunningHistoryEntity;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.entity.UserTradeHistoryEntity;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.rx.CommonSubscriber;
import com.raldenix.motion.rx.CommonTransformer;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserModel extends SubModel {
    public UserModel(IViewLoad iViewLoad) {
        super(iViewLoad);
    }

    /**
     * The data string is sent unchanged, and the result is a single UserInfo rather than a list.
     */
    public void baseInfo(String data, final IModelResult<UserInfo> call) {
         Subscription subscriber=httpService
                 .baseInfo(data)
                 .observeOn(AndroidSchedulers.mainThread())
                 .unsubscribeOn(AndroidSchedulers.mainThread())
                 .subscribeOn(Schedulers.io())
                 .compose(new CommonTransformer<UserInfo>())
                 .subscribe(new CommonSubscriber<UserInfo>(viewload) {
                     @Override
                     protected void onError(ApiException e) {
                         // On failure nothing is saved here; only the callback hears about it.
                         call.OnError(e);
                     }

                     @Override
                     public void onNext(UserInfo sendSmsCode) {
                         // Saved before OnSuccess so the stored copy already matches what the
                         // callback receives. This write runs on the main thread, because
                         // observeOn moved delivery there. If saveUserInfo throws, OnSuccess in
                         // this method is not reached.
                         HibernateUtils.saveUserInfo(sendSmsCode);
                         call.OnSuccess(sendSmsCode);

                     }
                 });
        // Registered after subscribe returns. For a call made from the main thread, the
        // Subscription is handed over before any callback can fire.
        call.AddSubscription(subscriber);
    }

    /**
     * A plain forwarder: the DailyMissionInfo is passed to OnSuccess as received, with none of the
     * persistence baseInfo does.
     */
    public void dailyMissionInfo(String data, final IModelResult<DailyMissionInfo> call){
        Subscription subscriber = httpService
                .dailyMissionInfo(data)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<DailyMissionInfo>())
                .subscribe(new CommonSubscriber<DailyMissionInfo>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(DailyMissionInfo sendSmsCode) {
                        call.OnSuccess(sendSmsCode);

                    }
                });
        call.AddSubscription(subscriber);
    }

    /**
     * Same pipeline, delivering a UserTradeHistoryEntity. Only its error path differs from the
     * other forwarders.
     */
    public void userTradeHistory(String data,final IModelResult<UserTradeHistoryEntity> call){
        Subscription subscriber = httpService
                .userTradeHistory(data)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<UserTradeHistoryEntity>())
                .subscribe(new CommonSubscriber<UserTradeHistoryEntity>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        // Writes markers to standard output around the callback. The closing
                        // marker prints only if OnError returns without throwing.
                        System.out.println("aaa");
                        call.OnError(e);
                        System.out.println("bbb");
                    }

                    @Override
                    public void onNext(UserTradeHistoryEntity sendSmsCode) {
                        call.OnSuccess(sendSmsCode);

                    }
                });
        call.AddSubscription(subscriber);
    }

    /**
     * Forwards a GetMemberPriceEntity unchanged to OnSuccess.
     */
    public void getMemberPrice(String data,final IModelResult<GetMemberPriceEntity> call){
        Subscription subscriber = httpService
                .getMemberPrice(data)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<GetMemberPriceEntity>())
                .subscribe(new CommonSubscriber<GetMemberPriceEntity>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(GetMemberPriceEntity sendSmsCode) {
                        call.OnSuccess(sendSmsCode);

                    }
                });
        call.AddSubscription(subscriber);
    }

    /**
     * Typed with EmptyEntity, as are changePayPassword, withdraw, charge and transferToAnother.
     * For these, success arrives as that entity rather than a domain object, and failure as an
     * ApiException through OnError.
     */
    public void upgradeMember(String data,final IModelResult<EmptyEntity> call){
        Subscription subscriber = httpService
                .upgradeMember(data)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(EmptyEntity sendSmsCode) {
                        call.OnSuccess(sendSmsCode);

                    }
                });
        call.AddSubscription(subscriber);
    }

    /**
     * Same EmptyEntity pattern as upgradeMember, calling changePayPassword. data is sent as given,
     * so whatever it must contain is prepared by the caller.
     */
    public void changePayPassword(String data,final IModelResult<EmptyEntity> call){
        Subscription subscriber = httpService
                .changePayPassword(data)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(EmptyEntity sendSmsCode) {
                        call.OnSuccess(sendSmsCode);

                    }
                });
        call.AddSubscription(subscriber);
    }

    /**
     * Same EmptyEntity pattern, calling withdraw with the caller's data string unchanged.
     */
    public void withdraw(String data,final IModelResult<EmptyEntity> call){
        Subscription subscriber = httpService
                .withdraw(data)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(EmptyEntity sendSmsCode) {
                        call.OnSuccess(sendSmsCode);

                    }
                });
        call.AddSubscription(subscriber);
    }

    /**
     * Forwards a GetDistributionEarningEntity to OnSuccess without touching it.
     */
    public void getDistributionEarning(String data,final IModelResult<GetDistributionEarningEntity> call){
        Subscription subscriber = httpService
                .getDistributionEarning(data)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<GetDistributionEarningEntity>())
                .subscribe(new CommonSubscriber<GetDistributionEarningEntity>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(GetDistributionEarningEntity sendSmsCode) {
                        call.OnSuccess(sendSmsCode);

                    }
                });
        call.AddSubscription(subscriber);
    }

    /**
     * Takes no data. GenerateParam.baseInfo() is evaluated on the calling thread when this method
     * runs, before subscribeOn moves the request itself to io.
     */
    public void getUserRunningHistory(final IModelResult<GetUserRunningHistoryEntity> call){
        Subscription subscriber = httpService
                .getUserRunningHistory(GenerateParam.baseInfo())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<GetUserRunningHistoryEntity>())
                .subscribe(new CommonSubscriber<GetUserRunningHistoryEntity>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(GetUserRunningHistoryEntity sendSmsCode) {
                        call.OnSuccess(sendSmsCode);

                    }
                });
        call.AddSubscription(subscriber);
    }

    /**
     * Sends data to changeUserConfig and forwards the returned ChangeUserConfigEntity. Nothing
     * from it is stored here, unlike the UserInfo in baseInfo.
     */
    public void changeUserConfig(String data,final IModelResult<ChangeUserConfigEntity> call){
        Subscription subscriber = httpService
                .changeUserConfig(data)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<ChangeUserConfigEntity>())
                .subscribe(new CommonSubscriber<ChangeUserConfigEntity>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(ChangeUserConfigEntity sendSmsCode) {
                        call.OnSuccess(sendSmsCode);

                    }
                });
        call.AddSubscription(subscriber);
    }

    /**
     * Forwards a GetSystemNotifyEntity unchanged. As with every method here, its Subscription goes
     * to AddSubscription once subscribe returns.
     */
    public void getSystemNotify(String data,final IModelResult<GetSystemNotifyEntity> call){
        Subscription subscriber = httpService
                .getSystemNotify(data)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<GetSystemNotifyEntity>())
                .subscribe(new CommonSubscriber<GetSystemNotifyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(GetSystemNotifyEntity sendSmsCode) {
                        call.OnSuccess(sendSmsCode);

                    }
                });
        call.AddSubscription(subscriber);
    }

    /**
     * Same EmptyEntity pattern, calling charge with the caller's data string.
     */
    public void charge(String data,final IModelResult<EmptyEntity> call){
        Subscription subscriber = httpService
                .charge(data)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(EmptyEntity sendSmsCode) {
                        call.OnSuccess(sendSmsCode);

                    }
                });
        call.AddSubscription(subscriber);
    }

    /**
     * Same EmptyEntity pattern, calling transferToAnother. Errors come through CommonSubscriber's
     * ApiException hook like the others.
     */
    public void transferToAnother(String data,final IModelResult<EmptyEntity> call){
        Subscription subscriber = httpService
                .transferToAnother(data)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(EmptyEntity sendSmsCode) {
                        call.OnSuccess(sendSmsCode);

                    }
                });
        call.AddSubscription(subscriber);
    }

}
