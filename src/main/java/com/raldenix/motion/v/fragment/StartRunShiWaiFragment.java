/*
 * Lets the user pick an outdoor running destination on a map and starts a timed run with the
 * planned route length. initView reads the running plan from StartRunFragment's shared list, shows
 * plan progress, starts location updates and sets up walking-route search. The first location fix
 * centres the map, and each map tap replaces the destination marker and searches a walking route
 * from the current location to it. The route result updates distance and the distance and time
 * labels. The start callback registered in onAttach passes distance and plan values to
 * TimeCountActivity.
 */
package com.raldenix.motion.v.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.LocationClient;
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
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseFragment;
import com.raldenix.motion.common.utils.MapEngine;
import com.raldenix.motion.common.utils.TimeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.dialog.LoadingDialog;
import com.raldenix.motion.v.activity.MainActivity;
import com.raldenix.motion.v.activity.TimeCountActivity;

public class StartRunShiWaiFragment extends BaseFragment implements MapEngine.OnLocationListener, BaiduMap.OnMapClickListener{
    private LoadingDialog mDialog;
    @BindView(R.id.shiwai_baidu_map)
    MapView shiwai_mapView;
    private BaiduMap bMap;
    private LocationClient locationClient;
    private RoutePlanSearch planSearch;
    private WalkingRoute walkingRoute;
    @BindView(R.id.sw_distance)
    TextView swDistance;
    @BindView(R.id.sw_time)
    TextView swTime;
    private Overlay tagerMarker;
    private Overlay locationMarker;
    /**
     * Walking route length in metres from the latest search result; it stays 5000 until a route
     * arrives and becomes 0 when a result has no readable route, and it is sent as the "reality"
     * extra.
     */
    private float distance = 5000;
    @BindView(R.id.planed)
    TextView planed;
    /**
     * Plan values from the entry with sport type 1, filled in initView and used only for the
     * progress text; the start callback scans the list again into its own locals.
     */
    String sportDistance=null;
    String total_distance=null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MainActivity)mActivity).setOnStartRunClickListener(new MainActivity.OnStartRunClickListener() {
            @Override
            public void onStartClick() {
                // Distance is 0 or less only after a route result could not be read; either way
                // the activity starts with tag "1" and the current distance.
                if (distance <= 0) {
                    String total_distance=null;
                    String sportDistance=null;
                    if (!StartRunFragment.getSportPlanEntityList.isEmpty()){
                        for (int i = 0; i< StartRunFragment.getSportPlanEntityList.size(); i++) {
                            // The loop does not stop at a match, so with several type-1 entries
                            // the last one supplies both values; with none, both extras stay null.
                            if (StartRunFragment.getSportPlanEntityList.get(i).getSport_type() == 1) {
                                sportDistance = StartRunFragment.getSportPlanEntityList.get(i).getDistance();
                                total_distance = StartRunFragment.getSportPlanEntityList.get(i).getTotal_distance()+"";
                            }
                        }
                        }

                    Intent intent = new Intent(mActivity, TimeCountActivity.class);
                    intent.putExtra("tag", "1");
                    intent.putExtra("reality", distance);
                    intent.putExtra("list", sportDistance);
                    intent.putExtra("total_distance",total_distance);

                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, TimeCountActivity.class);
                    intent.putExtra("tag", "1");
                    intent.putExtra("reality", distance);
                    String sportDistance=null;
                    String total_distance=null;
                    if (!StartRunFragment.getSportPlanEntityList.isEmpty()){
                        for (int i = 0; i< StartRunFragment.getSportPlanEntityList.size(); i++) {
                            if (StartRunFragment.getSportPlanEntityList.get(i).getSport_type() == 1) {
                                sportDistance = StartRunFragment.getSportPlanEntityList.get(i).getDistance();
                                total_distance = StartRunFragment.getSportPlanEntityList.get(i).getTotal_distance()+"";
                            }
                        }
                    }
                    intent.putExtra("list", sportDistance);
                    intent.putExtra("total_distance",total_distance);

                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // The last entry with sport type 1 wins, and an empty list or no match leaves both fields
        // null, so the progress text below is not set.
        if (!StartRunFragment.getSportPlanEntityList.isEmpty()){
            for (int i = 0; i< StartRunFragment.getSportPlanEntityList.size(); i++) {
                if (StartRunFragment.getSportPlanEntityList.get(i).getSport_type() == 1) {
                    sportDistance = StartRunFragment.getSportPlanEntityList.get(i).getDistance();
                    total_distance = StartRunFragment.getSportPlanEntityList.get(i).getTotal_distance()+"";
                }
            }
        }

        mDialog = new LoadingDialog(mContext);
        bMap = shiwai_mapView.getMap();
        bMap.setOnMapClickListener(this);
        //开始定位
        MapEngine.startLocation();
        //定位回调
        MapEngine.setOnLocationListener(this);
        // Search results come back through the listener set next; only its walking callback does
        // work, and the other route types fall to the no-ops in WalkingRoute.
        planSearch = RoutePlanSearch.newInstance();
        planSearch.setOnGetRoutePlanResultListener(new WalkingRoute() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
                try{
                    // Uses the first route line; a null or empty line list throws here and lands
                    // in the catch. Since distance is a float, 3200 m shows as 3.2.
                    distance = walkingRouteResult.getRouteLines().get(0).getDistance();
                    swDistance.setText(distance / 1000 + "");
                    swTime.setText(TimeUtils.secToTime(walkingRouteResult.getRouteLines().get(0).getDuration()));
                }catch (Exception e){
                    distance = 0;
                    swDistance.setText("");
                    swTime.setText("");
                    ToastUtils.showShortToast("计算距离过长");
                }

            }
        });
        // Progress is total over planned times 100, truncated: total 2.5 and planned 5 give 50. A
        // non-numeric value throws NumberFormatException, and a planned value of 0 gives infinity,
        // which the int cast turns into Integer.MAX_VALUE.
        if (sportDistance!=null&&total_distance!=null&&!"".equals(sportDistance)&&!"".equals(total_distance)){
            ViewUtils.setText(planed,(int)((Double.parseDouble(total_distance)*100)/Double.parseDouble(sportDistance))+"");}


    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_startrun_shiwai;
    }

    /**
     * Set after the first location fix so later fixes neither re-centre the map nor add more start
     * markers.
     */
    private boolean Only = false;

    /**
     * 定位到某个地理位置
     */
    private void navigateTo(LatLng point) {
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.localtion_start);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        locationMarker = bMap.addOverlay(option);
        //参数为缩放比例
        MapStatusUpdate mapStatus = MapStatusUpdateFactory
                .newLatLngZoom(point, 14f);
        bMap.setMapStatus(mapStatus);
    }


    /**
     * Shows the tapped point as the destination and requests a walking route to it; the result
     * arrives later in the listener set in initView.
     */
    private void addMarker(LatLng latLng) {
        if (latLng != null) {
            try {
                // Removing the previous marker keeps a single destination on the map.
                if (tagerMarker != null) {
                    tagerMarker.remove();
                }

                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.localtion_end);
                //构建MarkerOption，用于在地图上添加Marker
                MarkerOptions option = new MarkerOptions()
                        .position(latLng)
                        .icon(bitmap)
                        .draggable(false);
                //在地图上添加Marker，并显示
                tagerMarker = bMap.addOverlay(option);
                // Needs a fix from MapEngine and a live search object; planSearch is null after
                // onDestroyView, so a later tap only shows a toast.
                if (MapEngine.getInstance().getLatLng() != null && planSearch != null) {
                    planSearch.walkingSearch((new WalkingRoutePlanOption())
                            .from(PlanNode.withLocation(MapEngine.getInstance().getLatLng()))
                            .to(PlanNode.withLocation(latLng)));

                } else {
                    ToastUtils.showShortToast("无法计算距离");
                }
            } catch (Exception e) {
                // A failure while adding the marker or starting the search only shows a toast and
                // leaves distance unchanged.
                ToastUtils.showShortToast("距离计算异常");
            }
        }
    }

    @Override
    public void onLocationSuccess(LatLng latlng) {
        if (!Only) {
            navigateTo(latlng);
            Only = !Only;
        }
    }


    /**
     * No-ops every route type except walking, so the anonymous subclass in initView supplies just
     * onGetWalkingRouteResult.
     */
    abstract private class WalkingRoute implements OnGetRoutePlanResultListener {
        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }
    }

    @Override
    public void onLocationError(int errorCodes) {
        ToastUtils.showShortToast("定位失败");
    }

    @Override
    public void onMapClick(LatLng latLng) {
        addMarker(latLng);
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // Returning false leaves POI taps unhandled here; they do not place a destination marker.
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The map view follows the fragment's lifecycle, so pause and resume are forwarded to it.
        shiwai_mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        shiwai_mapView.onResume();
    }

    @Override
    public void onDestroyView() {
        // Detaching first keeps a late fix from calling navigateTo on a destroyed map; the search
        // is destroyed and nulled so addMarker's null check skips searching.
        MapEngine.setOnLocationListener(null);
        if (planSearch != null) {
            planSearch.destroy();
            planSearch = null;
        }
        shiwai_mapView.onDestroy();
        super.onDestroyView();
    }
}
