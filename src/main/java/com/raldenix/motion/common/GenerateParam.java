/*
 * Builds the encrypted, signed request strings the app sends to its server, one static method per
 * server call. Each method follows the same pipeline. It reads the stored UserInfo when the call
 * needs a login, fills a HashMap with version, client and the call's own fields, and signs that
 * map with a fresh timestamp through MD5.getMd5. It then copies the same values into a request
 * object, turns the object into JSON with Gson, encrypts the JSON with AES.Encrypt and URL-encodes
 * the result. Nothing is cached between calls; the only shared inputs are the stored user read
 * through HibernateUtils and Config.NET.VERSION. testConnect is the only method that sends
 * anything, posting such a string as a form field.
 */
package com.raldenix.motion.common;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.raldenix.motion.common.entity.RunnerRank;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.utils.AES;
import com.raldenix.motion.common.utils.CommonUtils;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.LogUtils;
import com.raldenix.motion.common.utils.MD5;
import com.raldenix.motion.common.utils.StringUtils;
import com.raldenix.motion.net.request.AddCalendar;
import com.raldenix.motion.net.request.AroundUser;
import com.raldenix.motion.net.request.ChangePayPassword;
import com.raldenix.motion.net.request.ChangeUserConfig;
import com.raldenix.motion.net.request.Charge;
import com.raldenix.motion.net.request.CheckUserName;
import com.raldenix.motion.net.request.CommentTwitter;
import com.raldenix.motion.net.request.CompanionRunningOrder;
import com.raldenix.motion.net.request.CreateGroupChat;
import com.raldenix.motion.net.request.FinishCompanionRunningOrder;
import com.raldenix.motion.net.request.FinishCompanionRunningOrder2;
import com.raldenix.motion.net.request.ForgetPasswordCheck;
import com.raldenix.motion.net.request.FriendRequest;
import com.raldenix.motion.net.request.FriendRequestResult;
import com.raldenix.motion.net.request.GetAccompanyRunningList;
import com.raldenix.motion.net.request.GetCompanionRunningDetail;
import com.raldenix.motion.net.request.GetCompanionRunningList;
import com.raldenix.motion.net.request.GetDistributionEarning;
import com.raldenix.motion.net.request.GetLuckyMoney;
import com.raldenix.motion.net.request.GetMemberPrice;
import com.raldenix.motion.net.request.GetSmsCode;
import com.raldenix.motion.net.request.GetSportPlan;
import com.raldenix.motion.net.request.GetSystemNotify;
import com.raldenix.motion.net.request.GetTopicList;
import com.raldenix.motion.net.request.GetTopicTwitterList;
import com.raldenix.motion.net.request.GetTwitterFront;
import com.raldenix.motion.net.request.GroupRunningDetail;
import com.raldenix.motion.net.request.JoinAccompanyRunning;
import com.raldenix.motion.net.request.JoinCompanionRunning;
import com.raldenix.motion.net.request.LastRunningData;
import com.raldenix.motion.net.request.LoginFromPassword;
import com.raldenix.motion.net.request.MalathionListRequest;
import com.raldenix.motion.net.request.NearTwitter;
import com.raldenix.motion.net.request.PublishAccompanyRunning;
import com.raldenix.motion.net.request.PublishCompanionRunning;
import com.raldenix.motion.net.request.PublishTwitter;
import com.raldenix.motion.net.request.RadarUpload;
import com.raldenix.motion.net.request.RegisterCompleteProfileOne;
import com.raldenix.motion.net.request.RegisterCompleteProfileTwo;
import com.raldenix.motion.net.request.RegisterFromPhoneStepOne;
import com.raldenix.motion.net.request.SearchFromId;
import com.raldenix.motion.net.request.SearchFromPhone;
import com.raldenix.motion.net.request.SendRed;
import com.raldenix.motion.net.request.TransferToAnother;
import com.raldenix.motion.net.request.UserBaseInfo;
import com.raldenix.motion.net.request.UserRequest;
import com.raldenix.motion.net.request.UserTradeHistory;
import com.raldenix.motion.net.request.Withdraw;
import com.raldenix.motion.net.request.accompanyRunningOrderRequest;
import com.raldenix.motion.net.request.calculateStrengthAndCoinRequest;
import com.raldenix.motion.net.request.checkRunningByDate;
import com.raldenix.motion.net.request.expositionRequest;
import com.raldenix.motion.net.request.finishAccompanyRunningOrder;
import com.raldenix.motion.net.request.getGroupChatList;
import com.raldenix.motion.net.request.getMalathionDetailsRequest;
import com.raldenix.motion.net.request.groupChallengeDetail;
import com.raldenix.motion.net.request.joinGroupChallenge;
import com.raldenix.motion.net.request.joinMalathionRequest;
import com.raldenix.motion.net.request.joinRunningPlanRequest;
import com.raldenix.motion.net.request.likeTwitter;
import com.raldenix.motion.net.request.personalChallengeApplyList;
import com.raldenix.motion.net.request.personalChallengeConfirm;
import com.raldenix.motion.net.request.personalChallengeDetail;
import com.raldenix.motion.net.request.publishGroupChallenge;
import com.raldenix.motion.net.request.publishMalathionRequest;
import com.raldenix.motion.net.request.requestGroupChat;
import com.raldenix.motion.net.request.updateBackground;
import com.raldenix.motion.net.request.uploadRunningData;
import com.raldenix.motion.net.request.uploadUserLocation;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 生成相关请求的参数
 */

public class GenerateParam {
    /**
     * Builds the payload that asks the server for an SMS code. No login is needed, so no user_id
     * or token is read and no missing user can make it return null. The sign map holds four
     * entries: version, client, phone and the text from sms_type.getType(). The enum itself goes
     * to GetSmsCode, whose arguments run sign, phone, timestamp rather than the sign, timestamp
     * order most other request classes here use.
     */
    public static String sendSmsCode(String phone, Config.NET.SMS_TYPE sms_type) {
        // The timestamp is read once and reused both as an input to the sign and as a field of the
        // request object. The two therefore always carry the same value, even if the clock ticks
        // over during the call.
        String timestamp = CommonUtils.getStrUnixTime();
        // A HashMap does not keep insertion order, so the order of the put calls below has no
        // effect on the sign. How the entries are laid out into one string is decided inside
        // CommonUtils.map2Str.
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("phone", phone);
        sign_map.put("sms_type", sms_type.getType());
        // The sign covers only the entries put into sign_map. A field added to the request object
        // must also be added to the map with the same key and value, or the signed values and the
        // sent values no longer match.
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        // The request object receives the sign and the same raw values that went into the map. The
        // timestamp sits in the third argument here, unlike the second in most other builders.
        GetSmsCode getSmsCode = new GetSmsCode(sign, phone, timestamp, sms_type);
        String data = new Gson().toJson(getSmsCode);
        // Three layers wrap the request: Gson JSON, then AES.Encrypt, then the one-argument
        // URLEncoder.encode, which uses the platform default charset. The ciphertext can then
        // travel as a single form or query value.
        return URLEncoder.encode(AES.Encrypt(data));
    }

