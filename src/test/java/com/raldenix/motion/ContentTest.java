/*
 * Walks the app's content screens as a logged-in user against a local ApiServer. These cover
 * plans, training guides, the secretary and message centre, and several linked screens. Each test
 * registers a fresh number and logs in through MainActivity with loginAs, which also feeds a
 * location fix. It then taps views by id or text through the Phone driver and checks toasts, web
 * content, screen dumps or which activity is in front.
 */
package com.raldenix.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.baidu.location.LocationClient;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.TimeUtils;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.server.ApiServer;
import com.raldenix.motion.v.activity.GoToPingTaiAcvity;
import com.raldenix.motion.v.activity.HealthAdminActivity;
import com.raldenix.motion.v.activity.MainActivity;
import com.raldenix.motion.v.activity.MovementCommActivity;
import com.raldenix.motion.v.activity.PersonalPkActivity;
import com.raldenix.motion.v.activity.SecretaryActivity2;
import com.raldenix.motion.v.activity.SmallSecretaryActivity;
import com.raldenix.motion.v.activity.TrainGuideInfoActivity;
import com.raldenix.motion.v.activity.YlcUseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    private ApiServer server;
    private Phone phone;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        // The phone is created once per test and reused by every login in that test.
        phone = new Phone();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private UserInfo register(String number) {
        // The nickname is the number with a "u" prefix. The message centre test looks for that
        // name.
        return NetAndStorageTest.register(server, "u" + number, number, null);
    }

    /** Registers the phone at the server and logs in through the login screen, ending on MainActivity. */
    private void login(String number) {
        register(number);
        loginAs(number);
    }

    private void loginAs(String number) {
        HibernateUtils.logout();
        phone.start(MainActivity.class);
        phone.settle();
        phone.type("login_username", number);
        phone.type("login_password", "pw");
        phone.tap("btn_login");
        // Feeds a location fix right after the login tap, before the phone settles.
        LocationClient.feed(30.5, 114.3, 10f);
        phone.settle();
    }

    /**
     * True only if the view exists and is visible, so a missing badge and a hidden one both count
     * as not shown.
     */
    private boolean shown(String id) {
        View v = phone.find(id);
        return v != null && v.isShown();
    }

    @Test
    public void joiningAPlanBadgesItAndMakesItTodaysPlan() {
        login("13900001101");
        phone.tap("main_btn_4");
        phone.tap("social_btn_plan");
        // Before the user joins, the first plan has no joined badge.
        assertFalse(shown("join_img1"));
        phone.tap("rlt1");
        WebView web = (WebView) phone.find("webview");
        // The plan detail is loaded into the WebView as HTML data, and the check reads the last
        // data handed to it.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("每周四次轻松跑"));
        phone.tap("加入训练");
        assertTrue(ShadowToast.showedToast("参加成功"));
        // Joining a second time shows a different toast, the latest one.
        phone.tap("加入训练");
        assertEquals("已加入该训练", ShadowToast.getTextOfLatestToast());
        phone.back();
        phone.back();

        phone.tap("social_btn_plan");
        assertTrue(shown("join_img1"));
        assertFalse(shown("join_img2"));
        // The join date shown is today's, formatted by TimeUtils from the current time in seconds.
        assertTrue(phone.screen().contains("[join_tv1] " + TimeUtils.getDataForYear((int) (System.currentTimeMillis() / 1000))));

        // Day one of the beginner plan is a 3000 m outdoor run; 1500 m run today is half of it.
        RunningTest.upload("1", LocalDate.now(), "1500", "600", "3", "");
        phone.back();
        phone.tap("main_btn_3");
        phone.tap("start_run_tv_shiwai");
        // 1500 of 3000 m is reported on the run screen as 50.
        assertTrue(phone.screen().contains("[planed] 50"));
    }

    @Test
    public void sharingAPlanAfterTheConfirmPostsItToTheFeed() {
        login("13900001102");
        phone.tap("main_btn_4");
        phone.tap("social_btn_plan");
        phone.tap("share_img3");
        // Cancelling the confirm dialog must post nothing, so the feed later holds the tag only
        // once.
        phone.tap("取消");
        phone.tap("share_img3");
        phone.tap("确定");
        assertTrue(ShadowToast.showedToast("分享成功"));
        phone.back();
        phone.tap("social_btn_friend_social");
        String feed = phone.screen();
        assertTrue(feed.contains("#高阶训练#"));
        // Equal first and last index means the tag appears exactly once.
        assertEquals(feed.indexOf("#高阶训练#"), feed.lastIndexOf("#高阶训练#"));
    }

    @Test
    public void trainGuidesListAndOpen() {
        login("13900001103");
        phone.tap("main_btn_1");
        phone.tap("movement_lin_train");
        assertTrue(phone.screen().contains("[tg_title] 正确的跑步姿势"));
        phone.tap("跑后拉伸");
        assertTrue(phone.activity() instanceof TrainGuideInfoActivity);
        assertTrue(phone.screen().contains("[train_guide_info_text] 每个动作保持30秒"));
    }

    @Test
    public void secretaryShowsNoticesAndOpensHelpAndMessageCentre() {
        UserInfo me = register("13900001104");
        // The second account becomes the stored user and sends me a friend request. This gives the
        // message centre an entry reading "u13900001114 hi".
        HibernateUtils.saveUserInfo(register("13900001114"));
        NetAndStorageTest.Result<EmptyEntity> request = new NetAndStorageTest.Result<>();
        new SocialModel(null).friendRequest(GenerateParam.friendRequest(me.getUser_id(), "hi", "0", "1"), request);
        request.await();
        loginAs("13900001104");
        phone.tap("main_btn_5");
        phone.tap("btn_secretary");
        assertTrue(phone.screen().contains("[vsci_title] 系统维护通知"));
        phone.tap("user");
        assertTrue(phone.activity() instanceof YlcUseActivity);
        phone.back();
        phone.tap("btn_system_notify");
        assertTrue(phone.activity() instanceof SecretaryActivity2);
        phone.tap("btn_system");
        assertTrue(phone.screen().contains("u13900001114 hi"));
    }

    @Test
    public void otherScreensOfTheGroupDoWhatTheirCodeDoes() {
        login("13900001105");
        phone.tap("main_btn_5");
        phone.tap("btn_ylc");
        phone.tap("btn_platform");
        assertTrue(phone.activity() instanceof GoToPingTaiAcvity);
        // Starting MovementCommActivity and then HealthAdminActivity leaves the former underneath,
        // so health_back returns to it.
        phone.start(SmallSecretaryActivity.class);
        phone.tap("secretary_system_notifi");
        assertTrue(phone.activity() instanceof PersonalPkActivity);
        phone.start(MovementCommActivity.class);
        phone.start(HealthAdminActivity.class);
        phone.tap("health_back");
        assertTrue(phone.activity() instanceof MovementCommActivity);
    }
}
