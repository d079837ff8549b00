/*
 * Sends requests through the inherited httpService as RxJava 1 streams and reports each outcome to
 * an IModelResult callback. The requests cover sign-up and login, running data, topics, group
 * runs, challenges and group chat. Every request method forwards its one string argument, named
 * phone throughout, unchanged to the httpService method of the same name. Each stream subscribes
 * on the io scheduler, delivers on the Android main thread, and passes through CommonTransformer
 * into a CommonSubscriber built with the inherited viewload. Results go to OnSuccess, ApiException
 * failures go to OnError, and the Subscription is handed over through AddSubscription. Only
 * registerFromPhoneStepOne does extra work: it stores the returned UserInfo through HibernateUtils
 * before reporting success.
 */
package com.raldenix.motion.model;

import com.raldenix.motion.common.base.IViewLoad;
import com.raldenix.motion.common.entity.AroundRedEntity;
import com.raldenix.motion.common.entity.AroundUserEntity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.GetSportPlanEntity;
import com.raldenix.motion.common.entity.GetStrengthEntity;
import com.raldenix.motion.common.entity.GetTopicListEntity;
import com.raldenix.motion.common.entity.GetTopicTwitterListEntity;
import com.raldenix.motion.common.entity.GroupChallengeListEntity;
import com.raldenix.motion.common.entity.GroupRunningBanner;
import com.raldenix.motion.common.entity.GroupRunningDetail;
import com.raldenix.motion.common.entity.GroupRunningList;
import com.raldenix.motion.common.entity.LastRunningDataEntity;
import com.raldenix.motion.common.entity.MalathionList;
import com.raldenix.motion.common.entity.RegisterCompleteProfileOneEntity;
import com.raldenix.motion.common.entity.RunningDataEntity;
import com.raldenix.motion.common.entity.RunningTopRankEntity;
import com.raldenix.motion.common.entity.SendRedEntity;
import com.raldenix.motion.common.entity.TodayRunningGoalEntity;
import com.raldenix.motion.common.entity.Twitter;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.entity.calculateStrengthAndCoinEntity;
import com.raldenix.motion.common.entity.challengeRecordEntity;
import com.raldenix.motion.common.entity.expositionEntity;
import com.raldenix.motion.common.entity.getGroupChatEntity;
import com.raldenix.motion.common.entity.getGroupChatList;
import com.raldenix.motion.common.entity.getMalathionDetailsEntity;
import com.raldenix.motion.common.entity.personalChallengeApplyListEntity;
import com.raldenix.motion.common.entity.personalChallengeDetailEntity;
import com.raldenix.motion.common.entity.personalChallengeList;
import com.raldenix.motion.common.entity.runningPlanEntity;
import com.raldenix.motion.common.entity.trainingGuideEntity;
import com.raldenix.motion.common.entity.uploadUserLocationEntity;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.rx.CommonSubscriber;
import com.raldenix.motion.rx.CommonTransformer;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Has no fields of its own; httpService and viewload come from its supertypes. No method keeps
 * per-request state, so overlapping calls on one instance share only those inherited fields.
 */
public class RegisterModel extends SubModel implements TModel {
    public RegisterModel(IViewLoad load) {
        // Passes the view loader up unchanged; this class does no null check of its own on it.
        super(load);
    }