    /**
     * Builds the payload that checks a nickname before registration; like sendSmsCode, it needs no
     * stored user. For nickname "runner1" the sign map holds three entries: version, client
     * "android" and nickname "runner1".
     */
    public static String checkUserName(String nickname) {
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("nickname", nickname);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        CheckUserName checkUserName = new CheckUserName(sign, timestamp, nickname);
        String data = new Gson().toJson(checkUserName);
        return URLEncoder.encode(AES.Encrypt(data));
    }


    /**
     * Builds the payload that reports the device position. It is the first of many builders that
     * need a login: when HibernateUtils.getUserInfo returns null, it returns null without signing
     * anything, so callers must check for null before posting. Latitude and longitude pass through
     * as the caller's strings, without any formatting.
     */
    public static String uploadUserLocation(String latitude, String longitude) {
        String data = null;
        UserInfo userInfo= HibernateUtils.getUserInfo();
        // The early return happens before the timestamp is read or anything is hashed, so a
        // missing user costs nothing beyond the lookup.
        if(userInfo==null){
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        // user_id and token come from the stored user rather than from parameters, so the request
        // is always signed as whoever is currently saved.
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("latitude", latitude);
        sign_map.put("longitude", longitude);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        uploadUserLocation uploadUserLocation = new uploadUserLocation(sign,timestamp,userInfo.getUser_id(),userInfo.getToken(),latitude,longitude);
        String dataT = new Gson().toJson(uploadUserLocation);
        return URLEncoder.encode(AES.Encrypt(dataT));
    }


    /**
     * Builds the first registration step. Two inputs are rewritten before signing. A
     * recommend_user_id that StringUtils.isSpace accepts becomes "0", and the password is replaced
     * by its MD5 hash, so only the hash is signed and sent. For recommend_user_id " ", both the
     * map and the payload hold "0".
     */
    public static String registerFromPhoneStepOne(String nickname, String phone, String password, String sms_code, String recommend_user_id) {
        if (StringUtils.isSpace(recommend_user_id)) {
            recommend_user_id = "0";
        }
        // Hashing happens before the map is filled, so the sign covers the hash, which is the same
        // value later placed in RegisterFromPhoneStepOne.
        password = MD5.getMd5(password);
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("nickname", nickname);
        sign_map.put("phone", phone);
        sign_map.put("password", password);
        sign_map.put("sms_code", sms_code);
        // The rewritten recommend_user_id is used here and in the constructor below, so the sign
        // and the JSON both carry "0" when the caller left it blank.
        sign_map.put("recommend_user_id", recommend_user_id);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        RegisterFromPhoneStepOne registerFromPhoneStepOne = new RegisterFromPhoneStepOne(sign, timestamp, nickname, phone, password, sms_code, recommend_user_id);
        String data = new Gson().toJson(registerFromPhoneStepOne);
        return URLEncoder.encode(AES.Encrypt(data));
    }



    /**
     * Builds the first profile-completion payload, which carries height and weight with their
     * units, gender and two BMI values. The user_id and token parameters are only a fallback. When
     * a stored user exists, its values replace them; only when none is stored are the caller's
     * values signed and sent. With a stored user of id "42" and a call passing "7", the payload
     * carries "42".
     */
    public static String registerCompleteProfileOne(String user_id, String token,String height,String height_unit,String weight,String weight_unit,String gender,String bmi,String recommend_bmi,String recommend_bmi_unit) {
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        UserInfo userInfo = HibernateUtils.getUserInfo();
        // Unlike the logged-in builders, there is no early return here, so this method still
        // produces a payload during registration, before a user has been saved.
        if (userInfo!=null){
            user_id = userInfo.getUser_id();
            token = userInfo.getToken();
        }
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", user_id);
        sign_map.put("token", token);
        sign_map.put("height", height);
        sign_map.put("height_unit", height_unit);
        sign_map.put("weight", weight);
        sign_map.put("weight_unit", weight_unit);
        sign_map.put("gender", gender);
        sign_map.put("bmi", bmi);
        sign_map.put("recommend_bmi", recommend_bmi);
        sign_map.put("recommend_bmi_unit", recommend_bmi_unit);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        // The constructor takes the ten caller fields in the same order as the map keys above. All
        // of them are Strings, so the compiler cannot catch two neighbours passed in swapped
        // order.
        RegisterCompleteProfileOne registerFromPhoneStepOne = new RegisterCompleteProfileOne(sign, timestamp, user_id, token, height, height_unit, weight, weight_unit, gender, bmi, recommend_bmi, recommend_bmi_unit);
        String data = new Gson().toJson(registerFromPhoneStepOne);
        return URLEncoder.encode(AES.Encrypt(data));
    }


    /**
     * Builds the second profile-completion payload: avatar, nickname, birthday, email, district,
     * personal sign and three third-party openid values. It uses the same fallback as the first
     * step: the stored user_id and token win over the parameters whenever a user is saved.
     */
    public static String registerCompleteProfileTwo(String user_id, String token,String avatar_img,String nickname,String birthday,String email,String district,String personal_sign,String qq_openid,String weixin_openid,String weibo_openid) {
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo!=null){
            user_id = userInfo.getUser_id();
            token = userInfo.getToken();
        }
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", user_id);
        sign_map.put("token", token);
        sign_map.put("avatar_img", avatar_img);
        sign_map.put("nickname", nickname);
        sign_map.put("birthday", birthday);
        sign_map.put("email", email);
        sign_map.put("district", district);
        sign_map.put("personal_sign", personal_sign);
        sign_map.put("qq_openid", qq_openid);
        sign_map.put("weixin_openid", weixin_openid);
        sign_map.put("weibo_openid",weibo_openid);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        // Eleven caller fields follow user_id and token here, in the order they were put into the
        // map; keep both lists aligned when adding or removing one.
        RegisterCompleteProfileTwo registerFromPhoneStepOne = new RegisterCompleteProfileTwo(sign, timestamp, user_id, token,avatar_img,nickname,birthday,email,district,personal_sign,qq_openid,weixin_openid, weibo_openid);
        String data = new Gson().toJson(registerFromPhoneStepOne);
        return URLEncoder.encode(AES.Encrypt(data));
    }


    /**
     * Builds the password-login payload. The password is hashed with MD5 before signing, so
     * neither the map nor the JSON ever holds the typed text. No stored user is read.
     */
    public static String loginFromPassword(String login_phone, String password) {
        password = MD5.getMd5(password);
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("login_phone", login_phone);
        sign_map.put("password", password);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        LoginFromPassword loginFromPassword = new LoginFromPassword(sign, timestamp, login_phone, password);
        String data = new Gson().toJson(loginFromPassword);
        return URLEncoder.encode(AES.Encrypt(data));
    }

