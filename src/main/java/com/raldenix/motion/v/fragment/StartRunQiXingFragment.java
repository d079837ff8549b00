/*
 * Shows a cycling screen on a Baidu map. The first location fix from MapEngine places a start
 * marker and centers the map. Each map tap places one destination marker and asks RoutePlanSearch
 * for a walking route from MapEngine's current fix, and the route result fills the distance and
 * time views and updates the distance field. When MainActivity's start button is pressed, that
 * distance and the sport-type-3 plan values from StartRunFragment's shared list are passed to
 * TimeCountActivity. The route search and map view are released when the view is destroyed.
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
import com.raldenix.motion.common.view.dialog.LoadingDialog;
import com.raldenix.motion.v.activity.MainActivity;
import com.raldenix.motion.v.activity.TimeCountActivity;

/**
 * Description:骑行，未点击开始时显示现在所在地点及目标地点
 * 这个界面需要人物自选，即手动点击目的地进行显示，并计算距离
 */
public class StartRunQiXingFragment extends BaseFragment implements MapEngine.OnLocationListener, BaiduMap.OnMapClickListener {

    @BindView(R.id.qixing_baidu_map)
    MapView qx_mapView;
    @BindView(R.id.qx_distance)
    TextView qxDistance;
    @BindView(R.id.qx_time)
    TextView qxTime;

    private BaiduMap bMap;
    private Overlay locationMarker;
    private Overlay tagerMarker;
    private LocationClient locationClient;
    private LoadingDialog mDialog;
    private RoutePlanSearch planSearch;
    private WalkingRoute walkingRoute;
    /**
     * This value is sent to TimeCountActivity until a route result replaces it; a failed route or
     * a missing fix leaves the previous value in place.
     */
    private float distance = 5000;//走路规划询问之前的默认距离
    /**
     * Flips to true on the first location fix so that only that fix moves the map; nothing in this
     * class resets it.
     */
    private boolean Only = false;