    /**
     * The result type is EmptyEntity and the method returns void, so the outcome reaches the
     * caller only through OnSuccess or OnError on the callback.
     */
    public void sendSmsCode(String phone, final IModelResult<EmptyEntity> callback) {
        // subscribeOn(io) takes effect wherever it sits in an RxJava 1 chain, so the request
        // starts on the io pool. observeOn(main) moves every later step onto the Android main
        // thread, including both overrides below and the CommonTransformer operators unless they
        // switch threads themselves. Moving observeOn after compose would change the thread the
        // transformer's work runs on.
        Subscription subscription = httpService.sendSmsCode(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    // Overrides the ApiException form of onError that CommonSubscriber declares,
                    // so the callback receives ApiException rather than a raw Throwable.
                    @Override
                    protected void onError(ApiException ex) {
                        // Runs on the main thread because of observeOn, so OnError implementations
                        // may touch views directly.
                        callback.OnError(ex);

                    }

                    // onCompleted is not overridden here, so this class does not pass the end of
                    // the stream to the callback.
                    @Override
                    public void onNext(EmptyEntity t) {
                        // Called once for each item the transformed stream emits.
                        callback.OnSuccess(t);
                    }
                });
        // If this method runs on the main thread, onNext and onError are posted to that same
        // thread, so they cannot run before AddSubscription returns. In that case the callback
        // holds the Subscription before any result reaches it.
        callback.AddSubscription(subscription);
    }


    /**
     * Same pipeline as sendSmsCode, aimed at httpService.checkUserName. With an EmptyEntity
     * payload, success and failure are told apart only by which callback method runs.
     */
    public void checkUserName(String phone, final IModelResult<EmptyEntity> call) {
        // The string goes through unchanged: no trimming, format check or null check happens in
        // this model, so an empty or null value reaches httpService as it is.
        Subscription subscription = httpService.checkUserName(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(EmptyEntity t) {
                        call.OnSuccess(t);
                    }
                });
        // call must not be null. By this line subscribe has already started the request, so a null
        // callback throws here while the request keeps running, and its result would fail again
        // inside onNext or onError.
        call.AddSubscription(subscription);
    }

    /**
     * The only method here that acts on a result before passing it on: the returned UserInfo is
     * stored through HibernateUtils and then handed to the callback.
     */
    public void registerFromPhoneStepOne(String phone, final IModelResult<UserInfo> call) {
        Subscription subscription = httpService.registerFromPhoneStepOne(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<UserInfo>())
                .subscribe(new CommonSubscriber<UserInfo>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        // On failure nothing is saved, so any user info already stored is left as
                        // it was.
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(UserInfo t) {
                        // Saving first means anything started from OnSuccess that reads the stored
                        // user already sees this record. RxJava 1 wraps subscribers in a safe
                        // subscriber, so an exception thrown while saving goes to this
                        // subscriber's error path and OnSuccess is skipped.
                        HibernateUtils.saveUserInfo(t);
                        call.OnSuccess(t);
                    }
                });
        // If this Subscription is unsubscribed before the result is delivered, onNext does not
        // run, so neither the save nor OnSuccess happens.
        call.AddSubscription(subscription);
    }

    /**
     * Unlike step one, the RegisterCompleteProfileOneEntity result is forwarded as it is and
     * nothing is stored locally; keeping any of it is up to the callback.
     */
    public void registerCompleteProfileOne(String phone, final IModelResult<RegisterCompleteProfileOneEntity> call) {
        // Each call builds a fresh CommonTransformer and CommonSubscriber typed to this result.
        // The callback, transformer and subscriber types must match or the chain does not compile.
        Subscription subscription = httpService.registerCompleteProfileOne(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<RegisterCompleteProfileOneEntity>())
                .subscribe(new CommonSubscriber<RegisterCompleteProfileOneEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(RegisterCompleteProfileOneEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Answered with EmptyEntity only. This class does not require registerCompleteProfileOne to
     * have run first, so the order of the two profile steps rests with the caller.
     */
    public void registerCompleteProfileTwo(String phone, final IModelResult<EmptyEntity> call) {
        Subscription subscription = httpService.registerCompleteProfileTwo(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(EmptyEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Yields the same UserInfo type as registerFromPhoneStepOne but only forwards it. No
     * HibernateUtils save happens here, so any storing of this user is done on the callback's
     * side.
     */
    public void loginFromPassword(String phone, final IModelResult<UserInfo> call) {
        Subscription subscription = httpService.loginFromPassword(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<UserInfo>())
                .subscribe(new CommonSubscriber<UserInfo>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(UserInfo t) {
                        // Arrives on the main thread after observeOn, so OnSuccess can update
                        // views with the user data without posting to the UI thread itself.
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * OnSuccess fires only if the transformed stream emits an item; a failure that reaches the
     * subscriber as an ApiException goes to OnError. There is no retry, so the caller must call
     * again.
     */
    public void forgetPasswordCheck(String phone, final IModelResult<EmptyEntity> callback) {
        Subscription subscription = httpService.forgetPasswordCheck(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        callback.OnError(ex);

                    }

                    @Override
                    public void onNext(EmptyEntity t) {
                        callback.OnSuccess(t);
                    }
                });
        callback.AddSubscription(subscription);
    }

    /**
     * The whole List<AroundUserEntity> is a single onNext item, so OnSuccess runs once with the
     * full list rather than once per entry.
     */
    public void getAroundUser(String phone, final IModelResult<List<AroundUserEntity>> call) {
        Subscription subscription = httpService.getAroundUser(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<AroundUserEntity>>())
                .subscribe(new CommonSubscriber<List<AroundUserEntity>>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(List<AroundUserEntity> t) {
                        // The list is handed over as emitted; an empty list counts as success and
                        // is not turned into an error here.
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Forwards to httpService.AddCalendar and yields EmptyEntity. Calling it twice sends two
     * independent requests, because nothing here tracks requests already made.
     */
    public void AddCalendar(String phone, final IModelResult<EmptyEntity> call) {
        Subscription subscription = httpService.AddCalendar(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(EmptyEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }


    /**
     * This method makes no copy of the list, so changes the callback makes to it change the
     * emitted object itself.
     */
    public void getSportPlan(String phone, final IModelResult<List<GetSportPlanEntity>> call) {
        Subscription subscription = httpService.getSportPlan(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<GetSportPlanEntity>>())
                .subscribe(new CommonSubscriber<List<GetSportPlanEntity>>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(List<GetSportPlanEntity> t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Sends data but expects a RunningDataEntity back, which is passed on unmodified. The model
     * keeps no copy, so the result cannot be read from here later.
     */
    public void uploadRunningData(String phone, final IModelResult<RunningDataEntity> call) {
        // subscribeOn(io) starts the upload off the calling thread, so a call from the main thread
        // does not wait on the request.
        Subscription subscription = httpService.uploadRunningData(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<RunningDataEntity>())
                .subscribe(new CommonSubscriber<RunningDataEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(RunningDataEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }


    /**
     * Fetches one GetStrengthEntity. Nothing here supplies a default value on failure, so the
     * callback must cope with getting only OnError.
     */
    public void getStrength(String phone, final IModelResult<GetStrengthEntity> call) {
        Subscription subscription = httpService.getStrength(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<GetStrengthEntity>())
                .subscribe(new CommonSubscriber<GetStrengthEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(GetStrengthEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * One RunningTopRankEntity per emission. If the subscriber is already unsubscribed when the
     * result returns, observeOn drops it and the callback is not told.
     */
    public void runningTopRank(String phone, final IModelResult<RunningTopRankEntity> call) {
        Subscription subscription = httpService.runningTopRank(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<RunningTopRankEntity>())
                .subscribe(new CommonSubscriber<RunningTopRankEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(RunningTopRankEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Returns a single LastRunningDataEntity; checkRunningByDate delivers a list of the same type.
     * They are separate requests with separate callbacks.
     */
    public void getLastRunningData(String phone, final IModelResult<LastRunningDataEntity> call) {
        Subscription subscription = httpService.getLastRunningData(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<LastRunningDataEntity>())
                .subscribe(new CommonSubscriber<LastRunningDataEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(LastRunningDataEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * The string's content is opaque here and forwarded untouched. The List<LastRunningDataEntity>
     * comes back as one item, possibly empty, and is passed on without checks.
     */
    public void checkRunningByDate(String phone, final IModelResult<List<LastRunningDataEntity>> call) {
        Subscription subscription = httpService.checkRunningByDate(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<LastRunningDataEntity>>())
                .subscribe(new CommonSubscriber<List<LastRunningDataEntity>>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(List<LastRunningDataEntity> t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * A list request like getAroundUser. Calling both starts two independent requests whose
     * callbacks may run in either order, each on the main thread.
     */
    public void getAroundRed(String phone, final IModelResult<List<AroundRedEntity>> call) {
        Subscription subscription = httpService.getAroundRed(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<AroundRedEntity>>())
                .subscribe(new CommonSubscriber<List<AroundRedEntity>>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(List<AroundRedEntity> t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Returns a SendRedEntity rather than EmptyEntity, so the callback receives a payload, not
     * only a success signal.
     */
    public void SendRed(String phone, final IModelResult<SendRedEntity> call) {
        Subscription subscription = httpService.SendRed(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<SendRedEntity>())
                .subscribe(new CommonSubscriber<SendRedEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(SendRedEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }


    /**
     * Only an EmptyEntity comes back. A repeated call is not suppressed here, so two calls send
     * two requests and each callback hears its own outcome.
     */
    public void getLuckyMoney(String phone, final IModelResult<EmptyEntity> call) {
        Subscription subscription = httpService.getLuckyMoney(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(EmptyEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Because of the io-to-main hop, OnSuccess never runs on the calling thread unless that thread
     * is the main thread.
     */
    public void todayRunningGoal(String phone, final IModelResult<TodayRunningGoalEntity> call) {
        Subscription subscription = httpService.todayRunningGoal(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<TodayRunningGoalEntity>())
                .subscribe(new CommonSubscriber<TodayRunningGoalEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(TodayRunningGoalEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * CommonTransformer's work sits between the raw response and this List<GetTopicListEntity>. It
     * runs on the main thread unless the transformer switches threads itself.
     */
    public void getTopicList(String phone, final IModelResult<List<GetTopicListEntity>> call) {
        Subscription subscription = httpService.getTopicList(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<GetTopicListEntity>>())
                .subscribe(new CommonSubscriber<List<GetTopicListEntity>>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(List<GetTopicListEntity> t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * The callback is typed to the nested GetTopicTwitterListEntity.ListBean list, so the
     * transformer and subscriber generics name the same type. Changing it means changing all three
     * together.
     */
    public void getTopicTwitterList(String phone, final IModelResult<List<GetTopicTwitterListEntity.ListBean>> call) {
        Subscription subscription = httpService.getTopicTwitterList(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<GetTopicTwitterListEntity.ListBean>>())
                .subscribe(new CommonSubscriber<List<GetTopicTwitterListEntity.ListBean>>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(List<GetTopicTwitterListEntity.ListBean> t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Waits only for EmptyEntity. The model neither updates a local list nor reloads topics
     * afterwards, so any reload must be triggered from the callback.
     */
    public void commentTwitter(String phone, final IModelResult<EmptyEntity> call) {
        Subscription subscription = httpService.commentTwitter(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(EmptyEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Each call sends its own request. Nothing here stops a repeated like, so any guard against
     * double submission lives outside this method.
     */
    public void likeTwitter(String phone, final IModelResult<EmptyEntity> call) {
        Subscription subscription = httpService.likeTwitter(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(EmptyEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Banner entries come as one List<GroupRunningBanner>. There is no fallback list, so a failed
     * request leaves the caller with only the ApiException from OnError.
     */
    public void getGroupRunningBanner(String phone, final IModelResult<List<GroupRunningBanner>> call) {
        Subscription subscription = httpService.getGroupRunningBanner(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<GroupRunningBanner>>())
                .subscribe(new CommonSubscriber<List<GroupRunningBanner>>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(List<GroupRunningBanner> t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * The list is delivered whole. This method keeps no page or offset state, so any paging must
     * be encoded by the caller in the string.
     */
    public void getGroupRunningList(String phone, final IModelResult<List<GroupRunningList>> call) {
        Subscription subscription = httpService.getGroupRunningList(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<GroupRunningList>>())
                .subscribe(new CommonSubscriber<List<GroupRunningList>>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(List<GroupRunningList> t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Returns one GroupRunningDetail. The selecting string is forwarded unchanged, so the model
     * cannot check that it names an entry from an earlier list.
     */
    public void getGroupRunningDetail(String phone, final IModelResult<GroupRunningDetail> call) {
        Subscription subscription = httpService.getGroupRunningDetail(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<GroupRunningDetail>())
                .subscribe(new CommonSubscriber<GroupRunningDetail>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(GroupRunningDetail t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Returns EmptyEntity, and this model refreshes neither the detail nor the list afterwards. A
     * caller showing membership must call getGroupRunningDetail again.
     */
    public void joinGroupRunning(String phone, final IModelResult<EmptyEntity> call) {
        Subscription subscription = httpService.joinGroupRunning(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(EmptyEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * The viewload passed to CommonSubscriber is the value the field holds at the moment of the
     * call. Java passes that value to the constructor, so a later change to the field does not
     * reach requests already running.
     */
    public void getMalathionList(String phone, final IModelResult<List<MalathionList>> call) {
        Subscription subscription = httpService.getMalathionList(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<MalathionList>>())
                .subscribe(new CommonSubscriber<List<MalathionList>>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(List<MalathionList> t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Success comes only as EmptyEntity, so the caller gets no identifier for what was published.
     * Seeing the new entry needs another getMalathionList call.
     */
    public void publishMalathion(String phone, final IModelResult<EmptyEntity> call) {
        Subscription subscription = httpService.publishMalathion(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(EmptyEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }


    /**
     * A failure is reported once through OnError and the stream ends. The callback is not called
     * again for this request, so a retry means calling this method again.
     */
    public void personalChallengeList(String phone, final IModelResult<List<personalChallengeList>> call) {
        Subscription subscription = httpService.personalChallengeList(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<personalChallengeList>>())
                .subscribe(new CommonSubscriber<List<personalChallengeList>>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(List<personalChallengeList> t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * The list comes back in one piece. Nothing here filters or sorts it, so its order is the
     * order the stream emits.
     */
    public void personalChallengeApplyList(String phone, final IModelResult<List<personalChallengeApplyListEntity>> call) {
        Subscription subscription = httpService.personalChallengeApplyList(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<personalChallengeApplyListEntity>>())
                .subscribe(new CommonSubscriber<List<personalChallengeApplyListEntity>>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(List<personalChallengeApplyListEntity> t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Yields only EmptyEntity. An apply list fetched earlier is not updated by this model, so a
     * caller showing it needs personalChallengeApplyList again.
     */
    public void personalChallengeConfirm(String phone, final IModelResult<EmptyEntity> call) {
        Subscription subscription = httpService.personalChallengeConfirm(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(EmptyEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * One personalChallengeDetailEntity per response. The response can still arrive after the
     * caller has lost interest, unless the Subscription given to the callback is unsubscribed
     * first.
     */
    public void personalChallengeDetail(String phone, final IModelResult<personalChallengeDetailEntity> call) {
        Subscription subscription = httpService.personalChallengeDetail(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<personalChallengeDetailEntity>())
                .subscribe(new CommonSubscriber<personalChallengeDetailEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(personalChallengeDetailEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }


    /**
     * Elements share the GroupChallengeListEntity type with groupChallengeDetail's single result,
     * so code written for that type serves both.
     */
    public void getGroupChallengeList(String phone, final IModelResult<List<GroupChallengeListEntity>> call) {
        Subscription subscription = httpService.getGroupChallengeList(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<GroupChallengeListEntity>>())
                .subscribe(new CommonSubscriber<List<GroupChallengeListEntity>>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(List<GroupChallengeListEntity> t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * EmptyEntity only: no identifier comes back, and no challenge list is reloaded here.
     */
    public void publishGroupChallenge(String phone, final IModelResult<EmptyEntity> call) {
        Subscription subscription = httpService.publishGroupChallenge(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(EmptyEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * The request starts on io and the outcome is reported on the main thread. A repeated join is
     * not blocked by this model.
     */
    public void joinGroupChallenge(String phone, final IModelResult<EmptyEntity> call) {
        Subscription subscription = httpService.joinGroupChallenge(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(EmptyEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * The result is a single GroupChallengeListEntity, the same type as each element from
     * getGroupChallengeList.
     */
    public void groupChallengeDetail(String phone, final IModelResult<GroupChallengeListEntity> call) {
        Subscription subscription = httpService.groupChallengeDetail(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<GroupChallengeListEntity>())
                .subscribe(new CommonSubscriber<GroupChallengeListEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(GroupChallengeListEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Delivers the List<getGroupChatList> whole. The model holds nothing between calls, so each
     * refresh fetches the full list again.
     */
    public void getGroupChatList(String phone, final IModelResult<List<getGroupChatList>> call) {
        Subscription subscription = httpService.getGroupChatList(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<getGroupChatList>>())
                .subscribe(new CommonSubscriber<List<getGroupChatList>>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(List<getGroupChatList> t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Success only means the transformed stream emitted an item; the EmptyEntity carries no data
     * about the chat itself.
     */
    public void requestGroupChat(String phone, final IModelResult<EmptyEntity> call) {
        Subscription subscription = httpService.requestGroupChat(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(EmptyEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }


    /**
     * unsubscribeOn(main) means that if the held Subscription is cancelled from another thread,
     * the upstream teardown still runs on the main thread.
     */
    public void getGroupChat(String phone, final IModelResult<getGroupChatEntity> call) {
        Subscription subscription = httpService.getGroupChat(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<getGroupChatEntity>())
                .subscribe(new CommonSubscriber<getGroupChatEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(getGroupChatEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Delivers one Twitter object, not a list, unlike getTopicTwitterList with its ListBean list.
     */
    public void nearTwitter(String phone, final IModelResult<Twitter> call) {
        Subscription subscription = httpService.nearTwitter(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<Twitter>())
                .subscribe(new CommonSubscriber<Twitter>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(Twitter t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * The uploadUserLocationEntity is forwarded as emitted. Repeated calls each start a separate
     * request and hand a separate Subscription to AddSubscription.
     */
    public void uploadUserLocation(String phone, final IModelResult<uploadUserLocationEntity> call) {
        Subscription subscription = httpService.uploadUserLocation(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<uploadUserLocationEntity>())
                .subscribe(new CommonSubscriber<uploadUserLocationEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(uploadUserLocationEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Like getSportPlan it returns a list, but it calls a different httpService method with a
     * different entity type, so the two results are not interchangeable.
     */
    public void runningPlan(String phone, final IModelResult<List<runningPlanEntity>> call) {
        Subscription subscription = httpService.runningPlan(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<runningPlanEntity>>())
                .subscribe(new CommonSubscriber<List<runningPlanEntity>>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(List<runningPlanEntity> t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }


    /**
     * Forwarded without inspection; a null item emitted by the stream would reach OnSuccess as
     * null, because nothing here checks it.
     */
    public void exposition(String phone, final IModelResult<expositionEntity> call) {
        Subscription subscription = httpService.exposition(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<expositionEntity>())
                .subscribe(new CommonSubscriber<expositionEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(expositionEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }


    /**
     * The anonymous subscriber captures the callback, so call must be final for the inner class to
     * use it.
     */
    public void trainingGuide(String phone, final IModelResult<List<trainingGuideEntity>> call) {
        Subscription subscription = httpService.trainingGuide(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<trainingGuideEntity>>())
                .subscribe(new CommonSubscriber<List<trainingGuideEntity>>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(List<trainingGuideEntity> t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * The running stream keeps the subscriber, and through it call, reachable until it ends or is
     * unsubscribed.
     */
    public void challengeRecord(String phone, final IModelResult<List<challengeRecordEntity>> call) {
        Subscription subscription = httpService.challengeRecord(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<challengeRecordEntity>>())
                .subscribe(new CommonSubscriber<List<challengeRecordEntity>>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(List<challengeRecordEntity> t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }


    /**
     * This model does no arithmetic of its own; the calculateStrengthAndCoinEntity comes from
     * httpService and is forwarded exactly as emitted.
     */
    public void calculateStrengthAndCoin(String phone, final IModelResult<calculateStrengthAndCoinEntity> call) {
        Subscription subscription = httpService.calculateStrengthAndCoin(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<calculateStrengthAndCoinEntity>())
                .subscribe(new CommonSubscriber<calculateStrengthAndCoinEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(calculateStrengthAndCoinEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * No cache is kept, so asking for the same details twice sends two requests.
     */
    public void getMalathionDetails(String phone, final IModelResult<getMalathionDetailsEntity> call) {
        Subscription subscription = httpService.getMalathionDetails(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<getMalathionDetailsEntity>())
                .subscribe(new CommonSubscriber<getMalathionDetailsEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(getMalathionDetailsEntity t) {
                        call.OnSuccess(t);
                    }
                });
        call.AddSubscription(subscription);
    }


    /**
     * Answered with EmptyEntity. Details fetched earlier are not updated here, so a caller showing
     * them must call getMalathionDetails again to see the change.
     */
    public void joinMalathion(String phone, final IModelResult<EmptyEntity> call) {
        Subscription subscription = httpService.joinMalathion(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<EmptyEntity>())
                .subscribe(new CommonSubscriber<EmptyEntity>(viewload) {
                    @Override
                    protected void onError(ApiException ex) {
                        call.OnError(ex);

                    }

                    @Override
                    public void onNext(EmptyEntity t) {
                        call.OnSuccess(t);
                    }
                });
        // As in every request method, the Subscription goes to the callback, so cancelling this
        // request goes through whatever holds it there.
        call.AddSubscription(subscription);
    }
}
