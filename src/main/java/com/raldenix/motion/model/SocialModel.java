/*
 * Sends each social request through httpService and reports the outcome through an IModelResult
 * callback instead of returning it. Every public method calls httpService on the caller's thread,
 * then builds the same RxJava 1 chain: work on subscription runs on the io scheduler, results
 * arrive on the Android main thread, and CommonTransformer shapes the stream. A CommonSubscriber
 * bound to the shared viewload receives the result, and the returned Subscription is handed to the
 * callback. Success goes to OnSuccess and an ApiException goes to OnError, so every call needs a
 * non-null callback.
 */
package com.raldenix.motion.model;

import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.IViewLoad;
import com.raldenix.motion.common.entity.CompanionRunningOrder;
import com.raldenix.motion.common.entity.CreateGroupChat;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.FriendList;
import com.raldenix.motion.common.entity.FriendRequestList;
import com.raldenix.motion.common.entity.GetAccompanyRunningDetail;
import com.raldenix.motion.common.entity.GetAccompanyRunningList;
import com.raldenix.motion.common.entity.GetCompanionRunningDetail;
import com.raldenix.motion.common.entity.GetCompanionRunningList;
import com.raldenix.motion.common.entity.GetJB;
import com.raldenix.motion.common.entity.GetRadarUser;
import com.raldenix.motion.common.entity.JoinAccompanyRunning;
import com.raldenix.motion.common.entity.JoinCompanionRunning;
import com.raldenix.motion.common.entity.SearchFromPhone;
import com.raldenix.motion.common.entity.Twitter;
import com.raldenix.motion.common.entity.UpLoadShake;
import com.raldenix.motion.common.entity.joinRunningPlanEntity;
import com.raldenix.motion.common.entity.runningPlanDetailEntity;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.rx.CommonSubscriber;
import com.raldenix.motion.rx.CommonTransformer;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Declares no fields of its own; httpService and viewload come through SubModel and nothing here
 * assigns them. Each call builds its own chain and subscriber, so calls share no per-request state
 * in this class.
 */
public class SocialModel extends SubModel {
    /**
     * Passes viewLoad to SubModel and adds no setup of its own; the methods below only read
     * viewload and httpService.
     */
    public SocialModel(IViewLoad viewLoad) {
        super(viewLoad);
    }

