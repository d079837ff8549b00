package com.raldenix.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.entity.AroundUserEntity;
import com.raldenix.motion.common.entity.GetUserConfigEntity;
import com.raldenix.motion.common.entity.RunningDataEntity;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.server.ApiServer;
import com.raldenix.motion.v.activity.CumulayiveLineActivity;
import com.raldenix.motion.v.activity.LoginActivity;
import com.raldenix.motion.v.activity.MainActivity;
import com.raldenix.motion.v.activity.RunCalendarActivity;
import com.raldenix.motion.v.activity.SettlementActivity;
import com.raldenix.motion.v.activity.TimeCountActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RunningTest {
    /** Metres in one degree of latitude on the sphere the distances are measured on. */
    private static final double METRES_PER_DEGREE = 6371000 * Math.PI / 180;

    private ApiServer server;
    private Phone phone;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Registers the phone number with the stand-in, logs it in and opens the home screen. */
    private UserInfo login(String number) {
        UserInfo user = register(number);
        phone = new Phone();
        phone.start(MainActivity.class);
        phone.settle();
        return user;
    }

    /** Registers the phone number with the stand-in and keeps it as the logged-in user. */
    private UserInfo register(String number) {
        UserInfo u = NetAndStorageTest.register(server, "r" + number, number, null);
        HibernateUtils.saveUserInfo(u);
        HibernateUtils.changeLoginState(true);
        return u;
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** A GPS fix the given metres north and east of 39.9,116.4, handed round the main looper. */
    private void fix(double north, double east) {
        LocationClient.feed(39.9 + north / METRES_PER_DEGREE, 116.4 + east / (METRES_PER_DEGREE * Math.cos(Math.toRadians(39.9))), 10f);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the run tab: the mode, the centre button, the 3-2-1 countdown. */
    private void startRun(String mode) {
        phone.tap(mode);
        phone.tap("main_btn_3");
        assertTrue(phone.activity() instanceof TimeCountActivity);
        phone.tick(4);
    }

    /** Swipes the drawer open, ends the run and lets the upload reach the settlement. */
    private void finish() {
        phone.drawer();
        phone.tap("结束");
        assertTrue(phone.activity() instanceof SettlementActivity);
    }

    @Test
    public void theCentreButtonStartsARunOnlyFromTheRunTab() {
        login("13900000601");
        phone.tap("main_btn_5");
        phone.tap("main_btn_3");
        assertEquals("记步", text("start_run_tv_jibu"));
        phone.tap("main_btn_3");
        assertTrue(phone.activity() instanceof MainActivity);
        startRun("start_run_shinei");
    }

    /** A run paused and resumed on the drawer: 20 m steps count, a 30 m jump (over the 25 m cap) does not. */
    @Test
    public void outdoorRunCountsFixesUpToTheCapAndSettlesWithTheServersCoins() {
        login("13900000603");
        startRun("start_run_shiwai");
        for (int i = 0; i <= 18; i++) {
            fix(i * 20, 0);
        }
        phone.drawer();
        phone.tap("继续");
        for (int i = 19; i <= 36; i++) {
            fix(i * 20, 0);
        }
        fix(36 * 20 + 30, 0);
        phone.settle();
        assertEquals("0.72", text("sw_distance"));
        assertEquals("54", text("sw_qoh"));
        assertEquals("1", text("sw_reap"));
        assertEquals("9/10", text("text"));
        String pace = text("sw_average");
        finish();
        assertEquals("0.72", text("tv_total_distance"));
        assertEquals(Double.parseDouble(pace), Double.parseDouble(text("tv_average_speed")), 0.1);
        assertEquals("54", text("tv_consume_calorie"));
        assertEquals("1", text("tv_get_ylc"));
    }

    /** 35 m steps count under cycling's 41 m cap; calories are 51.8 a km without a weight. */
    @Test
    public void cyclingCountsLongerStepsAndItsOwnCalories() {
        login("13900000604");
        // A ride left by back lets go of the location service.
        startRun("start_run_qixing");
        phone.back();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
        startRun("start_run_qixing");
        for (int i = 0; i <= 30; i++) {
            fix(0, i * 35);
        }
        phone.settle();
        assertEquals("1.05", text("sw_distance"));
        assertEquals("54.39", text("sw_qoh"));
        assertEquals("1", text("sw_reap"));
        // A second tap on stop before the upload answers sends nothing more: one settlement.
        phone.drawer();
        View stop = phone.find("id_stop");
        stop.performClick();
        stop.performClick();
        phone.settle();
        assertTrue(phone.activity() instanceof SettlementActivity);
        assertEquals("54", text("tv_consume_calorie"));
        assertEquals("1", text("tv_get_ylc"));
        phone.back();
        assertTrue(phone.activity() instanceof MainActivity);
    }

    /** Where the decimal mark is a comma, each fix still counts and the run still uploads. */
    @Test
    public void cyclingInACommaLocaleCountsAndUploads() {
        login("13900000608");
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            startRun("start_run_qixing");
            for (int i = 0; i <= 30; i++) {
                fix(0, i * 35);
            }
            finish();
            assertEquals("1", text("tv_get_ylc"));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void indoorRunCountsTheStepSensorsSteps() {
        login("13900000605");
        startRun("start_run_shinei");
        phone.walk(1);
        phone.tick(1);
        phone.walk(1000);
        phone.tick(60);
        assertEquals("0.700", text("gongli"));
        assertEquals("1", text("get_ylc"));
        finish();
        assertEquals("0.70", text("tv_total_distance"));
        assertEquals("1", text("tv_get_ylc"));
        // The recorder's minute cycle ends with it: a minute after logging out nothing reads the user.
        HibernateUtils.saveConfig(new GetUserConfigEntity());
        phone.back();
        phone.tap("main_btn_5");
        phone.tap("btn_setting");
        phone.tap("btn_logout");
        phone.tick(61);
        assertTrue(phone.activity() instanceof LoginActivity);
    }

    @Test
    public void myRunsShowTheLastTrackTheTotalsTheBestsTodayAndTheChartsByDayAndMonth() {
        login("13900000606");
        upload("1", LocalDate.now().minusYears(1).withDayOfYear(1), "2000", "1800", "3.00", "0_");
        upload("3", LocalDate.now(), "1500", "600", "4.00", "08:00,0|08:01,12_39.9-116.4,39.901-116.4,39.902-116.4");
        phone.tap("start_run_rightoptimg");
        assertEquals("60", text("consume_calorie"));
        assertEquals("3", text("tv_distance_four"));
        BaiduMap map = ReflectionHelpers.getField(phone.activity(), "map");
        List<Object> overlays = ReflectionHelpers.getField(map, "overlays");
        assertEquals(new LatLng(39.902, 116.4).latitude, ((Marker) overlays.get(2)).getPosition().latitude, 1e-9);
        assertEquals(3, ((List<?>) ReflectionHelpers.getField(overlays.get(1), "points")).size());
        phone.tap("spot3");
        assertEquals("2", text("tv_number_four"));
        phone.tap("highest_record");
        assertEquals("2000", text("total_distance"));
        assertEquals("1.11", text("highest_speed"));
        phone.back();
        phone.tap("today_target");
        assertEquals("1.50", text("distance"));
        phone.back();
        phone.tap("spot1");
        phone.tap("lin_distance");
        CumulayiveLineActivity chart = (CumulayiveLineActivity) phone.activity();
        assertEquals(1500, ((List<Double>) ReflectionHelpers.getField(chart, "dataSeriesB")).get(LocalDate.now().getDayOfMonth() - 1), 0);
        phone.tap("tv_month");
        assertEquals(1500, ((List<Double>) ReflectionHelpers.getField(chart, "dataSeriesB")).get(LocalDate.now().getMonthValue() - 1), 0);
        phone.back();
        phone.tap("run_calendar");
        assertTrue(phone.activity() instanceof RunCalendarActivity);
        // A run added by hand: 2.5 km from 7:30 to 8:00 is 5 km/h, and the decimal distance is sent.
        phone.tap("select_startTime");
        phone.type("timePicker", "7:30");
        phone.tap("yes");
        phone.tap("select_time");
        phone.type("timePicker", "8:00");
        phone.tap("yes");
        phone.type("distance", "2.5");
        assertEquals("5.00", text("speed"));
        phone.tap("toolbar2_img_more");
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStepsTabMarksMeAndUploadsMyPlaceForOthersNearby() {
        UserInfo me = login("13900000607");
        // Back to the steps tab after another mode: its fragment is attached again.
        phone.tap("start_run_shiwai");
        phone.tap("start_run_jibu");
        fix(0, 0);
        phone.settle();
        List<Object> overlays = ReflectionHelpers.getField(((MapView) phone.find("baidu_map")).getMap(), "overlays");
        assertEquals(39.9, ((Marker) overlays.get(0)).getPosition().latitude, 1e-9);
        register("13900000617");
        NetAndStorageTest.Result<List<AroundUserEntity>> near = new NetAndStorageTest.Result<>();
        new RegisterModel(null).getAroundUser(GenerateParam.getAroundUser("39.9", "116.401", "1000", ""), near);
        assertEquals(me.getUser_id(), near.await().get(0).getObj().getUser_base_info().getId() + "");
        assertEquals(85.3, Double.parseDouble(near.value.get(0).getDis()), 0.1);
    }

    /** A run uploaded as the recorders do, started at noon of the day. */
    static void upload(String sportType, LocalDate day, String metres, String seconds, String highest, String detail) {
        long start = day.atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
        NetAndStorageTest.Result<RunningDataEntity> up = new NetAndStorageTest.Result<>();
        new RegisterModel(null).uploadRunningData(GenerateParam.uploadRunningData(sportType, "Park", "39.9", "116.4", "Park", "39.902", "116.4",
                "0", seconds, "60", "0", "2.50", highest, "km/minute", metres, detail, start + "", (start + Long.parseLong(seconds)) + ""), up);
        up.await();
    }
}
