package com.raldenix.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import com.baidu.location.LocationClient;
import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.SendRedEntity;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.view.recycle.YRecyclerView;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.model.UserModel;
import com.raldenix.motion.server.ApiServer;
import com.raldenix.motion.v.activity.BillActivity;
import com.raldenix.motion.v.activity.CurrencyPayment;
import com.raldenix.motion.v.activity.EverydayTaskActivity;
import com.raldenix.motion.v.activity.FollowIncomeActivity;
import com.raldenix.motion.v.activity.MainActivity;
import com.raldenix.motion.v.activity.OpenVipActivity;
import com.raldenix.motion.v.activity.QRCodeActivity;
import com.raldenix.motion.v.activity.RewardExplainActivity;
import com.raldenix.motion.v.activity.RewardShakeActivity;
import com.raldenix.motion.v.activity.TradeNoteActivity;
import com.raldenix.motion.v.activity.YLCBalanceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Started before each test and stopped after it, so every test sees only the users and coins
     * it made.
     */
    private ApiServer server;
    /**
     * A new Phone per test; screens are started on it with open().
     */
    private Phone phone;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        phone = new Phone();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void balanceShowsCoinsAndTopUpIsUnpaid() {
        user("13800010001", "", "50");
        open(YLCBalanceActivity.class);
        // The screen shows the balance with two decimals, while balance() reads the server's plain
        // "50".
        assertEquals("50.00", text("balance_num"));
        phone.type("ylc_trade_id", "100");
        phone.tap("btn_confirm_charge");
        assertTrue(phone.screen().contains("toast: 充值未支付"));
        // The top-up was refused as unpaid, so the server balance is still the 50 that user()
        // deposited.
        assertEquals("50", balance("13800010001"));
        phone.tap("btn_trade_note");
        assertEquals(TradeNoteActivity.class, phone.activity().getClass());
        assertTrue(phone.screen().contains("转入"));
    }

    @Test
    public void billShowsThePriceFeedAndLoadsTheNextPage() {
        UserInfo u = user("13800010002", "", "1");
        // Eleven deposits plus the one from user() make twelve records: a page of ten, then two
        // more on the next page.
        for (int i = 0; i < 11; i++) {
            server.wallet().deposit("13800010002", "1");
        }
        open(BillActivity.class);
        // The price feed's current figure, shown before any scrolling.
        assertEquals("0.58", text("this_num"));
        assertEquals(10, rows("bill_list"));
        // A next page that fails (the session ran out) is asked for again on the next scroll.
        String token = u.getToken();
        // Storing the user with a bad token makes the next-page request fail, so the list stays at
        // ten rows.
        u.setToken("expired");
        login(u);
        phone.scroll("bill_list");
        assertEquals(10, rows("bill_list"));
        u.setToken(token);
        // The real token is stored again so the retried page can load.
        login(u);
        ((YRecyclerView) phone.find("bill_list")).getRecyclerView().scrollBy(0, -100000);
        phone.scroll("bill_list");
        assertEquals(12, rows("bill_list"));
        // A price feed with no rows leaves the figure empty.
        Config.PRICE_URL = server.url() + "k1d.snap.json?variety=NONE";
        open(BillActivity.class);
        assertEquals("", text("this_num"));
    }

    @Test
    public void referralEarningsByType() {
        UserInfo a = user("13800010003", "", null);
        UserInfo b = user("13800010004", a.getUser_id(), null);
        // A refers B, and B refers C; C is made last and so is the stored login.
        user("13800010005", b.getUser_id(), "100");
        NetAndStorageTest.Result<EmptyEntity> vip = new NetAndStorageTest.Result<>();
        // C buys tier 2 with its 100 coins, which pays B 10 and A 5 as referral earnings.
        new UserModel(null).upgradeMember(GenerateParam.upgradeMember("2"), vip);
        vip.await();
        assertEquals("10", balance("13800010004"));
        login(a);
        open(FollowIncomeActivity.class);
        assertEquals(1, rows("fi_content"));
        assertEquals("5.00", text("fi_m_num"));
        phone.tap("btn_fi_1");
        // A's one earning is listed under the second filter and none under the first.
        assertEquals(0, rows("fi_content"));
        phone.tap("btn_fi_2");
        assertEquals(1, rows("fi_content"));
        open(TradeNoteActivity.class);
        assertTrue(phone.screen().contains("推荐收益"));
    }

    @Test
    public void sendCoinsToAnAddressAndToAPhone() {
        UserInfo b = user("13800010006", "", null);
        // The sender is made last, so it is the stored login on both payment screens.
        user("13800010007", "", "50");
        open(CurrencyPayment.class);
        phone.type("input_account", b.getWallet_address());
        phone.type("input_money", "20");
        phone.type("input_password", "000000");
        phone.tap("btn_transfer_accounts");
        // A wrong pay password is refused before any coins move; the right one is tried next.
        assertTrue(phone.screen().contains("toast: 支付密码错误"));
        phone.type("input_password", "123456");
        phone.tap("btn_transfer_accounts");
        assertTrue(phone.screen().contains("toast: 转账成功"));

        open(QRCodeActivity.class);
        phone.type("qr_phone", "13800010006");
        phone.type("qr_money", "31");
        phone.type("qr_pawd", "123456");
        phone.tap("toolbar2_btn_more");
        // After the first transfer the sender holds 30, so 31 is more than the balance.
        assertTrue(phone.screen().contains("toast: 余额不足"));
        phone.type("qr_money", "10");
        phone.tap("toolbar2_btn_more");
        assertTrue(phone.screen().contains("toast: 转账成功"));
        // 50 - 20 - 10 = 20 left for the sender; the receiver gets 20 + 10 = 30.
        assertEquals("20", balance("13800010007"));
        assertEquals("30", balance("13800010006"));
    }

    @Test
    public void redPacketSetOnTheMapIsTakenOnceByAnother() {
        user("13800010008", "", "30");
        open(MainActivity.class);
        // The fix places the map and the packet at this point.
        LocationClient.feed(30.5, 114.3, 10f);
        phone.settle();
        phone.tap("btn_send_red");
        phone.type("tlc", "9");
        phone.type("red_num", "3");
        ((Spinner) phone.find("spinner_red")).setSelection(1);
        phone.type("password", "123456");
        phone.tap("send_red_butten");
        assertTrue(phone.screen().contains("toast: 发送成功!"));

        user("13800010009", "", null);
        open(MainActivity.class);
        // The same fix again, so the second user's map is at the packet's place.
        LocationClient.feed(30.5, 114.3, 10f);
        phone.settle();
        phone.tap("baidu_map");
        phone.back();
        // The packet of 9 split three ways shows 3.00 to this user.
        assertEquals("3.00YLC", text("money"));
        phone.tap("lingqu");
        assertTrue(phone.screen().contains("toast: 领取成功！"));
        phone.tap("baidu_map");
        phone.back();
        phone.tap("lingqu");
        assertTrue(phone.screen().contains("toast: 你已经领过这个红包"));
        // The second claim was refused, so the taker has only the one share of 3; the sender has
        // 30 - 9 = 21.
        assertEquals("3", balance("13800010009"));
        assertEquals("21", balance("13800010008"));
    }

    @Test
    public void shakeOfThreeGivesThePrizeToTheOneWhoShookFirst() {
        // Each user() switches the stored login, so each shake is made by a different user, in
        // this order.
        for (String p : new String[]{"13800010010", "13800010011", "13800010012"}) {
            user(p, "", null);
            open(RewardShakeActivity.class);
            phone.shake();
        }
        // The screen on show is the third shaker's.
        assertEquals(View.VISIBLE, phone.activity().findViewById(R.id.img2_txt).getVisibility());
        assertEquals(View.GONE, phone.activity().findViewById(R.id.img1_txt).getVisibility());
        // The first shaker got 1 coin and the third got none.
        assertEquals("1", balance("13800010010"));
        assertEquals("0", balance("13800010012"));
    }

    @Test
    public void vipBuysOnlyAHigherTierAndOnlyWithTheCoins() {
        user("13800010013", "", "150");
        open(OpenVipActivity.class);
        // The first tier's button starts disabled for a new user.
        assertFalse(phone.find("vip1_btn").isEnabled());
        phone.tap("vip3_btn");
        // The third tier costs 300, more than the 150 held, and is refused below.
        assertTrue(phone.screen().contains("系统将扣除300YLC"));
        phone.tap("btn_open_vip");
        assertTrue(phone.screen().contains("toast: 余额不足"));
        phone.tap("vip2_btn");
        phone.tap("btn_open_vip");
        assertTrue(phone.screen().contains("toast: 开通成功"));
        assertFalse(phone.find("vip2_btn").isEnabled());
        assertTrue(phone.find("vip3_btn").isEnabled());
        // Tier 2 cost 100: 150 - 100 = 50.
        assertEquals("50", balance("13800010013"));

        NetAndStorageTest.Result<EmptyEntity> again = new NetAndStorageTest.Result<>();
        // Buying the same tier again through the model, outside the screen, is refused by the
        // server with this message.
        new UserModel(null).upgradeMember(GenerateParam.upgradeMember("2"), again);
        again.await();
        assertEquals("已开通该等级或更高等级的会员", again.error.message);
    }

    @Test
    public void dailyTasksCountWhatTheUserDidToday() {
        user("13800010014", "", "10");
        NetAndStorageTest.Result<SendRedEntity> red = new NetAndStorageTest.Result<>();
        // A red packet and a published post, both sent as this user, are the day's actions the
        // task screen counts.
        new RegisterModel(null).SendRed(GenerateParam.sendRed("3", "1", "1", "123456", "3", "30.5", "114.3"), red);
        red.await();
        NetAndStorageTest.Result<EmptyEntity> share = new NetAndStorageTest.Result<>();
        new SocialModel(null).publishTwitter(GenerateParam.publishTwitter("#入门训练#", "2", "", "", "", "", "", "2", ""), share);
        share.await();
        open(EverydayTaskActivity.class);
        // Three of nine tasks are counted as done.
        assertEquals("3/9", text("progress_txt"));
        assertFalse(phone.find("e2").isEnabled());
        assertFalse(phone.find("e3").isEnabled());
        assertFalse(phone.find("e5").isEnabled());
        assertTrue(phone.find("e1").isEnabled());
        phone.tap("e6");
        // The e6 task leads to the shake screen.
        assertEquals(RewardShakeActivity.class, phone.activity().getClass());
        phone.back();
        phone.tap("toolbar2_btn_more");
        assertEquals(RewardExplainActivity.class, phone.activity().getClass());
        // The explanation screen's WebView was loaded with HTML data holding this text.
        assertTrue(shadowOf((WebView) phone.find("tv1")).getLastLoadDataWithBaseURL().data.contains("每日任务奖励"));
    }

    /** Registers through the app's own model, takes coins in from the exchange platform, logs in and sets the pay password 123456. */
    private UserInfo user(String phoneNo, String recommend, String coins) {
        // One model serves both the login and the SMS request.
        RegisterModel model = new RegisterModel(null);
        NetAndStorageTest.register(server, "u" + phoneNo, phoneNo, recommend);
        if (coins != null) {
            server.wallet().deposit(phoneNo, coins);
        }
        NetAndStorageTest.Result<UserInfo> in = new NetAndStorageTest.Result<>();
        // Logs in with the password "pw" that every test's balance() also uses.
        model.loginFromPassword(GenerateParam.loginFromPassword(phoneNo, "pw"), in);
        UserInfo u = in.await();
        // The login is stored before the pay-password calls so they are made as this user.
        login(u);
        NetAndStorageTest.Result<EmptyEntity> paySms = new NetAndStorageTest.Result<>();
        // Asks the server for a change-pay-password code, which store().smsCode reads back below.
        model.sendSmsCode(GenerateParam.sendSmsCode(phoneNo, Config.NET.SMS_TYPE.CHANGEPAYPASSWORD), paySms);
        paySms.await();
        NetAndStorageTest.Result<EmptyEntity> pay = new NetAndStorageTest.Result<>();
        new UserModel(null).changePayPassword(GenerateParam.changePayPassword(server.store().smsCode(phoneNo), "123456", "123456"), pay);
        pay.await();
        return u;
    }

    private static void login(UserInfo u) {
        // Clears the stored user, saves this one and marks the login, so models and screens used
        // afterwards act as this user.
        HibernateUtils.clearUserInfo();
        HibernateUtils.saveUserInfo(u);
        HibernateUtils.changeLoginState(true);
    }

    /** The balance the server holds, as a fresh login reads it. */
    private String balance(String phoneNo) {
        NetAndStorageTest.Result<UserInfo> in = new NetAndStorageTest.Result<>();
        new RegisterModel(null).loginFromPassword(GenerateParam.loginFromPassword(phoneNo, "pw"), in);
        // Blocks until the login answers; the balance is the server's string, e.g. "50".
        return in.await().getYlc_balance();
    }

    private void open(Class<? extends Activity> screen) {
        phone.start(screen);
        // Lets the screen's pending work, such as its first requests, finish before the test reads
        // it.
        phone.settle();
    }

    private String text(String id) {
        // The view must be a TextView, or the cast throws.
        return ((android.widget.TextView) phone.find(id)).getText().toString();
    }

    private int rows(String id) {
        // The id may name the RecyclerView itself or a wrapper such as YRecyclerView, whose
        // children are searched in order for the first RecyclerView.
        View v = phone.find(id);
        for (int i = 0; !(v instanceof RecyclerView); i++) {
            v = ((android.view.ViewGroup) phone.find(id)).getChildAt(i);
        }
        // Counts the adapter's items, not the rows on screen.
        return ((RecyclerView) v).getAdapter().getItemCount();
    }
}
