/*
 * Drives the account screens end to end under Robolectric against a local ApiServer started fresh
 * for each test: sign-up over three screens, refused sign-ups, login, logout, password reset,
 * pay-password change, profile editing and settings. Each test acts through Phone calls such as
 * start, tap, type and drag, then checks the current activity, the latest toast, view text and
 * what HibernateUtils has stored. SMS codes are read from the server's store through code(), so a
 * get-code tap must come first. Most tests begin with signUp, which leaves the new user logged in.
 */
package com.raldenix.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.CheckBox;
import android.widget.TextView;

import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.entity.GetUserConfigEntity;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.server.ApiServer;
import com.raldenix.motion.v.activity.AboutActivity;
import com.raldenix.motion.v.activity.LoginActivity;
import com.raldenix.motion.v.activity.MainActivity;
import com.raldenix.motion.v.activity.PersonalInfoActivity;
import com.raldenix.motion.v.activity.RegisterActivty;
import com.raldenix.motion.v.activity.RegisterDetailInfoActivity;
import com.raldenix.motion.v.activity.RegisterPersonalInfoActivity;
import com.raldenix.motion.v.activity.SettingActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric supplies the Android classes on the JVM, and ShadowToast records the latest toast
 * that the assertions read.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private ApiServer server;
    private Phone phone;

    @Before
    public void startServer() throws Exception {
        // A new server per test; the stored login is cleared right after, so no test starts logged
        // in from the one before.
        server = ApiServer.start();
        HibernateUtils.logout();
        phone = new Phone();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void registerThroughThreeScreensEndsOnMainLoggedIn() {
        signUp("13900000001", "pw1");
        assertTrue(phone.activity() instanceof RegisterPersonalInfoActivity);
        phone.tap("btn_man_cho");
        // This -80 drag is checked below as landing on weight 60; a change to the selector's scale
        // would change that number.
        phone.drag("select_body_weight", -80);
        phone.tap("btn_next");
        assertTrue(phone.activity() instanceof RegisterDetailInfoActivity);
        phone.type("register_nick_name", "Lin");
        phone.tap("btn_address");
        // The address picker is confirmed untouched, so the district checked below is the picker's
        // initial selection.
        phone.tap("address_confirm");
        phone.tap("register_btn_next");

        assertTrue(phone.activity() instanceof MainActivity);
        assertTrue(HibernateUtils.isLogin());
        phone.tap("main_btn_5");
        assertEquals("Lin", text("mine_name"));
        UserInfo u = HibernateUtils.getUserInfo();
        assertEquals("男", u.getGender());
        assertEquals(60, u.getUser_profile().getWeight());
        assertEquals("北京市 北京市 东城区", u.getDistrict());
    }

    @Test
    public void registerRefusesEmptyFieldWrongCodeAndTakenPhone() {
        // Only name and number are typed, so with no code the first refusal is for the empty code
        // field.
        phone.start(RegisterActivty.class);
        phone.type("register_username", "Ann");
        phone.type("register_phone_num", "13900000002");
        phone.tap("register_btn_next");
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        phone.tap("register_btn_get_code");
        phone.type("register_check_code", "000000");
        phone.type("register_password", "pw");
        phone.tap("register_btn_next");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // The right code is typed over the wrong one and this first sign-up for the number goes
        // through; the next sign-up, under another username, must be refused as a taken number and
        // stay on RegisterActivty.
        phone.type("register_check_code", code("13900000002"));
        phone.tap("register_btn_next");
        phone.start(RegisterActivty.class);
        phone.type("register_username", "Ann2");
        phone.type("register_phone_num", "13900000002");
        phone.tap("register_btn_get_code");
        phone.type("register_check_code", code("13900000002"));
        phone.type("register_password", "pw");
        phone.tap("register_btn_next");
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof RegisterActivty);
    }

    @Test
    public void loginWithThePasswordOnlySavesUserAndLoadsSettings() {
        signUp("13900000003", "pw3");
        // Login state and stored config are both cleared and a new Phone is made, so starting
        // MainActivity below sees no login; settle lets it finish moving to LoginActivity.
        HibernateUtils.logout();
        HibernateUtils.clearConfig();
        phone = new Phone();
        phone.start(MainActivity.class);
        phone.settle();
        assertTrue(phone.activity() instanceof LoginActivity);

        logIn("13900000003", "pw4");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof LoginActivity);

        logIn("13900000003", "pw3");
        assertTrue(phone.activity() instanceof MainActivity);
        assertTrue(HibernateUtils.isLogin());
        assertEquals("13900000003", HibernateUtils.getUserInfo().getPhone());
        // A successful login also sets Config.IM.uid to the phone number and loads a config, which
        // clearConfig emptied above.
        assertEquals("13900000003", Config.IM.uid);
        assertNotNull(HibernateUtils.getConfig());
    }

    @Test
    public void logoutFromSettingsClearsTheLoginSoTheNextStartShowsLogin() {
        signUp("13900000004", "pw");
        // A saved config gives the logout something to clear, checked by assertNull below.
        HibernateUtils.saveConfig(new GetUserConfigEntity());
        phone.start(SettingActivity.class);
        phone.tap("btn_logout");

        assertTrue(phone.activity() instanceof LoginActivity);
        assertFalse(HibernateUtils.isLogin());
        assertNull(HibernateUtils.getConfig());
        // A fresh Phone stands for the next app start; it must land on LoginActivity because the
        // logout persisted.
        Phone next = new Phone();
        next.start(MainActivity.class);
        next.settle();
        assertTrue(next.activity() instanceof LoginActivity);
    }

    @Test
    public void forgottenPasswordIsReplacedWithAnSmsCode() {
        signUp("13900000005", "old");
        HibernateUtils.logout();
        phone.start(LoginActivity.class);
        phone.tap("btn_forget_password");
        phone.type("forget_phone_num", "13900000005");
        phone.tap("btn_verification");
        phone.type("forget_check_code", "000000");
        phone.type("forget_new_password", "new");
        phone.tap("btn_forget_next");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        phone.type("forget_check_code", code("13900000005"));
        phone.tap("btn_forget_next");
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof LoginActivity);
        // After the reset the old password is refused and the new one logs in.
        logIn("13900000005", "old");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        logIn("13900000005", "new");
        assertTrue(phone.activity() instanceof MainActivity);
    }

    @Test
    public void payPasswordChangesOnlyWithTheSmsCode() {
        signUp("13900000006", "pw");
        phone.start(SettingActivity.class);
        phone.tap("btn_trade_password_set");
        // A code is requested before the wrong one is tried; code() later returns whatever the
        // server stored for this number.
        phone.tap("btn_send_sms");
        phone.type("reset_check_code", "000000");
        phone.type("reset_new_pasd1", "135790");
        phone.type("reset_new_pasd2", "135790");
        phone.tap("btn_reset");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // A fresh code is requested, and the two new-password fields are not retyped, so the
        // earlier 135790 entries must still be there.
        phone.tap("btn_send_sms");
        phone.type("reset_check_code", code("13900000006"));
        phone.tap("btn_reset");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.activity() instanceof SettingActivity);
    }

    @Test
    public void profileChangesAreSavedAndShownOnTheMineTab() throws Exception {
        // Puts a small file in the public pictures directory so btn_choose_local has an image to
        // pick; the last assertion expects the avatar under the server's files/ path.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            out.write(new byte[]{1, 2, 3});
        }
        signUp("13900000007", "pw");
        phone.start(MainActivity.class);
        phone.tap("main_btn_5");
        phone.tap("mine_user_icon");
        assertTrue(phone.activity() instanceof PersonalInfoActivity);
        phone.tap("change_user_icon");
        phone.tap("btn_choose_local");
        phone.type("change_user_nickname", "Kai");
        phone.type("register_email", "kai@example.com");
        phone.type("register_autograph", "every day");
        // Height is checked as the string 170.0 after this drag, while weight elsewhere is
        // compared as an int.
        phone.drag("select_body_height", -80);
        phone.tap("btn_sex_man");
        phone.tap("toolbar2_img_more");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // settle lets the save finish before going back, so mine_name shows the new nickname.
        phone.settle();
        phone.back();
        assertEquals("Kai", text("mine_name"));
        UserInfo u = HibernateUtils.getUserInfo();
        assertEquals("kai@example.com", u.getEmail());
        assertEquals("every day", u.getPersonal_sign());
        assertEquals("170.0", u.getUser_profile().getHeight());
        assertEquals("男", u.getGender());
        assertTrue(u.getAvatar_img().startsWith(server.url() + "files/"));
    }

    @Test
    public void settingSwitchesAreSavedAndShownOnReopening() {
        signUp("13900000008", "pw");
        phone.start(SettingActivity.class);
        // The reminder switch is turned on and its time set to 07:05 through the time picker; push
        // alerts and preference config_3 are then chosen on their own screens.
        phone.tap("btn_swtich_take");
        phone.tap("txt_take_time");
        phone.type("timePicker", "07:05");
        phone.tap("确定");
        phone.tap("btn_fq_set");
        phone.tap("config_push_alert");
        phone.back();
        phone.tap("btn_preference");
        phone.tap("config_3");
        phone.back();

        // Reopening each screen checks that the choices were kept and that untouched options such
        // as config_voice and config_5 stayed off.
        phone.tap("btn_fq_set");
        assertTrue(checked("config_push_alert"));
        assertFalse(checked("config_voice"));
        phone.back();
        phone.tap("btn_preference");
        assertTrue(checked("config_3"));
        assertFalse(checked("config_5"));
        phone.back();
        assertTrue(checked("btn_swtich_take"));
        // A new SettingActivity must read back the saved time rather than the one left on the old
        // screen.
        phone.start(SettingActivity.class);
        phone.settle();
        assertEquals("07:05", text("txt_take_time"));
        phone.tap("btn_about");
        assertTrue(phone.activity() instanceof AboutActivity);
    }

    /** Registration step one from the login screen: the user is then logged in. SMS codes are never 000000. */
    private void signUp(String number, String password) {
        phone.start(LoginActivity.class);
        phone.tap("btn_register");
        phone.type("register_username", "u" + number);
        phone.type("register_phone_num", number);
        phone.type("register_password", password);
        phone.tap("register_btn_get_code");
        phone.type("register_check_code", code(number));
        phone.tap("register_btn_next");
    }

    private void logIn(String number, String password) {
        phone.type("login_username", number);
        phone.type("login_password", password);
        phone.tap("btn_login");
    }

    /**
     * Reads the server's stored SMS code for the number, so it is valid only after a get-code tap
     * for that number.
     */
    private String code(String number) {
        return server.store().smsCode(number);
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    private boolean checked(String id) {
        return ((CheckBox) phone.find(id)).isChecked();
    }
}