    /**
     * Forwards path unchanged to httpService.searchFromPhone and returns at once. The
     * List<SearchFromPhone> arrives later through call.OnSuccess, or an ApiException through
     * call.OnError, never both for one request.
     */
    public void searchFromPhone(String path, final IModelResult<List<SearchFromPhone>> call) {
        // The httpService call itself runs on the caller's thread; subscribeOn moves only the work
        // done on subscription to Schedulers.io(), and with a single subscribeOn its position in
        // the chain does not matter. observeOn(mainThread) comes before compose, so
        // CommonTransformer's operators start from items already on the main thread, and
        // unsubscribeOn runs any later unsubscribe teardown on the main thread too.
        Subscription subscription =httpService.searchFromPhone(path)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<SearchFromPhone>>())
                .subscribe(new CommonSubscriber<List<SearchFromPhone>>(viewload) {
                    // This protected hook receives errors already typed as ApiException and
                    // forwards them unchanged, so call sees the same object CommonSubscriber
                    // passed in.
                    @Override
                    protected void onError(ApiException e) {
                        // Under the Rx contract an error ends the stream, so OnSuccess is not
                        // called afterwards for this request.
                        call.OnError(e);
                    }

                    // onNext is the public Observer method rather than a CommonSubscriber hook,
                    // and OnSuccess fires once for each item the chain emits.
                    @Override
                    public void onNext(List<SearchFromPhone> searchFromPhones) {
                        // The list reaches call exactly as emitted, with no copy, filter or null
                        // check here, so handling an empty or null list is left to the caller.
                        call.OnSuccess(searchFromPhones);
                    }
                });
        // subscribe has already started the request when this runs, so registering the
        // Subscription cannot stop it from starting. Keeping it lets the holder of call
        // unsubscribe later, which drops any result not yet delivered. A null call throws here,
        // after the request is already in flight.
        call.AddSubscription(subscription);
    }

    /**
     * Forwards path unchanged to httpService.friendRequest and reports an EmptyEntity. The chain,
     * threading and error routing are the same as in searchFromPhone, so a change to that chain
     * has to be repeated in each method by hand.
     */
    public void friendRequest(String path,final IModelResult<EmptyEntity> call){
        Subscription subscription =httpService.friendRequest(path)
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
                    public void onNext(EmptyEntity searchFromPhones) {
                        call.OnSuccess(searchFromPhones);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Takes no argument; GenerateParam.friendList() builds the request input on the calling thread
     * while the chain is assembled, before subscribeOn moves any work to io.
     */
    public void friendList(final IModelResult<List<FriendList>> call){
        // If GenerateParam.friendList() or the httpService call throws, the exception leaves this
        // method directly. It never reaches call.OnError, and AddSubscription is not reached. The
        // same holds for the synchronous httpService call in every method here.
        Subscription subscription =httpService.friendList(GenerateParam.friendList())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<FriendList>>())
                .subscribe(new CommonSubscriber<List<FriendList>>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(List<FriendList> friendLists) {
                        call.OnSuccess(friendLists);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Forwards id unchanged and reports one SearchFromPhone, whereas searchFromPhone reports a
     * list of them. A null or empty id is not checked here and is left to httpService.
     */
    public void searchFromId(String id,final IModelResult<SearchFromPhone> call){
        Subscription subscription =httpService.searchFromId(id)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<SearchFromPhone>())
                .subscribe(new CommonSubscriber<SearchFromPhone>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(SearchFromPhone searchFromPhones) {
                        call.OnSuccess(searchFromPhones);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Like friendList, builds its input at call time from GenerateParam, here friendRequestList(),
     * and reports a List<FriendRequestList> through OnSuccess.
     */
    public void friendRequestList(final IModelResult<List<FriendRequestList>> call){
        Subscription subscription =httpService.friendRequestList(GenerateParam.friendRequestList())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<FriendRequestList>>())
                .subscribe(new CommonSubscriber<List<FriendRequestList>>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(List<FriendRequestList> friendRequestLists) {
                        call.OnSuccess(friendRequestLists);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Sends path unchanged to httpService.friendRequestResult and reports an EmptyEntity. Whatever
     * the request carries lies entirely inside path, because this method adds nothing to it.
     */
    public void friendRequestResult(String path,final IModelResult<EmptyEntity> call){
        Subscription subscription =httpService.friendRequestResult(path)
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
                    public void onNext(EmptyEntity friendRequestLists) {
                        call.OnSuccess(friendRequestLists);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Sends path to httpService.radarUpload and reports an EmptyEntity; it neither waits for nor
     * starts getRadarUser.
     */
    public void radarUpload(String path,final IModelResult<EmptyEntity> call){
        Subscription subscription =httpService.radarUpload(path)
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
                    public void onNext(EmptyEntity res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Reports a List<GetRadarUser> for path. Nothing here orders this call after radarUpload, so a
     * caller that needs the upload finished first has to start this from radarUpload's OnSuccess.
     */
    public void getRadarUser(String path,final IModelResult<List<GetRadarUser>> call){
        Subscription subscription =httpService.getRadarUser(path)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<GetRadarUser>>())
                .subscribe(new CommonSubscriber<List<GetRadarUser>>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(List<GetRadarUser> res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Builds its argument with GenerateParam.uploadShake() on each call, so two calls send
     * arguments made at their own call times. The result is reported as an UpLoadShake.
     */
    public void uploadShake(final IModelResult<UpLoadShake> call){
        Subscription subscription =httpService.uploadShake(GenerateParam.uploadShake())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<UpLoadShake>())
                .subscribe(new CommonSubscriber<UpLoadShake>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(UpLoadShake res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Sends path to httpService.publishTwitter and reports an EmptyEntity. Calling it twice sends
     * two requests; nothing here deduplicates them or cancels one still running.
     */
    public void publishTwitter(String path,final IModelResult<EmptyEntity> call){
        Subscription subscription =httpService.publishTwitter(path)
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
                    public void onNext(EmptyEntity res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Reports a GetJB for path. The value comes from the response after CommonTransformer, and
     * nothing here caches it between calls.
     */
    public void getJB(String path,final IModelResult<GetJB> call){
        Subscription subscription =httpService.getJB(path)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<GetJB>())
                .subscribe(new CommonSubscriber<GetJB>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(GetJB res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Reports a single Twitter object for path, delivered on the main thread like the other
     * results.
     */
    public void getTwitterFront(String path,final IModelResult<Twitter> call){
        Subscription subscription =httpService.getTwitterFront(path)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<Twitter>())
                .subscribe(new CommonSubscriber<Twitter>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(Twitter res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Sends path to httpService.commentTwitter and reports an EmptyEntity; it does not refetch any
     * Twitter data afterwards.
     */
    public void commentTwitter(String path,final IModelResult<EmptyEntity> call){
        Subscription subscription =httpService.commentTwitter(path)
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
                    public void onNext(EmptyEntity res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Sends path to httpService.likeTwitter and reports an EmptyEntity. Repeated calls each send
     * their own request, and what a second one means is decided by the server, not by this code.
     */
    public void likeTwitter( String path,final IModelResult<EmptyEntity> call){
        Subscription subscription =httpService.likeTwitter(path)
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
                    public void onNext(EmptyEntity res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Reports a GetAccompanyRunningList for path. This method and the next two use accompany
     * endpoints and result types, which are separate from the companion methods below.
     */
    public void getAccompanyRunningList(String path,final IModelResult<GetAccompanyRunningList> call){
        Subscription subscription =httpService.getAccompanyRunningList(path)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<GetAccompanyRunningList>())
                .subscribe(new CommonSubscriber<GetAccompanyRunningList>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(GetAccompanyRunningList res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Sends path to httpService.joinAccompanyRunning and reports a typed JoinAccompanyRunning,
     * unlike the methods here that report an EmptyEntity.
     */
    public void joinAccompanyRunning(String path,final IModelResult<JoinAccompanyRunning> call){
        Subscription subscription =httpService.joinAccompanyRunning(path)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<JoinAccompanyRunning>())
                .subscribe(new CommonSubscriber<JoinAccompanyRunning>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(JoinAccompanyRunning res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Reports a GetAccompanyRunningDetail for path. It shares no cached data with
     * getAccompanyRunningList, so each call goes to httpService again.
     */
    public void getAccompanyRunningDetail(String path,final IModelResult<GetAccompanyRunningDetail> call){
        Subscription subscription =httpService.getAccompanyRunningDetail(path)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<GetAccompanyRunningDetail>())
                .subscribe(new CommonSubscriber<GetAccompanyRunningDetail>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(GetAccompanyRunningDetail res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Reports a GetCompanionRunningList for path; it uses the same chain as
     * getAccompanyRunningList but calls httpService.getCompanionRunningList.
     */
    public void getCompanionRunningList(String path,final IModelResult<GetCompanionRunningList> call){
        Subscription subscription =httpService.getCompanionRunningList(path)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<GetCompanionRunningList>())
                .subscribe(new CommonSubscriber<GetCompanionRunningList>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(GetCompanionRunningList res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Sends path to httpService.joinCompanionRunning and reports a JoinCompanionRunning.
     */
    public void joinCompanionRunning(String path,final IModelResult<JoinCompanionRunning> call){
        Subscription subscription =httpService.joinCompanionRunning(path)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<JoinCompanionRunning>())
                .subscribe(new CommonSubscriber<JoinCompanionRunning>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(JoinCompanionRunning res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Reports a GetCompanionRunningDetail for path.
     */
    public void getCompanionRunningDetail(String path,final IModelResult<GetCompanionRunningDetail> call){
        Subscription subscription =httpService.getCompanionRunningDetail(path)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<GetCompanionRunningDetail>())
                .subscribe(new CommonSubscriber<GetCompanionRunningDetail>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(GetCompanionRunningDetail res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Reports a List<CompanionRunningOrder> for path. accompanyRunningOrder at the end of this
     * class reports the same element type from a different httpService call.
     */
    public void companionRunningOrder(String path,final IModelResult<List<CompanionRunningOrder>> call){
        Subscription subscription =httpService.companionRunningOrder(path)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<CompanionRunningOrder>>())
                .subscribe(new CommonSubscriber<List<CompanionRunningOrder>>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(List<CompanionRunningOrder> res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Sends path to httpService.finishCompanionRunningOrder and reports an EmptyEntity; the list
     * from companionRunningOrder is not reloaded here.
     */
    public void finishCompanionRunningOrder(String path,final IModelResult<EmptyEntity> call){
        Subscription subscription =httpService.finishCompanionRunningOrder(path)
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
                    public void onNext(EmptyEntity res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Differs from accompanyRunningOrder below only in the case of its first letter. It calls
     * httpService.AccompanyRunningOrder and reports an EmptyEntity rather than a list, so choose
     * between the two by the result type the caller expects.
     */
    public void AccompanyRunningOrder(String path,final IModelResult<EmptyEntity> call){
        Subscription subscription =httpService.AccompanyRunningOrder(path)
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
                    public void onNext(EmptyEntity res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Sends path to httpService.publishCompanionRunning and reports an EmptyEntity.
     */
    public void publishCompanionRunning(String path,final IModelResult<EmptyEntity> call){
        Subscription subscription =httpService.publishCompanionRunning(path)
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
                    public void onNext(EmptyEntity res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Sends path to httpService.publishAccompanyRunning and reports an EmptyEntity. The companion
     * and accompany publish calls are separate, and neither one starts the other.
     */
    public void publishAccompanyRunning(String path,final IModelResult<EmptyEntity> call){
        Subscription subscription =httpService.publishAccompanyRunning(path)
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
                    public void onNext(EmptyEntity res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Sends path to httpService.finishAccompanyRunningOrder and reports an EmptyEntity.
     */
    public void finishAccompanyRunningOrder(String path,final IModelResult<EmptyEntity> call){
        Subscription subscription =httpService.finishAccompanyRunningOrder(path)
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
                    public void onNext(EmptyEntity res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Sends path to httpService.createGroupChat and reports a CreateGroupChat. A failure arrives
     * as an ApiException through OnError, and OnSuccess is then not called.
     */
    public void createGroupChat(String path,final IModelResult<CreateGroupChat> call){
        Subscription subscription =httpService.createGroupChat(path)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<CreateGroupChat>())
                .subscribe(new CommonSubscriber<CreateGroupChat>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(CreateGroupChat res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Sends path to httpService.joinRunningPlan and reports a joinRunningPlanEntity.
     */
    public void joinRunningPlan(String path,final IModelResult<joinRunningPlanEntity> call){
        Subscription subscription =httpService.joinRunningPlan(path)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<joinRunningPlanEntity>())
                .subscribe(new CommonSubscriber<joinRunningPlanEntity>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(joinRunningPlanEntity res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Sends path to httpService.updateBackground and reports an EmptyEntity; any value to apply
     * travels inside path, because this method passes no other argument.
     */
    public void updateBackground(String path,final IModelResult<EmptyEntity> call){
        Subscription subscription =httpService.updateBackground(path)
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
                    public void onNext(EmptyEntity res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Reports a runningPlanDetailEntity for path.
     */
    public void runningPlanDetail(String path,final IModelResult<runningPlanDetailEntity> call){
        Subscription subscription =httpService.runningPlanDetail(path)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<runningPlanDetailEntity>())
                .subscribe(new CommonSubscriber<runningPlanDetailEntity>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(runningPlanDetailEntity res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }

    /**
     * Reports a List<CompanionRunningOrder> from httpService.accompanyRunningOrder. It is distinct
     * from AccompanyRunningOrder above, which differs only in its capital A and reports an
     * EmptyEntity.
     */
    public void accompanyRunningOrder(String path,final IModelResult<List<CompanionRunningOrder>> call){
        Subscription subscription =httpService.accompanyRunningOrder(path)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<List<CompanionRunningOrder>>())
                .subscribe(new CommonSubscriber<List<CompanionRunningOrder>>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        call.OnError(e);
                    }

                    @Override
                    public void onNext(List<CompanionRunningOrder> res) {
                        call.OnSuccess(res);
                    }
                });
        call.AddSubscription(subscription);
    }
}
