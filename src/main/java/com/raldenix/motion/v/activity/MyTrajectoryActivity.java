/*
 * Shows the user's most recent run and lifetime running totals. init styles the chart and the
 * three RankingProgressBar1 views, then starts two independent requests. The last-run request
 * fills the calorie, speed and step texts, the spline chart and the map track. The history request
 * fills three rows of single-digit counters. Clicks open other screens or switch which counter row
 * is visible, and the MapView is kept in step with the activity lifecycle.
 */
package com.raldenix.motion.v.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.GetUserRunningHistoryEntity;
import com.raldenix.motion.common.entity.LastRunningDataEntity;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.MapEngine;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.RankingProgressBar1;
import com.raldenix.motion.common.view.SplineChart03View;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.model.UserModel;
import com.raldenix.motion.net.exceptions.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.xclcharts.chart.PointD;
import org.xclcharts.chart.SplineChart;

import rx.Subscription;

public class MyTrajectoryActivity extends BaseActivity implements MapEngine.OnLocationListener {
    @BindView(R.id.cp_toolbar)
    ToolBar2 cp_toolbar;
    @BindView(R.id.progress_country)
    RankingProgressBar1 progressbar1;
    @BindView(R.id.progressbar2)
    RankingProgressBar1 progressbar2;
    @BindView(R.id.progressbar3)
    RankingProgressBar1 progressbar3;
    @BindView(R.id.highest_record)
    TextView highest_record;
    @BindView(R.id.average_speed)
    TextView average_speed;
    @BindView(R.id.total_step)
    TextView total_step;
    @BindView(R.id.consume_calorie)
    TextView consume_calorie;
    @BindView(R.id.mytraje_map)
    MapView mapView;
    @BindView(R.id.mytraje_solinechar)
    SplineChart03View mytraje_solinechar;

    @BindView(R.id.lin_distance)
    LinearLayout lin_distance;
    @BindView(R.id.lin_time)
    LinearLayout lin_time;
    @BindView(R.id.lin_number)
    LinearLayout lin_number;

    @BindView(R.id.tv_number_four)
    TextView tv_number_four;
    @BindView(R.id.tv_number_three)
    TextView tv_number_three;
    @BindView(R.id.tv_number_two)
    TextView tv_number_two;
    @BindView(R.id.tv_number_one)
    TextView tv_number_one;

    @BindView(R.id.tv_time_four)
    TextView tv_time_four;
    @BindView(R.id.tv_time_three)
    TextView tv_time_three;
    @BindView(R.id.tv_time_two)
    TextView tv_time_two;
    @BindView(R.id.tv_time_one)
    TextView tv_time_one;

    @BindView(R.id.tv_distance_four)
    TextView tv_distance_four;
    @BindView(R.id.tv_distance_three)
    TextView tv_distance_three;
    @BindView(R.id.tv_distance_two)
    TextView tv_distance_two;
    @BindView(R.id.tv_distance_one)
    TextView tv_distance_one;

