/*
 * Drives the challenge and group-run features under Robolectric against a fresh ApiServer per
 * test, checking coin balances before and after each stake, fee or payment. Users come from
 * user(), which registers, completes the first profile step and deposits coins. as() switches the
 * phone's logged-in user, and user(), coins() and payPassword() all call it, so the user acting
 * next is whoever the last of these named. Some steps go through the UI with Phone, others call
 * the models directly and wait on a NetAndStorageTest.Result. Balances are compared as doubles
 * with zero tolerance.
 */
package com.raldenix.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.GroupChallengeListEntity;
import com.raldenix.motion.common.entity.RegisterCompleteProfileOneEntity;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.entity.personalChallengeList;
import com.raldenix.motion.common.utils.CommonUtils;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.model.UserModel;
import com.raldenix.motion.server.ApiServer;
import com.raldenix.motion.v.activity.AccompanyOrder;
import com.raldenix.motion.v.activity.CoachActivity;
import com.raldenix.motion.v.activity.DekaronNoteActivity;
import com.raldenix.motion.v.activity.InviteActivity;
import com.raldenix.motion.v.activity.InviteOrAccompany;
import com.raldenix.motion.v.activity.MainActivity;
import com.raldenix.motion.v.activity.MarathonActivity;
import com.raldenix.motion.v.activity.MarathonDetailsActivity;
import com.raldenix.motion.v.activity.PersonalChallenge;
import com.raldenix.motion.v.activity.PersonalChallengeDetails;
import com.raldenix.motion.v.activity.PublishMarathon;
import com.raldenix.motion.v.activity.SecretaryActivity2;
import com.raldenix.motion.v.activity.TeamChallengeActivity;
import com.raldenix.motion.v.activity.TeamChallengeDetails;
import com.raldenix.motion.v.activity.TeamSport;
import com.raldenix.motion.v.activity.TeamSportInfoActivity;
import com.raldenix.motion.v.activity.UserRankActivity;
import com.raldenix.motion.v.fragment.StartRunJiBuFragment;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {
    private ApiServer server;
    private Phone phone;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        phone = new Phone();
        // latLng is a static field, so it is set before each test to a fixed point for any screen
        // started later.
        StartRunJiBuFragment.latLng = new LatLng(30.5, 114.3);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A registered user (gender given) into whose wallet the exchange has paid coins. */
    private UserInfo user(String number, String nickname, String coins) {
        UserInfo u = NetAndStorageTest.register(server, nickname, number, null);
        as(u);
        NetAndStorageTest.Result<RegisterCompleteProfileOneEntity> profile = new NetAndStorageTest.Result<>();
        // Fills the first profile step for the new user's id and token; await waits for the answer
        // before coins are paid in.
        new RegisterModel(null).registerCompleteProfileOne(GenerateParam.registerCompleteProfileOne(u.getUser_id(), u.getToken(), "170", "cm", "60", "kg", "1", "20.8", "21", ""), profile);
        profile.await();
        // Coins go in through the server's wallet, not the app, and are given as a string such as
        // 100.
        server.wallet().deposit(number, coins);
        return u;
    }

    /** The phone is now this user's, as after logging in. */
    private void as(UserInfo u) {
        HibernateUtils.saveUserInfo(u);
        HibernateUtils.changeLoginState(true);
    }

    /**
     * Switches the phone to u before reading the balance, so after coins(b) the current user is b;
     * tests call as() again before acting as someone else.
     */
    private double coins(UserInfo u) {
        as(u);
        NetAndStorageTest.Result<UserInfo> r = new NetAndStorageTest.Result<>();
        new UserModel(null).baseInfo(GenerateParam.baseInfo(), r);
        // The balance arrives as the text ylc_balance and is parsed, so 70 becomes 70.0.
        return Double.parseDouble(r.await().getYlc_balance());
    }

    /**
     * Requests an SMS of the pay-password type, then uses the server's stored code to set password
     * as both the new and the confirm value; the phone stays logged in as u.
     */
    private void payPassword(UserInfo u, String password) {
        as(u);
        NetAndStorageTest.Result<EmptyEntity> sms = new NetAndStorageTest.Result<>();
        new RegisterModel(null).sendSmsCode(GenerateParam.sendSmsCode(u.getPhone(), Config.NET.SMS_TYPE.CHANGEPAYPASSWORD), sms);
        sms.await();
        NetAndStorageTest.Result<EmptyEntity> set = new NetAndStorageTest.Result<>();
        new UserModel(null).changePayPassword(GenerateParam.changePayPassword(server.store().smsCode(u.getPhone()), password, password), set);
        set.await();
    }

    private void start(Class<? extends android.app.Activity> screen) {
        phone.start(screen);
        // settle after start lets the screen's first load finish before its views are read.
        phone.settle();
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    private String toast() {
        // Returns the latest toast Robolectric recorded, which stays until a newer one replaces
        // it, so an action that shows no toast leaves the old text here.
        return ShadowToast.getTextOfLatestToast();
    }

    /** On the publish form of an invite or go-together run: both places from the map, a time today. */
    private void placesAndTimes(String from, String to) {
        // Both locations are set the same way: open the picker, tap the map, confirm.
        for (String place : new String[]{"btn_start_location", "btn_end_location"}) {
            phone.tap(place);
            phone.tap("map_content");
            phone.tap("确定");
        }
        phone.tap("btn_start_time");
        phone.type("timePicker", from);
        phone.tap("确定");
        phone.tap("btn_end_time");
        phone.type("timePicker", to);
        phone.tap("确定");
    }

    @Test
    public void challengeTabOpensMarathonsPersonalAndTeamChallenges() {
        as(user("13900000901", "甲", "0"));
        start(MainActivity.class);
        phone.tap("main_btn_2");
        phone.tap("frag_pk1");
        assertTrue(phone.activity() instanceof MarathonActivity);
        phone.back();
        phone.tap("frag_pk2");
        assertTrue(phone.activity() instanceof PersonalChallenge);
        phone.back();
        phone.tap("frag_pk3");
        assertTrue(phone.activity() instanceof TeamChallengeActivity);
    }

    @Test
    public void aChallengeFromTheRankingIsAcceptedByItsTargetAndRecorded() {
        UserInfo a = user("13900000911", "阿甲", "100");
        UserInfo b = user("13900000912", "阿乙", "50");
        // b challenges a from the ranking with a stake of 30: b's 50 coins drop to 20 once the
        // challenge is sent.
        as(b);
        start(UserRankActivity.class);
        phone.tap("btn_ylc");
        phone.tap("contacts_more");
        phone.type("et_sc_ylc", "30");
        phone.tap("btn_sc_confirm");
        assertEquals("挑战已成功发送", toast());
        assertEquals(20, coins(b), 0);

        as(a);
        // The target answers on SecretaryActivity2; accepting takes the same 30 from a, so 100
        // becomes 70, and btn_t no longer shows.
        start(SecretaryActivity2.class);
        assertEquals("阿乙", text("vsci_title"));
        phone.tap("同意");
        assertEquals("操作成功", toast());
        assertNull(phone.find("btn_t"));
        assertEquals(70, coins(a), 0);

        // The accepted challenge then shows on a's personal list, its details and the challenge
        // record.
        start(PersonalChallenge.class);
        assertEquals("待开始", text("status"));
        phone.tap("阿乙");
        assertTrue(phone.activity() instanceof PersonalChallengeDetails);
        assertEquals("阿甲", text("my_nickname"));
        assertEquals("阿乙", text("another_nickname"));
        start(DekaronNoteActivity.class);
        assertEquals("个人PK", text("dekaron_type"));
        assertEquals("阿乙", text("dekaron_name"));
    }

    @Test
    public void aStakeNeedsTheBalanceOnlyTheTargetAnswersAndARefusalPaysTheStakeBack() {
        UserInfo a = user("13900000921", "阿甲", "100");
        UserInfo b = user("13900000922", "阿乙", "50");
        as(b);
        // getUnixTime()/1000 gives seconds, and 86400 more puts the deadline one day ahead.
        long tomorrow = CommonUtils.getUnixTime() / 1000 + 86400;
        NetAndStorageTest.Result<EmptyEntity> tooMuch = new NetAndStorageTest.Result<>();
        // A stake of 80 is more than b's 50 and is refused with the low-balance message.
        new SocialModel(null).finishAccompanyRunningOrder(GenerateParam.finishAccompanyRunningOrder(a.getUser_id(), "80", "" + tomorrow), tooMuch);
        tooMuch.await();
        assertEquals("余额不足", tooMuch.error.message);
        NetAndStorageTest.Result<EmptyEntity> sent = new NetAndStorageTest.Result<>();
        new SocialModel(null).finishAccompanyRunningOrder(GenerateParam.finishAccompanyRunningOrder(a.getUser_id(), "30", "" + tomorrow), sent);
        sent.await();
        NetAndStorageTest.Result<List<personalChallengeList>> mine = new NetAndStorageTest.Result<>();
        new RegisterModel(null).personalChallengeList(GenerateParam.baseInfo(), mine);
        NetAndStorageTest.Result<EmptyEntity> self = new NetAndStorageTest.Result<>();
        // b fetches its own list and tries to accept the challenge it sent; only the challenged
        // user may answer.
        new RegisterModel(null).personalChallengeConfirm(GenerateParam.personalChallengeConfirm("" + mine.await().get(0).getPc_id(), "1"), self);
        self.await();
        assertEquals("只有被挑战的用户可以应战", self.error.message);

        as(a);
        start(SecretaryActivity2.class);
        // a refuses: b's stake is paid back, 50 - 30 + 30 = 50, and a's 100 never moved.
        phone.tap("拒绝");
        assertEquals(50, coins(b), 0);
        assertEquals(100, coins(a), 0);
    }

    @Test
    public void aTeamChallengeIsPublishedWithItsStakeAndJoinedOnceOnTheOtherSide() {
        UserInfo a = user("13900000931", "阿甲", "100");
        UserInfo b = user("13900000932", "阿乙", "15");
        as(a);
        start(TeamChallengeActivity.class);
        phone.tap("team_create_challenge");
        // A 2 v 2 challenge with a 10-coin stake: a pays on creating it, 100 to 90, and team one
        // still lacks one member.
        phone.tap("choose_nof");
        phone.tap("2 v 2");
        phone.type("coin", "10");
        phone.tap("button");
        assertEquals("创建成功", toast());
        assertEquals("缺1人", text("team_one_remain"));
        assertEquals(90, coins(a), 0);

        as(b);
        start(TeamChallengeActivity.class);
        // b joins the other side, paying 15 to 5; a second join through join_team is refused and
        // not charged again.
        phone.tap("join_team2");
        assertEquals("加入成功", toast());
        phone.tap("join_team");
        assertEquals("你已加入该挑战", toast());
        assertEquals(5, coins(b), 0);
        phone.tap("vtci_cost");
        assertTrue(phone.activity() instanceof TeamChallengeDetails);
        // No steps yet, so team two shows 0.0.
        assertEquals("0.0", text("team_two_steps"));
        // A member's steps come as fractional text, as in the entity's sample.
        String sample = "{\"team_two\":[{\"nickname\":\"昵称一\",\"steps\":\"500.50\"}]}";
        assertEquals(500.5, new Gson().fromJson(sample, GroupChallengeListEntity.class).getTeam_two().get(0).getSteps(), 0);
    }

    @Test
    public void groupRunsShowTheirBannerAndTakeTheFeeOnce() {
        as(user("13900000941", "阿甲", "12"));
        start(TeamSport.class);
        assertEquals("周末晨跑团 · 每周六早七点滨江集合", text("team_sport_banner"));
        phone.tap("周末晨跑团");
        assertTrue(phone.activity() instanceof TeamSportInfoActivity);
        assertEquals("5YLC", text("textView4"));
        // Joining costs 5 of the 12 coins once and a second tap is refused; the 7 left is too
        // little for the second group.
        phone.tap("报名");
        assertEquals("报名成功！", toast());
        phone.tap("报名");
        assertEquals("你已报名该活动", toast());
        phone.back();
        phone.tap("越野徒步团");
        phone.tap("报名");
        assertEquals("余额不足", toast());
    }

    @Test
    public void marathonsListByTypeAndKeywordSignUpAndPublish() {
        UserInfo a = user("13900000951", "阿甲", "30");
        as(a);
        start(MarathonActivity.class);
        // A keyword search for another event hides 滨江半程马拉松; the type menu then lists type 2.
        phone.type("pk_search", "山城");
        phone.enter("pk_search");
        assertNull(phone.find("滨江半程马拉松"));
        phone.tap("open_menu");
        phone.tap("类型2");
        phone.tap("湖畔十公里夜跑");
        assertTrue(phone.activity() instanceof MarathonDetailsActivity);
        assertEquals("报名费用:10", text("maration_cost"));
        // Signing up costs the listed 10: 30 becomes 20.
        phone.tap("报名");
        assertEquals("报名成功", toast());
        assertEquals(20, coins(a), 0);

        phone.tap("发布");
        assertTrue(phone.activity() instanceof PublishMarathon);
        // A new marathon with cost 8 is published and then found under type 1 showing that cost.
        phone.type("marathon_distance", "5");
        phone.type("marathon_cost", "8");
        phone.type("marathon_people_limit", "100");
        phone.tap("marathon_start_time");
        phone.type("timePicker", "08:00");
        phone.tap("确定");
        phone.tap("marathon_end_time");
        phone.type("timePicker", "10:00");
        phone.tap("确定");
        phone.tap("发布");
        assertEquals("发布成功", toast());
        phone.back();
        phone.tap("open_menu");
        phone.tap("类型1");
        assertEquals("报名费用:8", text("vcm_cost"));
    }

    @Test
    public void anInviteRunIsPublishedJoinedAndPaidByItsPublisherWithThePayPassword() {
        UserInfo a = user("13900000961", "阿甲", "100");
        UserInfo b = user("13900000962", "阿乙", "0");
        // payPassword leaves the phone as a, who publishes an invite run with a 20-coin join
        // price.
        payPassword(a, "123456");
        start(InviteOrAccompany.class);
        phone.tap("r2");
        placesAndTimes("00:00", "00:30");
        phone.type("money_join", "20");
        phone.tap("发布");
        assertEquals("发布成功", toast());

        as(b);
        start(InviteOrAccompany.class);
        phone.tap("阿甲");
        assertTrue(phone.activity() instanceof InviteActivity);
        phone.tap("报名");
        assertTrue(phone.find("报名成功") != null);

        as(a);
        start(AccompanyOrder.class);
        phone.tap("toolbar2_btn_more");
        phone.tap("邀跑订单");
        assertEquals("阿乙", text("vaoi_nick_name"));
        // The wrong pay password is refused first; the right one moves 20 from a to b, 100 to 80
        // and 0 to 20, and btn_confirm then reads completed.
        phone.tap("确认支付");
        phone.type("input_pay_password", "654321");
        phone.tap("支付");
        assertEquals("支付密码错误", toast());
        phone.type("input_pay_password", "123456");
        phone.tap("支付");
        assertEquals("支付成功", toast());
        assertEquals("已完成", text("btn_confirm"));
        assertEquals(80, coins(a), 0);
        assertEquals(20, coins(b), 0);
    }

    @Test
    public void aCompanionIsHiredAndPaidOnlyWhenTheBalanceAllows() {
        UserInfo a = user("13900000971", "阿甲", "10");
        UserInfo b = user("13900000972", "阿乙", "0");
        as(b);
        start(InviteOrAccompany.class);
        // b publishes a companion offer at 15 coins.
        phone.tap("p_running");
        phone.tap("r2");
        phone.type("pi_nick_name", "五公里配速陪跑");
        phone.type("need_money", "15");
        phone.type("introduction_input", "带你跑进三十分钟");
        phone.tap("发布");
        assertEquals("发布成功", toast());

        // payPassword also switches the phone to a for the hiring.
        payPassword(a, "123456");
        start(InviteOrAccompany.class);
        phone.tap("p_running");
        phone.tap("阿乙");
        assertTrue(phone.activity() instanceof CoachActivity);
        phone.tap("雇佣");
        phone.tap("查看订单");
        assertTrue(phone.activity() instanceof AccompanyOrder);
        // a holds only 10, short of 15, so the first payment fails; after a 10-coin deposit it
        // goes through, leaving 20 - 15 = 5 for a and 15 for b.
        phone.tap("确认支付");
        phone.type("input_pay_password", "123456");
        phone.tap("支付");
        assertEquals("余额不足", toast());
        // The deposit goes straight to the server wallet while the order screen stays open for the
        // retry.
        server.wallet().deposit(a.getPhone(), "10");
        phone.tap("确认支付");
        phone.type("input_pay_password", "123456");
        phone.tap("支付");
        assertEquals("支付成功", toast());
        assertEquals(5, coins(a), 0);
        assertEquals(15, coins(b), 0);
    }

    @Test
    public void aGoTogetherRunIsPublishedAsTheKindOnScreenAndJoinedOnce() {
        UserInfo a = user("13900000981", "阿甲", "0");
        as(a);
        start(InviteOrAccompany.class);
        phone.tap("r2");
        phone.tap("invite_type");
        phone.tap("结伴跑");
        // The date is picked as tomorrow's year, month and day, and the button must then show it
        // as LocalDate.toString gives it.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        phone.tap("btn_date_choose");
        phone.pick("date_picker_year", "" + tomorrow.getYear());
        phone.pick("date_picker_month", "" + tomorrow.getMonthValue());
        phone.pick("date_picker_day", "" + tomorrow.getDayOfMonth());
        phone.tap("date_picker_confirm");
        assertEquals(tomorrow.toString(), text("btn_date_choose"));
        placesAndTimes("07:00", "08:00");
        // input_num is 3; after publishing, a's own run is not listed on a's screen.
        phone.type("input_num", "3");
        phone.tap("发布");
        assertEquals("发布成功", toast());
        assertNull(phone.find("阿甲"));

        as(user("13900000982", "阿乙", "0"));
        start(InviteOrAccompany.class);
        phone.tap("acc_running");
        // Another user joins once and the toast ends with the reward 0; a second join is refused.
        phone.tap("参与");
        assertEquals("报名成功，可获得0", toast());
        phone.tap("参与");
        assertEquals("你已报名", toast());
    }
}
