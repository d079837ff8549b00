package com.raldenix.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.im.ECMessageFactory;
import com.raldenix.motion.common.im.ImChatHelper;
import com.raldenix.motion.common.im.SDKCodeHelper;
import com.raldenix.motion.common.storage.helper.ChatListManager;
import com.raldenix.motion.common.storage.helper.MessageManager;
import com.raldenix.motion.common.utils.MapEngine;
import com.raldenix.motion.common.view.recycle.YRecyclerView;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonLayerTest {

    @Test
    public void textMessageIsSentAndTheAnswerFromTheOtherAccountIsStored() throws Exception {
        Config.IM.uid = "13900000301";
        SDKCodeHelper.init();
        idle();
        final List<ECMessage> sent = new ArrayList<>();
        ImChatHelper.setOnMessageReportCallback(new ImChatHelper.OnMessageReportCallback() {
            public void onMessageReport(ECError error, ECMessage message) {
                sent.add(message);
            }

            public void onProgress(String file, long current, long total) {
            }

            public void onPushMessage(String session, ECMessage msg) {
            }
        });
        ImChatHelper.sendECMessage(ECMessageFactory.createTextMessage("hello", "13900000302"));
        idle();
        assertEquals(1, sent.size());
        assertEquals("hello", ChatListManager.instance().select("13900000302").getLast_content());

        ECDevice.receiveFrom("13900000302", "hi back");
        for (int i = 0; i < 50 && MessageManager.instance().selete2("13900000302").size() < 2; i++) {
            idle();
        }
        assertEquals("hi back", MessageManager.instance().selete2("13900000302").get(1).getBODY());
        assertEquals("hi back", ChatListManager.instance().select("13900000302").getLast_content());
        assertEquals(1, ChatListManager.instance().select("13900000302").getN_read_num());
    }

    @Test
    public void mapEngineHandsAFedFixToItsListener() {
        final List<Object> got = new ArrayList<>();
        MapEngine.setOnLocationListener(new MapEngine.OnLocationListener() {
            public void onLocationSuccess(LatLng latLng) {
                got.add(latLng);
            }

            public void onLocationError(int errorCode) {
                got.add(errorCode);
            }
        });
        MapEngine.startLocation();
        shadowOf(Looper.getMainLooper()).idle();
        got.clear();
        LocationClient.feed(31.2304, 121.4737, 9f);
        assertEquals(31.2304, ((LatLng) got.get(0)).latitude, 1e-9);
        assertEquals(121.4737, ((LatLng) got.get(0)).longitude, 1e-9);

        BDLocation failed = new BDLocation();
        failed.setLocType(167);
        LocationClient.feed(failed);
        assertEquals(167, got.get(1));
        assertEquals(31.2304, MapEngine.getInstance().getLat(), 1e-9);
    }

    @Test
    public void yRecyclerViewAsksForTheNextPageOnceUntilTheLoadFinishes() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        YRecyclerView list = new YRecyclerView(a);
        a.setContentView(list);
        RecyclerView rv = list.getRecyclerView();
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return 40;
            }
        });
        final int[] pages = {0};
        list.setOnSwipeRecyclerViewListener(new YRecyclerView.OnSwipeRecyclerViewListener() {
            public void onRefresh() {
            }

            public void onLoadNext() {
                pages[0]++;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        rv.scrollBy(0, 500);
        assertEquals(0, pages[0]);
        rv.scrollBy(0, 100000);
        assertEquals(1, pages[0]);
        rv.scrollBy(0, -300);
        rv.scrollBy(0, 300);
        assertEquals(1, pages[0]);
        list.onLoadFinish();
        rv.scrollBy(0, -300);
        rv.scrollBy(0, 300);
        assertEquals(2, pages[0]);
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
