/*
 * Checks two shared building blocks in isolation: MapEngine's relay of location fixes to its
 * listener and YRecyclerView's next-page callback. Fixes are pushed through the
 * LocationClient.feed hook. Paging is driven by scrolling the inner RecyclerView directly with a
 * 40-row adapter.
 */
package com.raldenix.motion;

import static org.junit.Assert.assertEquals;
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
import com.raldenix.motion.common.utils.MapEngine;
import com.raldenix.motion.common.view.recycle.YRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonLayerTest {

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
        // Starting location and draining the main looper may already deliver a callback. Clearing
        // the list makes index 0 the fed fix.
        MapEngine.startLocation();
        shadowOf(Looper.getMainLooper()).idle();
        got.clear();
        LocationClient.feed(31.2304, 121.4737, 9f);
        assertEquals(31.2304, ((LatLng) got.get(0)).latitude, 1e-9);
        assertEquals(121.4737, ((LatLng) got.get(0)).longitude, 1e-9);

        BDLocation failed = new BDLocation();
        // A fix with loc type 167 must reach onLocationError carrying that same code.
        failed.setLocType(167);
        LocationClient.feed(failed);
        assertEquals(167, got.get(1));
        // The failed fix leaves the last good latitude stored in MapEngine.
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
                // There are 40 rows of 100 px each, so the list is far taller than the screen and
                // has an end to reach.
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
        // A 500 px scroll stays far from the end and asks for nothing.
        rv.scrollBy(0, 500);
        assertEquals(0, pages[0]);
        // Scrolling past the end asks for the next page exactly once.
        rv.scrollBy(0, 100000);
        assertEquals(1, pages[0]);
        // Moving back and forth near the end while that load is pending must not ask again.
        rv.scrollBy(0, -300);
        rv.scrollBy(0, 300);
        assertEquals(1, pages[0]);
        // onLoadFinish re-arms the callback, so the same nudge now asks for a second page.
        list.onLoadFinish();
        rv.scrollBy(0, -300);
        rv.scrollBy(0, 300);
        assertEquals(2, pages[0]);
    }
}