    @BindView(R.id.num)
    TextView text_step;
    /**
     * Taken from mapView in init before either request starts, because the last-run callback and
     * navigateTo both add overlays to it.
     */
    BaiduMap map;
    SplineChart chart;
    /**
     * Starts false, and the first onLocationSuccess sets it to true, where it then stays; nothing
     * shown here reads it.
     */
    private boolean Only = false;
    private RegisterModel model;
    /**
     * Set only when a last-run response carries a non-null running detail string; until then it
     * and lastRunningData stay null.
     */
    private String running_detail;
    LastRunningDataEntity lastRunningData;
    @Override
    protected int getLayoutId() {
        return R.layout.acyivity_my_trajectory;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Must exist before the request below is sent, since the request is made through it.
        model = new RegisterModel(this);
        cp_toolbar.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMoreClick() {

            }
        });

        // Only the chart's background is set here; its points and labels are filled later from the
        // last-run response.
        chart = mytraje_solinechar.chart;
        chart.setBackgroundColor(Color.parseColor("#E5222222"));
        // Each bar gets max 100 and progress 100, so it is drawn full, with a width of 30, a gray
        // base colour and an orange progress colour.
        progressbar1.setMax(100);
        progressbar1.setProgress(100);
        progressbar1.setRoundWidth(30);
        progressbar1.setCricleColor(Color.parseColor("#cccccc"));
        progressbar1.setCricleProgressColor(Color.parseColor("#ff7102"));
        progressbar2.setMax(100);
        progressbar2.setProgress(100);
        progressbar2.setRoundWidth(30);
        progressbar2.setCricleColor(Color.parseColor("#cccccc"));
        progressbar2.setCricleProgressColor(Color.parseColor("#ff7102"));

        progressbar3.setMax(100);
        progressbar3.setProgress(100);
        progressbar3.setRoundWidth(30);
        progressbar3.setCricleColor(Color.parseColor("#cccccc"));
        progressbar3.setCricleProgressColor(Color.parseColor("#ff7102"));
        map = mapView.getMap();

        // The callback reports results through OnSuccess or OnError, and hands its Subscription to
        // the base class via AddSubscription.
        model.getLastRunningData(GenerateParam.getLastRunningData(), new IModelResult<LastRunningDataEntity>() {
            @Override
            public void OnSuccess(LastRunningDataEntity lastRunningDataEntity) {
                // Each field is checked on its own, so a null string or a step count of 0 leaves
                // that view's text as it was.
                if (lastRunningDataEntity != null) {
                    if (lastRunningDataEntity.getConsume_calorie()!=null){
                        consume_calorie.setText(lastRunningDataEntity.getConsume_calorie());
                    }
                    if (lastRunningDataEntity.getAverage_speed()!=null){
                        average_speed.setText(lastRunningDataEntity.getAverage_speed());
                    }
                    if (lastRunningDataEntity.getTotal_step()!=0){
                        total_step.setText(lastRunningDataEntity.getTotal_step()+"");
                    }
                    if (lastRunningDataEntity.getRunning_detail()!=null){
                        lastRunningData = lastRunningDataEntity;
                        running_detail = lastRunningData.getRunning_detail();
                        // "<label,value|...>_<lat-lng,...>": chart points, then track coordinates
                        String[] jsonStr = running_detail.split("_");
                        if (jsonStr!=null){
                            if (jsonStr[0]!=null){
                                // Each chart entry is "label,value"; the value is parsed as a
                                // double, so an entry without a comma or with a non-numeric value
                                // throws before the chart is refreshed.
                                String[] pointList = jsonStr[0].split("\\|");
                                List<PointD> point = new ArrayList<>();
                                // Spreads the points evenly over x from 0 to 100. For example,
                                // with 5 entries num is 25 and x starts at -25; because the loop
                                // adds num before using x, the points land at 0, 25, 50, 75 and
                                // 100. A single entry gives num 0 and one point at x 0.
                                double num=pointList.length>1?100.0/(pointList.length-1):0;
                                double x=0-num;
                                for(int i=0;i<pointList.length;i++){
                                    x+=num;
                                    String[] pointStr =  pointList[i].split(",");
                                    point.add(new PointD(x, Double.parseDouble(pointStr[1])));
                                    // Called once per entry with that entry's label, in order, so
                                    // the labels are registered before refreshChart1 draws the
                                    // points.
                                    mytraje_solinechar.setLables(pointStr[0]);
                                }
                                mytraje_solinechar.refreshChart1(point);
                            }

                            // The coordinate part is read only when the detail string has
                            // something after the first underscore.
                            if (jsonStr.length>1){
                                if (jsonStr[1]!=null){
                                    // Pairs are separated by commas, and each pair is split on the
                                    // hyphen into latitude and then longitude. For example,
                                    // "30.5-114.3" becomes LatLng(30.5, 114.3).
                                    String[] latlon = jsonStr[1].split(",");
                                    List<LatLng> latLngs = new ArrayList<LatLng>();
                                    if (latlon!=null){
                                        for (int i = 0; i < latlon.length; i++) {
                                            if (latlon[i].split("\\-")[0] != null && latlon[i].split("\\-")[1] != null) {
                                                latLngs.add(new LatLng(Double.parseDouble(latlon[i].split("\\-")[0]), Double.parseDouble(latlon[i].split("\\-")[1])));
                                            }
                                        }
                                    }
                                    // The first coordinate gets the end icon and the camera via
                                    // navigateTo, and the last gets the start icon. If no
                                    // coordinates were parsed, get(0) throws
                                    // IndexOutOfBoundsException.
                                    navigateTo(latLngs.get(0));
                                    // One polyline of width 8 in colour 0xAAFF0000 joins every
                                    // parsed point in order.
                                    OverlayOptions ooPolyline = new PolylineOptions().width(8).color(0xAAFF0000).points(latLngs);
                                    mapView.getMap().addOverlay(ooPolyline);
                                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.localtion_start);
                                    OverlayOptions option = new MarkerOptions().position(latLngs.get(latLngs.size() - 1)).icon(bitmap);
                                    // This replaces the marker reference that navigateTo just
                                    // stored, so locationMarker ends up pointing at the
                                    // last-coordinate marker.
                                    locationMarker=(Overlay) map.addOverlay(option);
                                }
                            }
                        }
                    }
                 }

            }

            @Override
            public void OnError(ApiException e) {
                // Any failure of the last-run request only shows its message in a short toast; the
                // views keep their layout defaults.
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                addSubscription(subscription);
            }
        });
        // This request runs independently of the one above and may finish first; the two write to
        // separate views.
        UserModel userModel = new UserModel(MyTrajectoryActivity.this);
        userModel.getUserRunningHistory(new IModelResult<GetUserRunningHistoryEntity>() {
            @Override
            public void OnSuccess(GetUserRunningHistoryEntity getUserRunningHistoryEntity) {
                System.out.println(getUserRunningHistoryEntity);
                if (getUserRunningHistoryEntity!=null){
                    // Splits the count into decimal digits, rightmost in tv_number_four. For
                    // example, 347 gives four=7, three=4 and two=3, and tv_number_one is
                    // untouched. A count of 10000 or more matches no branch, and 0 is skipped, so
                    // nothing is written in either case.
                    if (getUserRunningHistoryEntity.getTotal_number()!=0){
                        int number = getUserRunningHistoryEntity.getTotal_number();
                        if (number<10){
                            tv_number_four.setText(number+"");
                        }else
                        if (number<100){

                            tv_number_four.setText(number%10+"");
                            tv_number_three.setText(number/10+"");

                        }else
                        if (number<1000){

                            tv_number_four.setText(number%10+"");
                            tv_number_three.setText(((number%100)/10)+"");
                            tv_number_two.setText(number/100+"");

                        }else
                        if (number<10000){
                            tv_number_four.setText(number%10+"");
                            tv_number_three.setText(((number%100)/10)+"");
                            tv_number_two.setText(((number%1000)/100)+"");
                            tv_number_one.setText((number/1000)+"");
                        }
                    }
                    if (getUserRunningHistoryEntity.getTotal_time()!=0){
                        // Integer division by 60 truncates before the digits are split. For
                        // example, 3725 gives 62, so four=2 and three=6. A total from 1 to 59
                        // gives 0 and writes "0" to tv_time_four.
                        int overage = getUserRunningHistoryEntity.getTotal_time() / 60;
                        if (overage<10){
                            tv_time_four.setText(overage+"");
                        }else
                        if (overage<100){

                            tv_time_four.setText(overage%10+"");
                            tv_time_three.setText(overage/10+"");

                        }else
                        if (overage<1000){

                            tv_time_four.setText(overage%10+"");
                            tv_time_three.setText(((overage%100)/10)+"");
                            tv_time_two.setText(overage/100+"");

                        }else
                        if (overage<10000){
                            tv_time_four.setText(overage%10+"");
                            tv_time_three.setText(((overage%100)/10)+"");
                            tv_time_two.setText(((overage%1000)/100)+"");
                            tv_time_one.setText((overage/1000)+"");
                        }
                    }if (getUserRunningHistoryEntity.getTotal_distance()!=0){
                        // Integer division by 1000 truncates. For example, 12500 gives 12, so
                        // four=2 and three=1. A total from 1 to 999 writes "0", and a result of
                        // 10000 or more writes nothing.
                        int toverage = getUserRunningHistoryEntity.getTotal_distance() / 1000;
                        if (toverage<10){
                            tv_distance_four.setText(toverage+"");
                        }else
                        if (toverage<100){

                            tv_distance_four.setText(toverage%10+"");
                            tv_distance_three.setText(toverage/10+"");

                        }else
                        if (toverage<1000){

                            tv_distance_four.setText(toverage%10+"");
                            tv_distance_three.setText(((toverage%100)/10)+"");
                            tv_distance_two.setText(toverage/100+"");

                        }else
                        if (toverage<10000){
                            tv_distance_four.setText(toverage%10+"");
                            tv_distance_three.setText(((toverage%100)/10)+"");
                            tv_distance_two.setText(((toverage%1000)/100)+"");
                            tv_distance_one.setText((toverage/1000)+"");
                        }
                    }
                }
            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                addSubscription(subscription);
            }
        });
    }
    /**
     * ButterKnife routes clicks on all nine ids here; the three counter rows all open
     * CumulayiveLineActivity.
     */
    @OnClick({R.id.highest_record, R.id.run_calendar, R.id.today_target,R.id.lin_distance,R.id.lin_time,R.id.lin_number,R.id.spot1,R.id.spot2,R.id.spot3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.highest_record:
                ActivityUtils.startActivity(mContext, MyRecordActivity.class);
                break;
            case R.id.run_calendar://跑步日历
                ActivityUtils.startActivity(mContext, RunCalendarActivity.class);
                break;
            case R.id.today_target://今日目标
                ActivityUtils.startActivity(mContext, ToDayTargetActivity.class);
                break;
            case R.id.lin_distance:
                ActivityUtils.startActivity(mContext, CumulayiveLineActivity.class);
                break;
            case R.id.lin_time:
                ActivityUtils.startActivity(mContext, CumulayiveLineActivity.class);
                break;
            case R.id.lin_number:
                ActivityUtils.startActivity(mContext, CumulayiveLineActivity.class);
                break;
            case R.id.spot1:
                // Shows the distance row and hides the other two. The visibility check skips the
                // work when the row is already shown, and the same pattern follows for spot2 and
                // spot3, so at most one row is made visible by these clicks.
                if(lin_distance.getVisibility()!=View.VISIBLE){
                    lin_distance.setVisibility(View.VISIBLE);
                    lin_time.setVisibility(View.GONE);
                    lin_number.setVisibility(View.GONE);
                }
                break;
            case R.id.spot2:
                if(lin_time.getVisibility()!=View.VISIBLE){
                    lin_time.setVisibility(View.VISIBLE);
                    lin_distance.setVisibility(View.GONE);
                    lin_number.setVisibility(View.GONE);
                }

                break;
            case R.id.spot3:
                if(lin_number.getVisibility()!=View.VISIBLE){
                    lin_number.setVisibility(View.VISIBLE);
                    lin_distance.setVisibility(View.GONE);
                    lin_time.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLocationSuccess(LatLng latlng) {
        if (!Only) {
            Only = !Only;
        }
    }

    @Override
    public void onLocationError(int errorCodes) {
    }
    /**
     * Holds whichever marker overlay was added last; nothing shown here removes it from the map.
     */
    private Overlay locationMarker;
    /**
     * Adds a marker with the end icon at the point and moves the camera there at zoom level 18. It
     * requires map to be set, which init does before the request that calls this.
     */
    private void navigateTo(LatLng point) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.localtion_end
                );
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        locationMarker = map.addOverlay(option);
        MapStatusUpdate mapStatus = MapStatusUpdateFactory.newLatLngZoom(point, 18F);
        map.setMapStatus(mapStatus);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The MapView is paused after the activity itself.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView resumes after the activity itself.
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed before super.onDestroy, so its release happens while the
        // activity is still fully alive.
        mapView.onDestroy();
        super.onDestroy();
    }


}