    /**
     * The start listener is registered on the host at attach time, so the cast requires the host
     * to be a MainActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MainActivity) mActivity).setOnStartRunClickListener(new MainActivity.OnStartRunClickListener() {
            @Override
            public void onStartClick() {
                // A distance of zero or less is still sent as reality; each branch starts
                // TimeCountActivity with tag 3.
                if(distance <= 0){
                    String entitiy_total_distance = null;
                    String entitiy_distance = null;
                    // Scans every plan entry, so a later sport type 3 entry overwrites an earlier
                    // one; with no match, both extras stay null.
                    if(!StartRunFragment.getSportPlanEntityList.isEmpty()) {
                        for (int i = 0; i < StartRunFragment.getSportPlanEntityList.size(); i++) {
                            if (StartRunFragment.getSportPlanEntityList.get(i).getSport_type() == 3) {

                                entitiy_distance = StartRunFragment.getSportPlanEntityList.get(i).getDistance();
                                // Appending "" turns the total into a String, so the extra is read
                                // back as a String.
                                entitiy_total_distance = StartRunFragment.getSportPlanEntityList.get(i).getTotal_distance() + "";
                            }
                        }
                    }

                    Intent intent = new Intent(mActivity, TimeCountActivity.class);
                    intent.putExtra("tag", "3");
                    intent.putExtra("reality", distance);
                    intent.putExtra("list", entitiy_distance);
                    intent.putExtra("total_distance", entitiy_total_distance);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(mActivity, TimeCountActivity.class);
                    intent.putExtra("tag", "3");
                    intent.putExtra("reality", distance);

                    String entitiy_total_dis = null;
                    String entitiy_dis = null;
                    if(!StartRunFragment.getSportPlanEntityList.isEmpty()) {
                        for (int i = 0; i < StartRunFragment.getSportPlanEntityList.size(); i++) {
                            if (StartRunFragment.getSportPlanEntityList.get(i).getSport_type() == 3) {

                                entitiy_dis = StartRunFragment.getSportPlanEntityList.get(i).getDistance();
                                entitiy_total_dis = StartRunFragment.getSportPlanEntityList.get(i).getTotal_distance() + "";
                            }
                        }
                    }
                    intent.putExtra("list", entitiy_dis);
                    intent.putExtra("total_distance", entitiy_total_dis);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Registers the map tap handler and starts location before creating the route search whose
     * walking callback fills the distance and time views.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mDialog = new LoadingDialog(mContext);
        bMap = qx_mapView.getMap();
        bMap.setOnMapClickListener(this);
        MapEngine.startLocation();
        MapEngine.setOnLocationListener(this);
        planSearch = RoutePlanSearch.newInstance();
        planSearch.setOnGetRoutePlanResultListener(new WalkingRoute() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
                try{
                    // Only the first route line is used; a null or empty line list throws, the
                    // exception is caught below, and distance keeps its old value.
                    distance = walkingRouteResult.getRouteLines().get(0).getDistance();
                    // Uses float division, so a route distance of 12345 is shown as 12.345.
                    qxDistance.setText( distance/1000 + "");
                    //时间转换为几时几分几秒
                    qxTime.setText(TimeUtils.secToTime(walkingRouteResult.getRouteLines().get(0).getDuration()));
                }catch (Exception e){
                    ToastUtils.showShortToast("计算距离过长");
                }
            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_startrun_qixing;
    }

    @Override
    public void onLocationSuccess(LatLng latLng) {
        // Centers the map on the first fix only, so later fixes don't pull the view back while the
        // user picks a destination.
        if (!Only) {
            navigateTo(latLng);
            Only = !Only;
        }
    }

    @Override
    public void onLocationError(int errorCode) {
        // The error code is not shown to the user.
        ToastUtils.showShortToast("定位失败");
    }

    @Override
    public void onMapClick(LatLng latLng) {
        addMarker(latLng);
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }

    /**
     * Adds the start marker at the fix and moves the map center there at zoom level 14.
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
        //移动地图中心点
        MapStatusUpdate mapStatus = MapStatusUpdateFactory.newLatLngZoom(point, 14.0f);
        bMap.setMapStatus(mapStatus);
    }

    private void addMarker(LatLng point) {
        //添加目标标记，获得目标标记
        if (point != null) {
            try {
                // Removing the previous destination marker keeps at most one on the map.
                if (tagerMarker != null) {
                    tagerMarker.remove();
                }
                //构建Marker图标
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.localtion_end);
                //构建MarkerOption，用于在地图上添加Marker
                MarkerOptions option = new MarkerOptions()
                        .position(point)
                        .icon(bitmap)
                        .draggable(false);
                //在地图上添加Marker，并显示
                tagerMarker = bMap.addOverlay(option);

                //规划路线
                if (MapEngine.getInstance().getLatLng() != null && planSearch != null) {
                    planSearch.walkingSearch(new WalkingRoutePlanOption()
                            .from(PlanNode.withLocation(MapEngine.getInstance().getLatLng()))
                            .to(PlanNode.withLocation(point)));
                } else {
                    ToastUtils.showShortToast("无法计算距离");
                }
            } catch (Exception e) {
                // A failure while placing the marker or starting the search ends here with this
                // toast.
                ToastUtils.showShortToast("距离计算异常");
            }
        }
    }

    @Override
    public void onPause() {
        // The map view follows the fragment's pause and resume calls.
        super.onPause();
        //在fragment执行onPause时执行qx_mapView.onPause()
        qx_mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在fragment执行onResume时执行qx_mapView.onResume()
        qx_mapView.onResume();
    }

    @Override
    public void onDestroyView() {
        // Removes this fragment as the location listener and releases the route search before
        // destroying the map view; nulling planSearch makes addMarker's null check skip any later
        // search.
        MapEngine.setOnLocationListener(null);
        if (planSearch != null) {
            planSearch.destroy();
            planSearch = null;
        }
        qx_mapView.onDestroy();
        super.onDestroyView();
    }

    /**
     * Gives empty bodies for every route type except walking, so the anonymous subclass in
     * initView only has to implement onGetWalkingRouteResult.
     */
    private abstract class WalkingRoute implements OnGetRoutePlanResultListener{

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
}