    /**
     * Builds the payload that asks the server to score a run by its total distance. It returns
     * null when no user is stored. Otherwise the map holds five entries: version, client, user_id,
     * token and total_distance.
     */
    public static String calculateStrengthAndCoin(String total_distance) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("total_distance", total_distance);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        calculateStrengthAndCoinRequest calculateStrengthAndCoinRequest = new calculateStrengthAndCoinRequest(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(), total_distance);
        String dataT = new Gson().toJson(calculateStrengthAndCoinRequest);
        return URLEncoder.encode(AES.Encrypt(dataT));
    }

    /**
     * Builds the nearby-users query from a position, a range and a gender filter. All four values
     * are signed and sent as the caller's strings; this code does not check or convert any of
     * them.
     */
    public static String getAroundUser(String latitude,String longitude,String range,String gender) {
        String data = null;
        UserInfo  userInfo = HibernateUtils.getUserInfo();
        if(userInfo==null){
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("latitude", latitude);
        sign_map.put("longitude", longitude);
        sign_map.put("range", range);
        sign_map.put("gender", gender);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        AroundUser aroundUser = new AroundUser(sign,timestamp,userInfo.getUser_id(),userInfo.getToken(),latitude, longitude,range, gender);
        String dataT = new Gson().toJson(aroundUser);
        return URLEncoder.encode(AES.Encrypt(dataT));
    }

    /**
     * Builds a calendar entry for a planned session. It carries a start date split into year,
     * month and day, start and end times, sport type, distance, time, and a speed with its unit.
     * The ten caller fields follow user_id and token in the AddCalendar constructor, in the same
     * order they are put into the map.
     */
    public static String AddCalendar(String start_year,String start_month,String start_day,String start_time,String end_time,String sport_type,String distance,String time,String speed,String speed_unit) {
        String data = null;
        UserInfo  userInfo = HibernateUtils.getUserInfo();
        if(userInfo==null){
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("start_year", start_year);
        sign_map.put("start_month", start_month);
        sign_map.put("start_day", start_day);
        sign_map.put("start_time", start_time);
        sign_map.put("end_time", end_time);
        sign_map.put("sport_type", sport_type);
        sign_map.put("distance", distance);
        sign_map.put("time", time);
        sign_map.put("speed", speed);
        sign_map.put("speed_unit", speed_unit);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        AddCalendar addCalendar = new AddCalendar(sign,timestamp,userInfo.getUser_id(),userInfo.getToken(),start_year, start_month,start_day, start_time,end_time, sport_type,distance,time, speed,speed_unit);
        String dataT = new Gson().toJson(addCalendar);
        return URLEncoder.encode(AES.Encrypt(dataT));
    }


    /**
     * Builds the nearby lucky-money query. It reuses the AroundUser request object and the same
     * six fields as getAroundUser, so the two payloads differ only in timestamp and sign. Which
     * server call receives it is decided by the caller.
     */
    public static String getAroundRed(String latitude,String longitude,String range,String gender) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("latitude",latitude);
        sign_map.put("longitude",longitude);
        sign_map.put("range", range);
        sign_map.put("gender", gender);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        AroundUser aroundUser = new AroundUser(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),latitude,longitude,range, gender);
        String dataT = new Gson().toJson(aroundUser);
        return URLEncoder.encode(AES.Encrypt(dataT));
    }
    /**
     * Builds the payload that sends lucky money, carrying an amount, a count, a type, a gender
     * limit and a position. The pay password is hashed twice, once for the map and once for
     * SendRed. Both calls hash the same input, so the signed and sent values agree.
     */
    public static String sendRed(String amount,String lucky_money_count,String lucky_money_type,String pay_password,String gender_limit,String latitude,String longitude) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("amount", amount);
        sign_map.put("lucky_money_count", lucky_money_count);
        sign_map.put("lucky_money_type", lucky_money_type);
        // This hash and the one passed to SendRed below are computed separately; a change to one
        // of the two calls must be made to the other, or the sign stops matching the sent field.
        sign_map.put("pay_password",  MD5.getMd5(pay_password));
        sign_map.put("gender_limit", gender_limit);
        sign_map.put("latitude",latitude);
        sign_map.put("longitude",longitude);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        SendRed sendRed = new SendRed(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),amount,lucky_money_count,  lucky_money_type, MD5.getMd5(pay_password), gender_limit, latitude,longitude);
        String dataT = new Gson().toJson(sendRed);
        return URLEncoder.encode(AES.Encrypt(dataT));
    }

    /**
     * Builds the claim request for lucky money at a position. union_id picks the item and is
     * signed together with the coordinates.
     */
    public static String getLuckyMoney(String latitude,String longitude,String union_id) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("latitude",latitude);
        sign_map.put("longitude",longitude);
        sign_map.put("union_id",union_id);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        GetLuckyMoney getLuckyMoney = new GetLuckyMoney(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),latitude,longitude,union_id);
        String dataT = new Gson().toJson(getLuckyMoney);
        return URLEncoder.encode(AES.Encrypt(dataT));
    }

    /**
     * Builds a paged order-list query. page and type are Strings and pass through unchanged into
     * both the map and accompanyRunningOrderRequest.
     */
    public static String accompanyRunningOrder(String page,String type) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("page", page);
        sign_map.put("type", type);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        accompanyRunningOrderRequest getLuckyMoney = new accompanyRunningOrderRequest(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),page,type);
        String dataT = new Gson().toJson(getLuckyMoney);
        return URLEncoder.encode(AES.Encrypt(dataT));
    }

    /**
     * Builds the sport-plan query for a date range given as six separate strings, three for the
     * start and three for the end. Each part is its own signed field; none of them is checked,
     * padded or combined here.
     */
    public static String getSportPlan(String start_year,String start_month,String start_day,String end_year,String end_month,String end_day) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("start_year", start_year);
        sign_map.put("start_month", start_month);
        sign_map.put("start_day", start_day);
        sign_map.put("end_year", end_year);
        sign_map.put("end_month", end_month);
        sign_map.put("end_day", end_day);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        System.out.println( sign);
        GetSportPlan getSportPlan = new GetSportPlan(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),start_year,start_month,start_day,end_year,end_month,end_day);
        String dataT = new Gson().toJson(getSportPlan);
        return URLEncoder.encode(AES.Encrypt(dataT));
    }


    /**
     * Builds the upload of a finished run from eighteen caller fields: sport type, start and end
     * places with coordinates, estimated and actual time, calories, steps, average and highest
     * speed with a unit, total distance, a detail string, and start and end times. The fields sit
     * alongside the four common ones in both the map and the request object.
     */
    public static String uploadRunningData(String sport_type, String start_place, String start_latitude,
                                           String start_longitude, String end_place, String end_latitude,
                                           String end_longitude, String estimated_time, String actual_time,
                                           String consume_calorie, String total_step, String average_speed,
                                           String highest_speed, String speed_unit, String total_distance,
                                           String running_detail, String start_time, String end_time) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("sport_type", sport_type);
        sign_map.put("start_place", start_place);
        sign_map.put("start_latitude", start_latitude);
        sign_map.put("start_longitude", start_longitude);
        sign_map.put("end_place", end_place);
        sign_map.put("end_latitude", end_latitude);
        sign_map.put("end_longitude", end_longitude);
        sign_map.put("estimated_time", estimated_time);
        sign_map.put("actual_time", actual_time);
        sign_map.put("consume_calorie", consume_calorie);
        sign_map.put("total_step", total_step);
        sign_map.put("average_speed", average_speed);
        sign_map.put("highest_speed", highest_speed);
        sign_map.put("speed_unit", speed_unit);
        sign_map.put("total_distance", total_distance);
        // running_detail goes into the sign as one string. Whatever structure it holds, Gson
        // embeds it in the request as a plain JSON string value, escaped as needed.
        sign_map.put("running_detail", running_detail);
        sign_map.put("start_time", start_time);
        sign_map.put("end_time", end_time);

        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        // The constructor takes the eighteen fields in the same order as the map keys above.
        // Because every one is a String, two neighbours passed in swapped order would still
        // compile, and they would then differ from the signed map.
        uploadRunningData uploadRunningData = new uploadRunningData(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(), sport_type, start_place, start_latitude, start_longitude, end_place, end_latitude, end_longitude, estimated_time,
                actual_time, consume_calorie, total_step, average_speed,
                highest_speed,  speed_unit, total_distance,  running_detail,  start_time,
                end_time);
        String dataT = new Gson().toJson(uploadRunningData);
        return URLEncoder.encode(AES.Encrypt(dataT));
    }

    /**
     * Builds the request for the most recent run. Only the four common fields are signed: version,
     * client, user_id and token. Unlike most builders, it stores the encoded result in data before
     * returning it.
     */
    public static String getLastRunningData() {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());

        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        LastRunningData lastRunningData = new LastRunningData(sign, timestamp, userInfo.getUser_id(), userInfo.getToken());
        String dataT = new Gson().toJson(lastRunningData);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        System.out.println(data);
        return data;
    }

    /**
     * Builds a group-chat request. The parameter id is signed under the key gc_id and passed as
     * the last constructor argument.
     */
    public static String requestGroupChat(String id) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("gc_id", id);

        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        requestGroupChat requestGC = new requestGroupChat(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(), id);
        String dataT = new Gson().toJson(requestGC);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        System.out.println(data);
        return data;
    }

    /**
     * Produces the same payload shape as requestGroupChat: the same request class and the same
     * gc_id key. The two results differ only in timestamp and sign.
     */
    public static String getGroupChat(String gc_id) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("gc_id", gc_id);

        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        requestGroupChat requestGroupChat = new requestGroupChat(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),gc_id);
        String dataT = new Gson().toJson(requestGroupChat);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        System.out.println(data);
        return data;
    }

    /**
     * Builds the group-challenge detail query. It is also keyed by gc_id, but wrapped in the
     * groupChallengeDetail request class.
     */
    public static String groupChallengeDetail(String gc_id) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("gc_id", gc_id);

        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        groupChallengeDetail groupChallengeDetail = new groupChallengeDetail(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),gc_id);
        String dataT = new Gson().toJson(groupChallengeDetail);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        System.out.println(data);
        return data;
    }

    /**
     * Builds the query for runs within a date range. Its six date fields match getSportPlan, but
     * they are wrapped in the checkRunningByDate class.
     */
    public static String checkRunningByDate(String start_year,String start_month,String start_day,String end_year,String end_month,String end_day) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("start_year", start_year);
        sign_map.put("start_month", start_month);
        sign_map.put("start_day", start_day);
        sign_map.put("end_year", end_year);
        sign_map.put("end_month", end_month);
        sign_map.put("end_day", end_day);

        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        checkRunningByDate checkRunningByDate = new checkRunningByDate(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),start_year,start_month,start_day,end_year,end_month,end_day);
        String dataT = new Gson().toJson(checkRunningByDate);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        System.out.println(data);
        return data;
    }

    /**
     * Builds the ranking request with the same UserBaseInfo object that baseInfo uses, carrying
     * only the four common fields.
     */
    public static String runningTopRank() {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());

        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        UserBaseInfo userBaseInfo = new UserBaseInfo(sign, timestamp, userInfo.getUser_id(), userInfo.getToken());
        String dataT = new Gson().toJson(userBaseInfo);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        System.out.println(data);
        return data;
    }

    /**
     * Builds the password-reset payload. It needs no stored user: the phone and the SMS code stand
     * in for the login, and the new password is hashed with MD5 before it is signed and sent.
     */
    public static String forgetPasswordCheck(String phone, String sms_code, String password) {
        password = MD5.getMd5(password);
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("phone", phone);
        sign_map.put("sms_code", sms_code);
        sign_map.put("password", password);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        ForgetPasswordCheck forgetPasswordCheck = new ForgetPasswordCheck(sign, timestamp, phone, sms_code, password);
        String data = new Gson().toJson(forgetPasswordCheck);
        return URLEncoder.encode(AES.Encrypt(data));
    }



    /**
     * Builds the request for the logged-in user's base profile. The payload holds the same four
     * fields as runningTopRank.
     */
    public static String baseInfo() {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());

        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        UserBaseInfo userBaseInfo = new UserBaseInfo(sign, timestamp, userInfo.getUser_id(), userInfo.getToken());
        String dataT = new Gson().toJson(userBaseInfo);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        System.out.println(data);
        return data;
    }

    /**
     * Builds a paged trade-history query. The page arrives as an int and is turned into text
     * before signing, so page 3 becomes "3" both in the sign and in the JSON, where it appears as
     * a string value rather than a number.
     */
    public static String userTradeHistory(int pageNum,String type) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        // Concatenating with "" gives the plain decimal form, including a leading minus for a
        // negative number. No range check is made.
        String page = pageNum + "";
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("page", page);
        sign_map.put("type", type);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        UserTradeHistory userTradeHistory = new UserTradeHistory(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),page,type);
        String dataT = new Gson().toJson(userTradeHistory);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds the price query for the membership level named by member_id.
     */
    public static String getMemberPrice(String member_id) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("member_id", member_id);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        GetMemberPrice getMemberPrice = new GetMemberPrice(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),member_id);
        String dataT = new Gson().toJson(getMemberPrice);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }
    //跟上面接口一样
    public static String upgradeMember(String member_id) {
       // Returns a fresh payload from getMemberPrice with its own timestamp and sign, so two calls
       // in a row give different strings for the same member_id.
       return getMemberPrice(member_id);
    }

    /**
     * Builds the pay-password change. The new password and its confirmation are each hashed before
     * signing, so two hashes are sent; the SMS code is signed as typed.
     */
    public static String changePayPassword(String sms_code,String pay_password,String pay_password_confirm) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        pay_password = MD5.getMd5(pay_password);
        pay_password_confirm = MD5.getMd5(pay_password_confirm);
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("sms_code", sms_code);
        sign_map.put("pay_password", pay_password);
        sign_map.put("pay_password_confirm", pay_password_confirm);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        ChangePayPassword changePayPassword = new ChangePayPassword(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),sms_code,pay_password,pay_password_confirm);
        String dataT = new Gson().toJson(changePayPassword);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds the withdrawal request to a target wallet address. The pay password is hashed first,
     * and the hash is both signed and sent. The amount is a String and passes through as given.
     */
    public static String withdraw(String target_wallet_address,String pay_password,String amount) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        pay_password = MD5.getMd5(pay_password);
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("target_wallet_address", target_wallet_address);
        sign_map.put("pay_password", pay_password);
        sign_map.put("amount", amount);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        Withdraw withdraw = new Withdraw(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),target_wallet_address,pay_password,amount);
        String dataT = new Gson().toJson(withdraw);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds a paged earnings query. Its parameters run type then int page, the reverse order of
     * userTradeHistory; the int is turned into text the same way.
     */
    public static String getDistributionEarning(String type,int pageNum) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String page = pageNum + "";
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("type", type);
        sign_map.put("page", page);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        GetDistributionEarning getDistributionEarning = new GetDistributionEarning(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),type,page);
        String dataT = new Gson().toJson(getDistributionEarning);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds a single setting change. The sign uses key.getType(), the text of the enum constant,
     * while the enum itself is handed to the ChangeUserConfig constructor together with value.
     */
    public static String changeUserConfig(Config.NET.CHANGE_CONFIG_TYPE key, String value) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("key", key.getType());
        sign_map.put("value", value);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        ChangeUserConfig changeUserConfig = new ChangeUserConfig(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),key,value);
        String dataT = new Gson().toJson(changeUserConfig);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }


    /**
     * Builds a paged system-notification query. pageNum is turned into text as in
     * userTradeHistory, so page 1 is signed and sent as "1".
     */
    public static String getSystemNotify(int pageNum) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String page = pageNum + "";
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("page", page);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        GetSystemNotify getSystemNotify = new GetSystemNotify(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),page);
        String dataT = new Gson().toJson(getSystemNotify);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }


    /**
     * Builds a top-up request for trade_money. No pay password is involved, so trade_money is the
     * only caller field.
     */
    public static String charge(String trade_money) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("trade_money", trade_money);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        Charge charge = new Charge(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),trade_money);
        String dataT = new Gson().toJson(charge);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds the group-chat list query from type, page and a position, each signed as given.
     */
    public static String getGroupChatList(String type,String page,String longitude,String latitude) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("type", type);
        sign_map.put("page", page);
        sign_map.put("longitude", longitude);
        sign_map.put("latitude", latitude);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        getGroupChatList getGroupChatList = new getGroupChatList(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),type,page,longitude,latitude);
        String dataT = new Gson().toJson(getGroupChatList);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds a transfer to another account named by phone_address. The pay password is hashed
     * first, and transfer_word is fixed to the empty string in both the map and the request
     * object, so callers cannot attach their own text.
     */
    public static String transferToAnother(String phone_address,String amount,String pay_password) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        pay_password = MD5.getMd5(pay_password);
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("phone_address", phone_address);
        sign_map.put("amount", amount);
        // The fixed transfer_word must appear in both places. In the constructor below it is the
        // last argument, after pay_password; in the map its position has no effect.
        sign_map.put("transfer_word", "");
        sign_map.put("pay_password", pay_password);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        TransferToAnother transferToAnother = new TransferToAnother(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),phone_address,amount,pay_password,"");
        String dataT = new Gson().toJson(transferToAnother);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds the user lookup by phone number, with target_phone as the only caller field.
     */
    public static String searchFromPhone(String target_phone) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("target_phone", target_phone);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        SearchFromPhone searchFromPhone = new SearchFromPhone(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),target_phone);
        String dataT = new Gson().toJson(searchFromPhone);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds a friend request to request_user_id with a message, a reward and a type, all signed
     * as given.
     */
    public static String friendRequest(String request_user_id,String word,String reward,String type) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("request_user_id", request_user_id);
        sign_map.put("word", word);
        sign_map.put("reward", reward);
        sign_map.put("type", type);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        FriendRequest searchFromPhone = new FriendRequest(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(), request_user_id,word,reward,type);
        String dataT = new Gson().toJson(searchFromPhone);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }
    /**
     * Builds the friend-list request. The payload is a bare UserRequest with only the four common
     * fields, the same shape as friendRequestList and uploadShake.
     */
    public static String friendList() {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        UserRequest userRequest = new UserRequest(sign, timestamp, userInfo.getUser_id(), userInfo.getToken());
        String dataT = new Gson().toJson(userRequest);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }
    /**
     * Builds a request whose only extra field is fixed. field is always "daily_mission_reward",
     * both in the sign map and in expositionRequest, so the caller has no choice of value.
     */
    public static String exposition() {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        // The same literal is repeated in the constructor below; if one of the two is changed, the
        // other must change with it, or the signed value and the sent value part ways.
        sign_map.put("field","daily_mission_reward");

        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        expositionRequest exposition = new expositionRequest(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),"daily_mission_reward");
        String dataT = new Gson().toJson(exposition);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }



    /**
     * Builds the user lookup by target_id, the counterpart of searchFromPhone.
     */
    public static String searchFromId(String target_id) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("target_id", target_id);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        SearchFromId searchFromId = new SearchFromId(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),target_id);
        String dataT = new Gson().toJson(searchFromId);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Produces the same UserRequest payload as friendList; the two results differ only in
     * timestamp and sign.
     */
    public static String friendRequestList() {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        UserRequest userRequest = new UserRequest(sign, timestamp, userInfo.getUser_id(), userInfo.getToken());
        String dataT = new Gson().toJson(userRequest);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }


    /**
     * Builds the answer to a friend request. request_id picks the request and result carries the
     * answer; both are signed as given.
     */
    public static String friendRequestResult(String request_id,String result) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("request_id", request_id);
        sign_map.put("result", result);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        FriendRequestResult friendRequestResult = new FriendRequestResult(sign,timestamp,userInfo.getUser_id(), userInfo.getToken(),request_id,result);
        String dataT = new Gson().toJson(friendRequestResult);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds the radar position upload from the two coordinates.
     */
    public static String radarUpload(String latitude,String longitude) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("latitude", latitude);
        sign_map.put("longitude", longitude);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        RadarUpload radarUpload = new RadarUpload(sign,timestamp,userInfo.getUser_id(), userInfo.getToken(),latitude,longitude);
        String dataT = new Gson().toJson(radarUpload);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds the join request for the entry named by om_id.
     */
    public static String joinMalathion(String om_id) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("om_id", om_id);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        joinMalathionRequest joinMalathionRequest = new joinMalathionRequest(sign,timestamp,userInfo.getUser_id(), userInfo.getToken(),om_id);
        String dataT = new Gson().toJson(joinMalathionRequest);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Produces the same RadarUpload payload as radarUpload, with the same two coordinates, so the
     * two differ only in timestamp and sign.
     */
    public static String getRadarUser(String latitude,String longitude) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("latitude", latitude);
        sign_map.put("longitude", longitude);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        RadarUpload radarUpload = new RadarUpload(sign,timestamp,userInfo.getUser_id(), userInfo.getToken(),latitude,longitude);
        String dataT = new Gson().toJson(radarUpload);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }
    /**
     * Builds the shake upload as a bare UserRequest with only the four common fields.
     */
    public static String uploadShake() {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        UserRequest userRequest = new UserRequest(sign,timestamp,userInfo.getUser_id(), userInfo.getToken());
        String dataT = new Gson().toJson(userRequest);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }



    public static String publishTwitter(@NonNull String detail, @NonNull String have_url, String url_set, String cover_url, String place, @NonNull String latitude, @NonNull String longitude, String is_topic, String topic_id) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("detail", detail);
        sign_map.put("have_url", have_url);
        // url_set is a single String, so a set of several items reaches this method already
        // combined by the caller.
        sign_map.put("url_set", url_set);
        sign_map.put("cover_url", cover_url);
        sign_map.put("place", place);
        sign_map.put("latitude", latitude);
        sign_map.put("longitude", longitude);
        sign_map.put("is_topic", is_topic);
        sign_map.put("topic_id", topic_id);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        PublishTwitter publishTwitter = new PublishTwitter(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(), detail,  have_url,  url_set,  cover_url,  place, latitude,  longitude,  is_topic,  topic_id);
        String dataT = new Gson().toJson(publishTwitter);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds a paged feed query. Here page is a String, unlike the int pages of userTradeHistory
     * and getSystemNotify.
     */
    public static String getTwitterFront(@NonNull String page) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("page", page);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        GetTwitterFront getTwitterFront = new GetTwitterFront(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(), page);
        String dataT = new Gson().toJson(getTwitterFront);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }


    /**
     * Builds a comment on a post. reply_comment_id names the comment being answered and is put
     * into the map whatever its value.
     */
    public static String commentTwitter(@NonNull String twitter_id, String comment, String reply_comment_id) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("twitter_id", twitter_id);
        sign_map.put("comment", comment);
        sign_map.put("reply_comment_id", reply_comment_id);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        CommentTwitter publishTwitter = new CommentTwitter(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(), twitter_id, comment, reply_comment_id);
        String dataT = new Gson().toJson(publishTwitter);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }


    /**
     * Builds a like for the post named by twitter_id.
     */
    public static String likeTwitter(@NonNull String twitter_id) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("twitter_id", twitter_id);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        likeTwitter likeTwitter = new likeTwitter(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(), twitter_id);
        String dataT = new Gson().toJson(likeTwitter);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds the request that joins a running plan of the given type.
     */
    public static String joinRunningPlan(@NonNull String type) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("type", type);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        joinRunningPlanRequest joinRunningPlanRequest = new joinRunningPlanRequest(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(), type);
        String dataT = new Gson().toJson(joinRunningPlanRequest);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    public static String nearTwitter(@NonNull String latitude, @NonNull String longitude,@NonNull String page) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("latitude", latitude);
        sign_map.put("longitude", longitude);
        sign_map.put("page", page);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        NearTwitter nearTwitter = new NearTwitter(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),latitude, longitude,page);
        String dataT = new Gson().toJson(nearTwitter);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds the topic list query. Its parameters take longitude before latitude, and GetTopicList
     * receives them in that same order.
     */
    public static String getTopicList(String longitude,String latitude,String page) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("longitude", longitude);
        sign_map.put("latitude", latitude);
        sign_map.put("page", page);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        GetTopicList getTopicList = new GetTopicList(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),longitude, latitude,page);
        String dataT = new Gson().toJson(getTopicList);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds the background-image update. url gets no separate escaping, because the whole JSON is
     * encrypted and URL-encoded once at the end.
     */
    public static String updateBackground(String url) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("url", url);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        updateBackground updateBackground1 = new updateBackground(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(), url);
        String dataT = new Gson().toJson(updateBackground1);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }


    /**
     * Builds the post list for one topic, with page, topic_id and type.
     */
    public static String getTopicTwitterList(String page,String topic_id,String type) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("page", page);
        sign_map.put("topic_id", topic_id);
        sign_map.put("type", type);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        GetTopicTwitterList getTopicTwitterList = new GetTopicTwitterList(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(), page, topic_id, type);
        String dataT = new Gson().toJson(getTopicTwitterList);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds the paged accompany-running list from running_type, type and a position.
     */
    public static String getAccompanyRunningList(String page,String running_type,String type,String latitude,String longitude) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("page", page);
        sign_map.put("running_type", running_type);
        sign_map.put("type", type);
        sign_map.put("latitude", latitude);
        sign_map.put("longitude", longitude);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        GetAccompanyRunningList getAccompanyRunningList = new GetAccompanyRunningList(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(), page, running_type, type, latitude,longitude);
        String dataT = new Gson().toJson(getAccompanyRunningList);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }


    /**
     * Builds the companion-running list. It has the same fields as getAccompanyRunningList except
     * running_type.
     */
    public static String getCompanionRunningList(String page, String type, String latitude, String longitude) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("page", page);
        sign_map.put("type", type);
        sign_map.put("latitude", latitude);
        sign_map.put("longitude", longitude);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        GetCompanionRunningList getCompanionRunningList = new GetCompanionRunningList(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(), page, type,  latitude, longitude);
        String dataT = new Gson().toJson(getCompanionRunningList);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds the join request for the accompany-running entry named by ar_id.
     */
    public static String joinAccompanyRunning(String ar_id) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("ar_id", ar_id);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        JoinAccompanyRunning getSportPlan = new JoinAccompanyRunning(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),ar_id);
        String dataT = new Gson().toJson(getSportPlan);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }



    /**
     * Builds the group-running detail query. The parameter is signed under the plain key "id".
     */
    public static String getGroupRunningDetail(String id) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("id", id);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        GroupRunningDetail getSportPlan = new GroupRunningDetail(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),id);
        String dataT = new Gson().toJson(getSportPlan);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }


    /**
     * Builds the join request for a companion-running entry. hours is passed as a String and is
     * signed together with cr_id.
     */
    public static String joinCompanionRunning(String cr_id,String hours) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("cr_id", cr_id);
        sign_map.put("hours", hours);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        JoinCompanionRunning getSportPlan = new JoinCompanionRunning(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),cr_id,hours);
        String dataT = new Gson().toJson(getSportPlan);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds the detail query for the companion-running entry named by cr_id.
     */
    public static String getCompanionRunningDetail(String cr_id) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("cr_id", cr_id);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        GetCompanionRunningDetail getCompanionRunningDetail = new GetCompanionRunningDetail(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(), cr_id);
        String dataT = new Gson().toJson(getCompanionRunningDetail);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }


    /**
     * Builds a paged companion-running order list. Since every parameter here is a String, Java
     * tells this one-argument overload from the one below by argument count alone.
     */
    public static String companionRunningOrder(String page) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("page", page);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        CompanionRunningOrder getCompanionRunningDetail = new CompanionRunningOrder(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(), page);
        String dataT = new Gson().toJson(getCompanionRunningDetail);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * This fourteen-argument overload builds a publishMalathionRequest. It carries a title, a
     * cover and image set, start and end places with coordinates, a distance, start and end times,
     * a cost and a people limit.
     */
    public static String companionRunningOrder( String title, String cover_url, String url_set, String start_place,
                                             String start_latitude, String start_longitude, String end_place, String end_latitude,
                                             String end_longitude, String distance, String start_time, String end_time,
                                             String cost, String people_limit) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());

        sign_map.put("title", title);
        sign_map.put("cover_url", cover_url);
        sign_map.put("url_set", url_set);
        sign_map.put("start_place", start_place);
        sign_map.put("start_latitude", start_latitude);
        sign_map.put("start_longitude", start_longitude);
        sign_map.put("end_place", end_place);
        sign_map.put("end_latitude", end_latitude);
        sign_map.put("end_longitude", end_longitude);
        sign_map.put("distance", distance);
        sign_map.put("start_time", start_time);
        sign_map.put("end_time", end_time);
        sign_map.put("cost", cost);
        sign_map.put("people_limit", people_limit);


        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        // The fourteen values follow user_id and token in the same order they are put into the map
        // above.
        publishMalathionRequest publishMalathionRequest = new publishMalathionRequest(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),
                title,  cover_url,  url_set,  start_place,
                start_latitude,  start_longitude,  end_place,  end_latitude,
                end_longitude,  distance, start_time,  end_time,
                cost, people_limit);
        String dataT = new Gson().toJson(publishMalathionRequest);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds the paged list query with a type and a keyword. A keyword with spaces or symbols
     * needs no escaping here, because the whole JSON is encrypted and then URL-encoded.
     */
    public static String getMalathionList( String page, String type, String keyword) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("page", page);
        sign_map.put("type", type);
        sign_map.put("keyword", keyword);



        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        MalathionListRequest MalathionListRequest = new MalathionListRequest(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),
                page, type,  keyword);
        String dataT = new Gson().toJson(MalathionListRequest);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds the detail query for the entry named by om_id. Its map matches joinMalathion, but the
     * request class differs.
     */
    public static String getMalathionDetails(String om_id) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("om_id", om_id);


        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        getMalathionDetailsRequest MalathionListRequest = new getMalathionDetailsRequest(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),
                om_id);
        String dataT = new Gson().toJson(MalathionListRequest);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds a new group challenge from a challenge type, a start time and a coin amount, all
     * Strings passed through unchanged.
     */
    public static String publishGroupChallenge( String challenge_type, String start_time, String coin) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("challenge_type", challenge_type);
        sign_map.put("start_time", start_time);
        sign_map.put("coin", coin);


        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        publishGroupChallenge publishGroupChallenge = new publishGroupChallenge(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),
                challenge_type, start_time,  coin);
        String dataT = new Gson().toJson(publishGroupChallenge);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds the join request for group challenge gc_id on the given team.
     */
    public static String joinGroupChallenge( String gc_id, String team) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("gc_id", gc_id);
        sign_map.put("team", team);


        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        joinGroupChallenge joinGroupChallenge = new joinGroupChallenge(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),
                gc_id, team);
        String dataT = new Gson().toJson(joinGroupChallenge);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }


    /**
     * Builds an order completion in two variants chosen by type. The pay password is hashed first.
     * Then the id is signed under cru_id or aru_id, and it is wrapped in
     * FinishCompanionRunningOrder or FinishCompanionRunningOrder2 to match.
     */
    public static String finishCompanionRunningOrder(String cru_id,String pay_password,String type){
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }

        // Hashing happens before the map is filled, so the same hash is signed and placed in
        // whichever request class is chosen below.
        pay_password = MD5.getMd5(pay_password);
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        // type "3" sends the id as cru_id, any other type as aru_id
        if ("3".equals(type)){

            sign_map.put("cru_id", cru_id);
        }else {
            sign_map.put("aru_id", cru_id);
        }

        // pay_password is put after the branch, so it is signed in both variants.
        sign_map.put("pay_password", pay_password);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));

        String dataT ;
        // This second test must agree with the first, because the map key and the request class go
        // together. For type "3", the sign covers cru_id and FinishCompanionRunningOrder is sent.
        // For "1" or null, the test is false, the sign covers aru_id, and
        // FinishCompanionRunningOrder2 is sent. A null type causes no exception, because the
        // literal is the receiver.
        if ("3".equals(type)){
            FinishCompanionRunningOrder finishCompanionRunningOrder = new FinishCompanionRunningOrder(sign,timestamp,userInfo.getUser_id(), userInfo.getToken(),cru_id,pay_password);
            dataT = new Gson().toJson(finishCompanionRunningOrder);
        }else {
            FinishCompanionRunningOrder2 finishCompanionRunningOrder = new FinishCompanionRunningOrder2(sign,timestamp,userInfo.getUser_id(), userInfo.getToken(),cru_id,pay_password);
            dataT = new Gson().toJson(finishCompanionRunningOrder);
        }
        // Only one of the two JSON strings is built; the encryption and encoding step is shared by
        // both branches.
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds the completion of an accompany-running order. It names the other user, a coin amount
     * and a start time, and unlike finishCompanionRunningOrder it carries no pay password.
     */
    public static String finishAccompanyRunningOrder( String target_user_id, String coin, String start_time) {
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("target_user_id", target_user_id);
        sign_map.put("coin", coin);
        sign_map.put("start_time", start_time);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        finishAccompanyRunningOrder finishAccompanyRunningOrder = new finishAccompanyRunningOrder(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),
                target_user_id, coin,  start_time);
        String dataT = new Gson().toJson(finishAccompanyRunningOrder);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }


    /**
     * Builds the paged list of personal challenge applications near a position.
     */
    public static String personalChallengeApplyList(String longitude,String latitude,String page){
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("longitude", longitude);
        sign_map.put("latitude", latitude);
        sign_map.put("page", page);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        personalChallengeApplyList personalChallengeApplyList = new personalChallengeApplyList(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(), longitude, latitude, page);
        String dataT = new Gson().toJson(personalChallengeApplyList);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }


    /**
     * Builds the answer to the personal challenge pc_id, with result carrying the answer.
     */
    public static String personalChallengeConfirm(String pc_id,String result){
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("pc_id", pc_id);
        sign_map.put("result", result);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        personalChallengeConfirm personalChallengeApplyList = new personalChallengeConfirm(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(), pc_id, result);
        String dataT = new Gson().toJson(personalChallengeApplyList);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds the detail query for the personal challenge pc_id.
     */
    public static String personalChallengeDetail(String pc_id){
        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("pc_id", pc_id);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        personalChallengeDetail personalChallengeApplyList = new personalChallengeDetail(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(), pc_id);
        String dataT = new Gson().toJson(personalChallengeApplyList);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Builds a new companion-running offer from eleven caller fields: title, cover, image set,
     * place with coordinates, gender limit, start and end times, reward and introduction. All of
     * them are signed and sent as given.
     */
    public static String publishCompanionRunning( String title, String cover_url, String url_set, String place, String latitude, String longitude, String gender_limit, String start_time, String end_time, String reward, String introduction) {

        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("title", title);
        sign_map.put("cover_url", cover_url);
        sign_map.put("url_set", url_set);
        sign_map.put("place", place);
        sign_map.put("latitude", latitude);
        sign_map.put("longitude", longitude);
        sign_map.put("gender_limit", gender_limit);
        sign_map.put("start_time", start_time);
        sign_map.put("end_time", end_time);
        sign_map.put("reward", reward);
        sign_map.put("introduction", introduction);


        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        PublishCompanionRunning PublishAccompanyRunning1 = new PublishCompanionRunning(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),
                title, cover_url, url_set,place, latitude, longitude, gender_limit, start_time, end_time,reward, introduction);
        String dataT = new Gson().toJson(PublishAccompanyRunning1);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }


    /**
     * Builds a new accompany-running event from sixteen caller fields, running_type through
     * reward. The constructor below takes them in the same order as the map keys, and since all
     * are Strings, that order is the only guard against a mix-up.
     */
    public static String publishAccompanyRunning(String running_type, String title, String cover_url, String url_set, String start_place, String start_latitude, String start_longitude, String end_place, String end_latitude, String end_longitude, String distance, String gender_limit, String start_time, String end_time, String people_limit, String reward) {

        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("running_type", running_type);
        sign_map.put("title", title);
        sign_map.put("cover_url", cover_url);
        sign_map.put("url_set", url_set);
        sign_map.put("start_place", start_place);
        sign_map.put("start_latitude", start_latitude);
        sign_map.put("start_longitude", start_longitude);
        sign_map.put("end_place", end_place);
        sign_map.put("end_latitude", end_latitude);
        sign_map.put("end_longitude", end_longitude);
        sign_map.put("distance", distance);
        sign_map.put("gender_limit", gender_limit);
        sign_map.put("start_time", start_time);
        sign_map.put("end_time", end_time);
        sign_map.put("people_limit", people_limit);
        sign_map.put("reward", reward);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        System.out.println("sign"+sign);
        PublishAccompanyRunning PublishAccompanyRunning1 = new PublishAccompanyRunning(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),
                running_type, title, cover_url, url_set, start_place, start_latitude, start_longitude, end_place, end_latitude, end_longitude, distance, gender_limit, start_time, end_time, people_limit,reward);
        String dataT = new Gson().toJson(PublishAccompanyRunning1);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        System.out.println("加密后"+data);
        return data;
    }

    /**
     * Builds a new group chat at a position, with a list of users and a place name. user_list is
     * one String, so several users reach here already combined.
     */
    public static String createGroupChat( String latitude, String longitude, String user_list, String place) {

        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("latitude", latitude);
        sign_map.put("longitude", longitude);
        sign_map.put("user_list", user_list);
        sign_map.put("place", place);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        // The coordinates go to the constructor as longitude then latitude. Keep them aligned with
        // that constructor's own parameter order when editing, since the map keys decide only what
        // the sign covers.
        CreateGroupChat createGroupChat = new CreateGroupChat(sign, timestamp, userInfo.getUser_id(), userInfo.getToken(),
                 longitude, latitude,user_list, place);
        String dataT = new Gson().toJson(createGroupChat);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }



    /**
     * Builds the ranking page query from time, type and page. It is the only builder here whose
     * request class, RunnerRank, comes from the entity package rather than net.request.
     */
    public static String userRank(String time, String type, String page) {

        String data = null;
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo == null) {
            return data;
        }
        String timestamp = CommonUtils.getStrUnixTime();
        Map<String, String> sign_map = new HashMap<String, String>();
        sign_map.put("version", Config.NET.VERSION);
        sign_map.put("client", "android");
        sign_map.put("user_id", userInfo.getUser_id());
        sign_map.put("token", userInfo.getToken());
        sign_map.put("time", time);
        sign_map.put("type", type);
        sign_map.put("page", page);
        String sign = MD5.getMd5(timestamp, CommonUtils.map2Str(sign_map));
        RunnerRank runnerRank = new RunnerRank(sign,timestamp,userInfo.getUser_id(), userInfo.getToken(),time,type,page);
        String dataT = new Gson().toJson(runnerRank);
        data = URLEncoder.encode(AES.Encrypt(dataT));
        return data;
    }

    /**
     * Posts an already built payload as a quick check. The string from any builder goes in as the
     * form field "data", sent to the path url appended to a fixed base. The call is queued with
     * enqueue, so the method returns at once and the response arrives later on an OkHttp
     * background thread. A new OkHttpClient is made on every call.
     */
    public static void testConnect(String url, String data) {
        OkHttpClient client = new OkHttpClient();
        // FormBody escapes the value itself, on top of the URLEncoder step inside each builder, so
        // the server sees the builder's URL-encoded text after one form decode.
        RequestBody requestBody = new FormBody.Builder().add("data", data).build();
        Request request = new Request.Builder().url("http://api.example/" + url).post(requestBody).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read into a string and logged at error level with a fixed
                // suffix, so each answer shows up in the log. A failed call goes to onFailure
                // instead, whose body is empty.
                LogUtils.e(response.body().string()+"-----------testConnect response");
            }
        });
    }


}
