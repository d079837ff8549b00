/*
 * Lets the user pick a start or an end point on a Baidu map and returns it to the caller. init
 * starts one location fix to centre the map, reads the required type extra to choose the title and
 * marker icon, and wires the toolbar and map taps. A tap places a single marker and starts a
 * reverse geocode, and the listener either stores address, lat and lng and shows the address or
 * clears all three. The toolbar's more button returns the three values with RESULT_OK only when
 * all are set, and onDestroy releases location, the geocoder and the map view.
 */
package com.raldenix.motion.v.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.utils.MapEngine;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.ToolBar2;

public class MapActivity extends BaseActivity {


    /**
     * Intent extra key for the mode, the class's simple name followed by "TYPE": 1 selects a start
     * point and any other value an end point.
     */
    public static final String BUNDLER_TYPE = MapActivity.class.getSimpleName() + "TYPE";
    @BindView(R.id.map_toolbar)
    ToolBar2 mapToolbar;
    @BindView(R.id.map_content)
    MapView mapContent;
    @BindView(R.id.map_txt)
    Button mapTxt;

    private BaiduMap baiduMap;
    private int type;
    /**
     * The single marker on the map, replaced on every tap.
     */
    private Overlay tagerMarker;
    private GeoCoder mSearch;
    /**
     * address, lat and lng stay null until a geocode succeeds and are set back to null when one
     * fails.
     */
    private String address;
    private String lat;
    private String lng;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void init(Bundle b) {
        MapEngine.startLocation();
        MapEngine.setOnLocationListener2(new MapEngine.OnLocationListener2() {
            @Override
            public void onLocationSuccess(BDLocation bdLocation) {
                // Location stops after the first fix, so the map is centred once and does not
                // follow later fixes.
                MapEngine.stopLocation();
                LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                navigateTo(ll);
            }

            @Override
            public void onLocationError(int errorCode) {

            }
        });


        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        // A missing extra yields -1 and the RuntimeException thrown below closes the screen.
        type = this.getIntent().getIntExtra(BUNDLER_TYPE, -1);
        if (type == -1) {
            throw new RuntimeException("");
        } else {
            if (type == 1) {
                mapToolbar.setmTitleText("起点选择");
            } else {
                mapToolbar.setmTitleText("终点选择");
            }
        }
        mapToolbar.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {
                MapActivity.this.finish();
            }

            @Override
            public void onMoreClick() {

                // Confirming is refused until a successful geocode has filled all three values.
                if (address == null || lat == null || lng == null) {
                    ToastUtils.showShortToast("无法得到具体位置信息");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("address", address);
                intent.putExtra("lat", ("" + lat));
                intent.putExtra("lng", ("" + lng));
                // The caller gets "address", "lat" and "lng" as string extras.
                MapActivity.this.setResult(Activity.RESULT_OK, intent);
                MapActivity.this.finish();
            }
        });
        baiduMap = mapContent.getMap();
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Only taps on open map place a marker; POI taps fall through to onMapPoiClick,
                // which does not consume them.
                addMarker(latLng);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
    }

    private void addMarker(LatLng latLng) {
        // Removing the earlier marker keeps exactly one on the map.
        if (tagerMarker != null) {
            tagerMarker.remove();
        }
        BitmapDescriptor bitmap = null;
        if (type == 1) {
            bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.localtion_start);
        } else {
            bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.localtion_end);
        }
        OverlayOptions option = new MarkerOptions().position(latLng).icon(bitmap).draggable(false);
        tagerMarker = baiduMap.addOverlay(option);
        // The result arrives asynchronously in listener, which updates the stored point and the
        // text on mapTxt.
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases location, the geocoder and the map view together with the activity.
        MapEngine.stopLocation();
        MapEngine.setOnLocationListener2(null);
        mSearch.destroy();
        mapContent.onDestroy();
    }

    private void navigateTo(LatLng point) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.localtion_start);
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        // Only moves the camera, centring on the fix at zoom level 14.
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(point, 14);
        baiduMap.setMapStatus(msu);

    }

    /**
     * Both callbacks update the same three fields and mapTxt in the same way.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {

            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtils.showShortToast("所选位置附近没有可用位置");
                address = null;
                lat = null;
                lng = null;
                return;
            }
            address = result.getAddress();
            // Coordinates are kept as their decimal string form, so 39.9 becomes "39.9".
            lat = "" + result.getLocation().latitude;
            lng = "" + result.getLocation().longitude;
            ViewUtils.setText(mapTxt, address);
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // A failed reverse geocode clears the stored point, so confirming is refused until a
            // new lookup succeeds.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtils.showShortToast("所选位置附近没有可用位置");
                address = null;
                lat = null;
                lng = null;
                return;
            }
            address = result.getAddress();
            lat = "" + result.getLocation().latitude;
            lng = "" + result.getLocation().longitude;
            ViewUtils.setText(mapTxt, address);
        }
    };

}
