/*
 * Opens the app's screens under Robolectric against an ApiServer that is started before each test
 * and stopped after it. One test checks that MainActivity with no stored login ends on
 * LoginActivity, one builds every activity in the package manifest with the extras intentFor gives
 * it and requires each to reach the resumed state, and one taps each of MainActivity's five tabs
 * and checks that the matching fragment is visible. Screens that need a user must be opened only
 * after logIn, which leaves a freshly registered user stored as logged in.
 */
package com.raldenix.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.baidu.location.LocationClient;
import com.raldenix.motion.common.App;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.server.ApiServer;
import com.raldenix.motion.v.activity.ChattingActivity;
import com.raldenix.motion.v.activity.FriendDetailActivity;
import com.raldenix.motion.v.activity.LoginActivity;
import com.raldenix.motion.v.activity.MainActivity;
import com.raldenix.motion.v.activity.MapActivity;
import com.raldenix.motion.v.activity.PublishInviteActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A user registered on the stand-in and stored as logged in, as LoginActivity leaves it. */
    private void logIn(String phone) {
        // Clears the stored login first, so the user saved below is the only one present when the
        // app data is rebuilt.
        HibernateUtils.logout();
        UserInfo u = NetAndStorageTest.register(server, "u" + phone, phone, null);
        HibernateUtils.changeLoginState(true);
        HibernateUtils.saveUserInfo(u);
        // Runs last, after the login state and user are both stored; calling it earlier would run
        // it before that state exists.
        App.getInstance().initData();
    }

    /** The extras that each screen's callers put in its intent. */
    private static Intent intentFor(Class<?> cls) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Matches on the simple name because several of these classes are not imported here; any
        // activity not listed gets a bare intent with no extras.
        switch (cls.getSimpleName()) {
            case "ChattingActivity": return i.putExtra(ChattingActivity.BUNDLER_UUID, "13900000499");
            case "FriendDetailActivity": return i.putExtra(FriendDetailActivity.TAGER_ID, "13900000499");
            case "MapActivity": return i.putExtra(MapActivity.BUNDLER_TYPE, 2);
            case "MovementPlanInfoActivity": return i.putExtra("type", "1");
            case "PublishInviteActivity": return i.putExtra(PublishInviteActivity.BUNDLE_TYPE, "邀跑");
            // Every extra is a String, numbers included; for example totalLength is "1200.0", not
            // a double.
            case "SettlementActivity": return i.putExtra("type", "1").putExtra("coin", "3").putExtra("totalLength", "1200.0")
                    .putExtra("average_speed", "2.5").putExtra("highest_speed", "3.1").putExtra("calorie", "80");
            default: return i;
        }
    }

    @Test
    public void startWithoutLoginShowsLogin() {
        HibernateUtils.logout();
        Phone phone = new Phone();
        phone.start(MainActivity.class);
        phone.settle();
        assertTrue(phone.activity() instanceof LoginActivity);
        assertTrue(phone.screen().contains("[btn_login]"));
    }

    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        logIn("13900000401");
        Phone phone = new Phone();
        phone.start(MainActivity.class);
        // The fix at 22.54,114.05 is fed and then settled, so it has reached the main looper
        // before the first activity in the loop is built.
        LocationClient.feed(22.54, 114.05, 0f);
        phone.settle();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        List<String> failed = new ArrayList<>();
        // Without GET_ACTIVITIES the returned package info carries no activities array to walk.
        for (ActivityInfo ai : pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            try {
                @SuppressWarnings("unchecked")
                ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(ai.name), intentFor(Class.forName(ai.name))).setup();
                idle();
                Activity a = c.get();
                // Lifecycle-aware activities are checked by their lifecycle state; any other
                // activity counts as resumed when its decor view is shown.
                boolean resumed = a instanceof LifecycleOwner
                        ? ((LifecycleOwner) a).getLifecycle().getCurrentState() == Lifecycle.State.RESUMED
                        : a.getWindow().getDecorView().isShown();
                // An activity that finished itself while starting (for example by redirecting
                // elsewhere) is not counted as a failure.
                if (!resumed && !a.isFinishing()) {
                    failed.add(ai.name + ": not resumed");
                }
                // Each activity is torn down before the next is built, so no two of them stay
                // alive together.
                c.pause().stop().destroy();
            } catch (Throwable t) {
                failed.add(ai.name + ": " + t);
            }
        }
        // Comparing against the empty string puts every collected failure, one per line, into the
        // assertion message.
        assertEquals("", String.join("\n", failed));
    }

    @Test
    public void everyTabOfMainShowsItsFragment() {
        logIn("13900000402");
        Phone phone = new Phone();
        phone.start(MainActivity.class);
        phone.settle();
        String[] tabs = {"main_btn_1", "main_btn_2", "main_btn_3", "main_btn_4", "main_btn_5"};
        // Paired by index with tabs: the button at index i must show the fragment whose tag is at
        // index i.
        String[] fragments = {"MoveMentWorkShopFragment", "ChallengeFragment", "StartRunFragment", "SocialFragment", "MineFragment"};
        for (int i = 0; i < tabs.length; i++) {
            phone.tap(tabs[i]);
            Fragment f = ((FragmentActivity) phone.activity()).getSupportFragmentManager().findFragmentByTag(fragments[i]);
            // The fragment's tag is the message, and the check needs all three: the fragment
            // exists, it is visible, and its view is shown.
            assertTrue(fragments[i], f != null && f.isVisible() && f.getView().isShown());
        }
    }

    /**
     * Drains the main looper eight times with 20 ms sleeps in between (about 160 ms in all),
     * giving work posted from other threads time to arrive and be run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
