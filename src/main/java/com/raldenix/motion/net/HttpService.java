/*
 * Declares the client side of the app's backend API. Every method is a form-encoded HTTP POST
 * whose whole payload is one string sent in the form field named data. The reply is parsed into a
 * BaseResult that wraps a single entity, a list of entities, or EmptyEntity when only the outcome
 * matters. Retrofit builds the implementation from the annotations, so each endpoint is wired only
 * by its path string, its field name and its generic return type. Calls return rx Observables, so
 * nothing is sent until something subscribes, and each subscription sends its own request.
 */
package com.raldenix.motion.net;

import com.raldenix.motion.common.base.BaseResult;
import com.raldenix.motion.common.entity.AroundRedEntity;
import com.raldenix.motion.common.entity.AroundUserEntity;
import com.raldenix.motion.common.entity.ChangeUserConfigEntity;
import com.raldenix.motion.common.entity.CompanionRunningOrder;
import com.raldenix.motion.common.entity.CreateGroupChat;
import com.raldenix.motion.common.entity.DailyMissionInfo;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.FriendList;
import com.raldenix.motion.common.entity.FriendRequestList;
import com.raldenix.motion.common.entity.GetAccompanyRunningDetail;
import com.raldenix.motion.common.entity.GetAccompanyRunningList;
import com.raldenix.motion.common.entity.GetCompanionRunningDetail;
import com.raldenix.motion.common.entity.GetCompanionRunningList;
import com.raldenix.motion.common.entity.GetDistributionEarningEntity;
import com.raldenix.motion.common.entity.GetJB;
import com.raldenix.motion.common.entity.GetMemberPriceEntity;
import com.raldenix.motion.common.entity.GetRadarUser;
import com.raldenix.motion.common.entity.GetSportPlanEntity;
import com.raldenix.motion.common.entity.GetStrengthEntity;
import com.raldenix.motion.common.entity.GetSystemNotifyEntity;
import com.raldenix.motion.common.entity.GetTopicListEntity;
import com.raldenix.motion.common.entity.GetTopicTwitterListEntity;
import com.raldenix.motion.common.entity.GetUserConfigEntity;
import com.raldenix.motion.common.entity.GetUserRunningHistoryEntity;
import com.raldenix.motion.common.entity.GroupChallengeListEntity;
import com.raldenix.motion.common.entity.GroupRunningBanner;
import com.raldenix.motion.common.entity.GroupRunningDetail;
import com.raldenix.motion.common.entity.GroupRunningList;
import com.raldenix.motion.common.entity.JoinAccompanyRunning;
import com.raldenix.motion.common.entity.JoinCompanionRunning;
import com.raldenix.motion.common.entity.LastRunningDataEntity;
import com.raldenix.motion.common.entity.MalathionList;
import com.raldenix.motion.common.entity.RegisterCompleteProfileOneEntity;
import com.raldenix.motion.common.entity.RunnerRankEnity;
import com.raldenix.motion.common.entity.RunnerTeamEnity;
import com.raldenix.motion.common.entity.RunningDataEntity;
import com.raldenix.motion.common.entity.RunningTopRankEntity;
import com.raldenix.motion.common.entity.SearchFromPhone;
import com.raldenix.motion.common.entity.SendRedEntity;
import com.raldenix.motion.common.entity.TodayRunningGoalEntity;
import com.raldenix.motion.common.entity.Twitter;
import com.raldenix.motion.common.entity.UpLoadShake;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.entity.UserTradeHistoryEntity;
import com.raldenix.motion.common.entity.calculateStrengthAndCoinEntity;
import com.raldenix.motion.common.entity.challengeRecordEntity;
import com.raldenix.motion.common.entity.coinRankEntity;
import com.raldenix.motion.common.entity.expositionEntity;
import com.raldenix.motion.common.entity.getGroupChatEntity;
import com.raldenix.motion.common.entity.getGroupChatList;
import com.raldenix.motion.common.entity.getMalathionDetailsEntity;
import com.raldenix.motion.common.entity.joinRunningPlanEntity;
import com.raldenix.motion.common.entity.personalChallengeApplyListEntity;
import com.raldenix.motion.common.entity.personalChallengeDetailEntity;
import com.raldenix.motion.common.entity.personalChallengeList;
import com.raldenix.motion.common.entity.runningPlanDetailEntity;
import com.raldenix.motion.common.entity.runningPlanEntity;
import com.raldenix.motion.common.entity.trainingGuideEntity;
import com.raldenix.motion.common.entity.uploadUserLocationEntity;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface HttpService {

    @FormUrlEncoded
    @POST("register/loginFromPassword")
    Observable<BaseResult<UserInfo>> loginFromPassword(@Field("data") String params);

    /**
     * 注册接口
     */
    @FormUrlEncoded
    @POST("register/registerFromPhone")
    Observable<BaseResult<UserInfo>> registerFromPhoneStepOne(@Field("data") String params);
    /**
     * 短信接口
     */
    @FormUrlEncoded
    @POST("register/sendSmsCode")
    Observable<BaseResult<EmptyEntity>> sendSmsCode(@Field("data") String params);

    /**
     * 注册资料完善（一）
     */
    @FormUrlEncoded
    @POST("register/registerCompleteProfileOne")
    Observable<BaseResult<RegisterCompleteProfileOneEntity>> registerCompleteProfileOne(@Field("data") String params);

    /**
     * 注册资料完善（二）
     */
    @FormUrlEncoded
    @POST("register/registerCompleteProfileTwo")
    Observable<BaseResult<EmptyEntity>> registerCompleteProfileTwo(@Field("data") String params);

    /**
     * 注册验证的手机号账号
     */
    @FormUrlEncoded
    @POST("register/checkUserName")
    Observable<BaseResult<EmptyEntity>> checkUserName(@Field("data") String params);

    /**
     * 查询跑团排行榜列表
     */
    @FormUrlEncoded
    @POST("social/groupRank")
    Observable<BaseResult<List<RunnerTeamEnity>>> groupRank(@Field("data") String params);

    /**
     * 查询用户排行榜列表
     */
    @FormUrlEncoded
    @POST("social/userRank")
    Observable<BaseResult<List<RunnerRankEnity>>> userRank(@Field("data") String params);

    /**
     * 查询用户金币排行榜列表
     */
    @FormUrlEncoded
    @POST("social/coinRank")
    Observable<BaseResult<List<coinRankEntity>>> coinRank(@Field("data") String params);

    /**
     * 修改用户个人配置
     */
    @FormUrlEncoded
    @POST("user/changeUserConfig")
    Observable<BaseResult<ChangeUserConfigEntity>> changeUserConfig(@Field("data") String params);


    /**
     * 获取用户个人配置
     */
    @FormUrlEncoded
    @POST("user/getUserConfig")
    Observable<BaseResult<GetUserConfigEntity>> getUserConfig(@Field("data") String params);

    /**
     * 获取系统消息
     */
    @FormUrlEncoded
    @POST("user/getSystemNotify")
    Observable<BaseResult<GetSystemNotifyEntity>> getSystemNotify(@Field("data") String params);


    /**
     * 获取用户状态值与金币
     */
    @FormUrlEncoded
    @POST("running/getStrength")
    Observable<BaseResult<GetStrengthEntity>> getStrength(@Field("data") String params);

    /**
     * 每日任务接口
     */
    @FormUrlEncoded
    @POST("user/dailyMissionInfo")
    Observable<BaseResult<DailyMissionInfo>> dailyMissionInfo(@Field("data") String params);

    /**
     *  上传跑步数据接口
     */
    @FormUrlEncoded
    @POST("running/uploadRunningData")
    Observable<BaseResult<RunningDataEntity>> uploadRunningData(@Field("data") String params);

    /**
     * 获取最近一次跑步数据
     */
    @FormUrlEncoded
    @POST("running/getLastRunningData")
    Observable<BaseResult<LastRunningDataEntity>> getLastRunningData(@Field("data") String params);

    /**
     *获取目标跑步数据
     */
    @FormUrlEncoded
    @POST("running/todayRunningGoal")
    Observable<BaseResult<TodayRunningGoalEntity>> todayRunningGoal(@Field("data") String params);


    /**
     *  查询雷达用户
     */
    @FormUrlEncoded
    @POST("social/getRadarUser")
    Observable<BaseResult<List<GetRadarUser>>> getRadarUser(@Field("data") String params);

    /**
     * 跑步历史
     */
    @FormUrlEncoded
    @POST("user/getUserRunningHistory")
    Observable<BaseResult<GetUserRunningHistoryEntity>> getUserRunningHistory(@Field("data") String params);

    /**
     * 用户跑步排行
     */
    @FormUrlEncoded
    @POST("running/runningTopRank")
    Observable<BaseResult<RunningTopRankEntity>> runningTopRank(@Field("data") String params);

    /**
     * 领取红包
     */
    @FormUrlEncoded
    @POST("running/getLuckyMoney")
    Observable<BaseResult<EmptyEntity>> getLuckyMoney(@Field("data") String params);


    /**
     * 查询附近用户数据
     */
    @FormUrlEncoded
    @POST("running/frontPageGetNearUser")
    Observable<BaseResult<List<AroundUserEntity>>> getAroundUser(@Field("data") String params);

    /**
     * 查询附近红包数据
     */
    @FormUrlEncoded
    @POST("running/frontPageGetNearLuckyMoney")
    Observable<BaseResult<List<AroundRedEntity>>> getAroundRed(@Field("data") String params);

    /**
     * 计算状态值与金币
     */
    @FormUrlEncoded
    @POST("running/calculateStrengthAndCoin")
    Observable<BaseResult<calculateStrengthAndCoinEntity>> calculateStrengthAndCoin(@Field("data") String params);

    /**
     * 上传用户位置
     */
    @FormUrlEncoded
    @POST("running/uploadUserLocation")
    Observable<BaseResult<uploadUserLocationEntity>> uploadUserLocation(@Field("data") String params);

    /**
     * 雷达信息上传
     */
    @FormUrlEncoded
    @POST("social/radarUpload")
    Observable<BaseResult<EmptyEntity>> radarUpload(@Field("data") String params);

    /**
     * 按手机号搜索用户
     */
    @FormUrlEncoded
    @POST("social/searchFromPhone")
    Observable<BaseResult<List<SearchFromPhone>>> searchFromPhone(@Field("data") String params);

    /**
     * 搜索用户ID
     */
    @FormUrlEncoded
    @POST("social/searchFromId")
    Observable<BaseResult<SearchFromPhone>> searchFromId(@Field("data") String params);

    /**
     * 好友请求
     */
    @FormUrlEncoded
    @POST("social/friendRequest")
    Observable<BaseResult<EmptyEntity>> friendRequest(@Field("data") String params);

    /**
     * 好友请求列表
     */
    @FormUrlEncoded
    @POST("social/friendRequestList")
    Observable<BaseResult<List<FriendRequestList>>> friendRequestList(@Field("data") String params);

    /**
     * 好友请求反馈
     */
    @FormUrlEncoded
    @POST("social/friendRequestResult")
    Observable<BaseResult<EmptyEntity>> friendRequestResult(@Field("data") String params);

    /**
     * 请求好友列表
     */
    @FormUrlEncoded
    @POST("social/friendList")
    Observable<BaseResult<List<FriendList>>> friendList(@Field("data") String params);

    /**
     * 检查相同日期的跑步记录
     */
    @FormUrlEncoded
    @POST("running/checkRunningByDate")
    Observable<BaseResult<List<LastRunningDataEntity>>> checkRunningByDate(@Field("data") String params);

    /**
     * 发送红包
     */
    @FormUrlEncoded
    @POST("running/setLuckyMoney")
    Observable<BaseResult<SendRedEntity>> SendRed(@Field("data") String params);

    /**
     * 忘记密码校验
     */
    @FormUrlEncoded
    @POST("register/forgetPasswordCheck")
    Observable<BaseResult<EmptyEntity>> forgetPasswordCheck(@Field("data") String params);

    /**
     * 请求漫谈
     */
    @FormUrlEncoded
    @POST("social/getTwitterFront")
    Observable<BaseResult<Twitter>> getTwitterFront(@Field("data") String params);

    /**
     * 创建漫谈
     */
    @FormUrlEncoded
    @POST("social/publishTwitter")
    Observable<BaseResult<EmptyEntity>> publishTwitter(@Field("data") String params);

    /**
     * 点赞漫谈
     */
    @FormUrlEncoded
    @POST("social/likeTwitter")
    Observable<BaseResult<EmptyEntity>> likeTwitter(@Field("data") String params);

    /**
     * 评论漫谈
     */
    @FormUrlEncoded
    @POST("social/commentTwitter")
    Observable<BaseResult<EmptyEntity>> commentTwitter(@Field("data") String params);

    /**
     * 同城漫谈
     */
    @FormUrlEncoded
    @POST("social/nearTwitter")
    Observable<BaseResult<Twitter>> nearTwitter(@Field("data") String params);

    /**
     * 发现页面多人跑步列表获取
     */
    @FormUrlEncoded
    @POST("social/getAccompanyRunningList")
    Observable<BaseResult<GetAccompanyRunningList>> getAccompanyRunningList(@Field("data") String params);

    /**
     * 发起多人跑步
     */
    @FormUrlEncoded
    @POST("social/publishAccompanyRunning")
    Observable<BaseResult<EmptyEntity>> publishAccompanyRunning(@Field("data") String params);

    /**
     * 多人跑步详情
     */
    @FormUrlEncoded
    @POST("social/getAccompanyRunningDetail")
    Observable<BaseResult<GetAccompanyRunningDetail>> getAccompanyRunningDetail(@Field("data") String params);

    /**
     * 加入多人跑步
     */
    @FormUrlEncoded
    @POST("social/joinAccompanyRunning")
    Observable<BaseResult<JoinAccompanyRunning>> joinAccompanyRunning(@Field("data") String params);

    /**
     * 多人跑步（撤销/退出）
     */
    @FormUrlEncoded
    @POST("social/finishAccompanyRunningOrder")
    Observable<BaseResult<EmptyEntity>> AccompanyRunningOrder(@Field("data") String params);

    /**
     * 双人跑步列表获取
     */
    @FormUrlEncoded
    @POST("social/getCompanionRunningList")
    Observable<BaseResult<GetCompanionRunningList>> getCompanionRunningList(@Field("data") String params);

    /**
     * 发起双人跑步
     */
    @FormUrlEncoded
    @POST("social/publishCompanionRunning")
    Observable<BaseResult<EmptyEntity>> publishCompanionRunning(@Field("data") String params);

    /**
     * 双人跑步详情
     */
    @FormUrlEncoded
    @POST("social/getCompanionRunningDetail")
    Observable<BaseResult<GetCompanionRunningDetail>> getCompanionRunningDetail(@Field("data") String params);

    /**
     * 加入双人跑步
     */
    @FormUrlEncoded
    @POST("social/joinCompanionRunning")
    Observable<BaseResult<JoinCompanionRunning>> joinCompanionRunning(@Field("data") String params);

    /**
     * 双人跑步（撤销/退出）
     */
    @FormUrlEncoded
    @POST("social/finishCompanionRunningOrder")
    Observable<BaseResult<EmptyEntity>> finishCompanionRunningOrder(@Field("data") String params);

    /**
     * 申请加入群聊
     */
    @FormUrlEncoded
    @POST("social/requestGroupChat")
    Observable<BaseResult<EmptyEntity>> requestGroupChat(@Field("data") String params);

    /**
     * 创建群聊
     */
    @FormUrlEncoded
    @POST("social/createGroupChat")
    Observable<BaseResult<CreateGroupChat>> createGroupChat(@Field("data") String params);

    /**
     * 群组信息
     */
    @FormUrlEncoded
    @POST("social/getGroupChat")
    Observable<BaseResult<getGroupChatEntity>> getGroupChat(@Field("data") String params);

    /**
     * 用户基本信息
     */
    @FormUrlEncoded
    @POST("user/baseInfo")
    Observable<BaseResult<UserInfo>> baseInfo(@Field("data") String params);

    /**
     * 漫谈虚拟打赏
     */
    @FormUrlEncoded
    @POST("social/getJB")
    Observable<BaseResult<GetJB>> getJB(@Field("data") String params);

    /**
     * 获取话题漫谈列表
     */
    @FormUrlEncoded
    @POST("front/getTopicTwitterList")
    Observable<BaseResult<List<GetTopicTwitterListEntity.ListBean>>> getTopicTwitterList(@Field("data") String params);

    /**
     * 发现页顶部推荐数据
     */
    @FormUrlEncoded
    @POST("front/getTopicList")
    Observable<BaseResult<List<GetTopicListEntity>>> getTopicList(@Field("data") String params);

    /**
     * 发现页跑团信息
     */
    @FormUrlEncoded
    @POST("front/getGroupRunningBanner")
    Observable<BaseResult<List<GroupRunningBanner>>> getGroupRunningBanner(@Field("data") String params);

    /**
     * 发现页跑团列表
     */
    @FormUrlEncoded
    @POST("front/getGroupRunningList")
    Observable<BaseResult<List<GroupRunningList>>> getGroupRunningList(@Field("data") String params);

    /**
     * 加入跑团
     */
    @FormUrlEncoded
    @POST("front/joinGroupRunning")
    Observable<BaseResult<EmptyEntity>> joinGroupRunning(@Field("data") String params);

    /**
     * 查询跑步计划
     */
    @FormUrlEncoded
    @POST("social/runningPlan")
    Observable<BaseResult<List<runningPlanEntity>>> runningPlan(@Field("data") String params);

    /**
     * 跑团详情
     */
    @FormUrlEncoded
    @POST("front/getGroupRunningDetail")
    Observable<BaseResult<GroupRunningDetail>> getGroupRunningDetail(@Field("data") String params);

    /**
     * 跑步计划详情
     */
    @FormUrlEncoded
    @POST("social/runningPlanDetail")
    Observable<BaseResult<runningPlanDetailEntity>> runningPlanDetail(@Field("data") String params);

    /**
     * 加入跑步计划
     */
    @FormUrlEncoded
    @POST("social/joinRunningPlan")
    Observable<BaseResult<joinRunningPlanEntity>> joinRunningPlan(@Field("data") String params);

    /**
     * 获取群聊列表
     */
    @FormUrlEncoded
    @POST("social/getGroupChatList")
    Observable<BaseResult<List<getGroupChatList>>> getGroupChatList(@Field("data") String params);

    /**
     * 变更背景
     */
    @FormUrlEncoded
    @POST("social/updateBackground")
    Observable<BaseResult<EmptyEntity>> updateBackground(@Field("data") String params);

    /**
     * 摇一摇调用接口
     */
    @FormUrlEncoded
    @POST("social/uploadShake")
    Observable<BaseResult<UpLoadShake>> uploadShake(@Field("data") String params);

    /**
     * 充值支付
     */
    @FormUrlEncoded
    @POST("user/charge")
    Observable<BaseResult<EmptyEntity>> charge(@Field("data") String params);

    /**
     * 转账
     */
    @FormUrlEncoded
    @POST("user/transferToAnother")
    Observable<BaseResult<EmptyEntity>> transferToAnother(@Field("data") String params);

    /**
     * 提现接口
     */
    @FormUrlEncoded
    @POST("user/withdraw")
    Observable<BaseResult<EmptyEntity>> withdraw(@Field("data") String params);

    /**
     * 添加跑步计划
     */
    @FormUrlEncoded
    @POST("user/addRunningPlan")
    Observable<BaseResult<EmptyEntity>> AddCalendar(@Field("data") String params);

    /**
     * 查询用户运动计划
     */
    @FormUrlEncoded
    @POST("user/getUserSportPlan")
    Observable<BaseResult<List<GetSportPlanEntity>>> getSportPlan(@Field("data") String params);

    /**
     * 会员价格获取
     */
    @FormUrlEncoded
    @POST("user/getMemberPrice")
    Observable<BaseResult<GetMemberPriceEntity>> getMemberPrice(@Field("data") String params);

    /**
     * 升级会员
     */
    @FormUrlEncoded
    @POST("user/upgradeMember")
    Observable<BaseResult<EmptyEntity>> upgradeMember(@Field("data") String params);

    /**
     * 用户账单
     */
    @FormUrlEncoded
    @POST("user/userTradeHistory")
    Observable<BaseResult<UserTradeHistoryEntity>> userTradeHistory(@Field("data") String params);

    /**
     * 团队挑战列表
     */
    @FormUrlEncoded
    @POST("challenge/getGroupChallengeList")
    Observable<BaseResult<List<GroupChallengeListEntity>>> getGroupChallengeList(@Field("data") String params);

    /**
     * 团队挑战详情
     */
    @FormUrlEncoded
    @POST("challenge/groupChallengeDetail")
    Observable<BaseResult<GroupChallengeListEntity>> groupChallengeDetail(@Field("data") String params);

    /**
     * 加入团队挑战
     */
    @FormUrlEncoded
    @POST("challenge/joinGroupChallenge")
    Observable<BaseResult<EmptyEntity>> joinGroupChallenge(@Field("data") String params);

    /**
     * 发布团队挑战
     */
    @FormUrlEncoded
    @POST("challenge/publishGroupChallenge")
    Observable<BaseResult<EmptyEntity>> publishGroupChallenge(@Field("data") String params);

    /**
     * 用户退出登录
     */
    @FormUrlEncoded
    @POST("register/userLogout")
    Observable<BaseResult<EmptyEntity>> userLogout(@Field("data") String params);

    /**
     * 马拉松列表
     */
    @FormUrlEncoded
    @POST("challenge/getMalathionList")
    Observable<BaseResult<List<MalathionList>>> getMalathionList(@Field("data") String params);

    /**
     * 马拉松详情
     */
    @FormUrlEncoded
    @POST("challenge/getMalathionDetails")
    Observable<BaseResult<getMalathionDetailsEntity>> getMalathionDetails(@Field("data") String params);

    /**
     * 加入马拉松赛事
     */
    @FormUrlEncoded
    @POST("challenge/joinMalathion")
    Observable<BaseResult<EmptyEntity>> joinMalathion(@Field("data") String params);

    /**
     * 马拉松发布
     */
    @FormUrlEncoded
    @POST("challenge/publishMalathion")
    Observable<BaseResult<EmptyEntity>> publishMalathion(@Field("data") String params);

    /**
     * 约跑列表
     */
    @FormUrlEncoded
    @POST("challenge/personalChallengeList")
    Observable<BaseResult<List<personalChallengeList>>> personalChallengeList(@Field("data") String params);

    /**
     * 展示信息
     */
    @FormUrlEncoded
    @POST("custom/exposition")
    Observable<BaseResult<expositionEntity>> exposition(@Field("data") String params);

    /**
     * 变更支付密码
     */
    @FormUrlEncoded
    @POST("user/changePayPassword")
    Observable<BaseResult<EmptyEntity>> changePayPassword(@Field("data") String params);

    /**
     * 约跑详情
     */
    @FormUrlEncoded
    @POST("challenge/personalChallengeDetail")
    Observable<BaseResult<personalChallengeDetailEntity>> personalChallengeDetail(@Field("data") String params);

    /**
     * 约跑确认
     */
    @FormUrlEncoded
    @POST("challenge/personalChallengeConfirm")
    Observable<BaseResult<EmptyEntity>> personalChallengeConfirm(@Field("data") String params);

    /**
     * 约跑申请列表
     */
    @FormUrlEncoded
    @POST("challenge/personalChallengeApplyList")
    Observable<BaseResult<List<personalChallengeApplyListEntity>>> personalChallengeApplyList(@Field("data") String params);

    /**
     * 约跑所有记录
     */
    @FormUrlEncoded
    @POST("user/challengeRecord")
    Observable<BaseResult<List<challengeRecordEntity>>> challengeRecord(@Field("data") String params);

    /**
     * 发送约跑
     */
    @FormUrlEncoded
    @POST("challenge/sendPersonalChallenge")
    Observable<BaseResult<EmptyEntity>> finishAccompanyRunningOrder(@Field("data") String params);

    /**
     * 训练指导
     */
    @FormUrlEncoded
    @POST("front/trainingGuide")
    Observable<BaseResult<List<trainingGuideEntity>>> trainingGuide(@Field("data") String params);

    /**
     * 双人跑步积分
     */
    @FormUrlEncoded
    @POST("social/companionRunningOrder")
    Observable<BaseResult<List<CompanionRunningOrder>>> companionRunningOrder(@Field("data") String params);
    /**
     * 多人跑步积分
     */
    @FormUrlEncoded
    @POST("social/accompanyRunningOrder")
    Observable<BaseResult<List<CompanionRunningOrder>>> accompanyRunningOrder(@Field("data") String params);
    /**
     * 分销收益
     */
    @FormUrlEncoded
    @POST("user/getDistributionEarning")
    Observable<BaseResult<GetDistributionEarningEntity>> getDistributionEarning(@Field("data") String params);
}
