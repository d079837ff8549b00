/*
 * Runs the live screen for an outdoor run: it binds to MapService and trades messages with it,
 * asking with what 5 and getting a fix back with what 6, then asks again after each reply. Each
 * usable fix goes through Load, which moves the map marker and, when speed is positive, runs
 * calculate on the UI thread through the shared Runnable2. calculate adds up distance, time,
 * average and top speed, calories and progress, and sometimes asks the server for strength and
 * coin figures. A Timer appends one speed sample per minute to running_detail, which it shares
 * with calculate through thisSpacing under a lock on the activity. Tapping stop uploads the
 * totals, the samples and the recorded track, and on success opens SettlementActivity and
 * finishes.
 */
package com.raldenix.motion.v.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.MapService;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.RunningDataEntity;
import com.raldenix.motion.common.entity.calculateStrengthAndCoinEntity;
import com.raldenix.motion.common.utils.CommonUtils;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.MapEngine;
import com.raldenix.motion.common.utils.TimeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.RankingProgressBar1;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscription;

/**
 * 户外跑步
 */

public class RunShiWaiDataActivity extends BaseActivity implements MapEngine.OnLocationListener2, Handler.Callback {

    private BaiduMap bMap;
    private Overlay locationMarker;
    private LatLng current;
    private LatLng previous;
    /**
     * startTime is set once in init. endTimestamp is refreshed on each calculate. Both come from
     * CommonUtils.getUnixTime and are divided by 1000 for the upload.
     */
    private long startTime, endTimestamp;
    private boolean isDraw = false;
    private long thisTime;
    private long lastTime;
    private double qua;
    private double startLat;
    private double startLng;
    private double endLat;
    private double endLng;
    private String startAddress;
    private String nextAddress;
    /**
     * Running distance in metres, built up from the per-fix spacings in calculate.
     */
    private double totalLength = 0;
    /**
     * 90000 / 3600 = 25, used in calculate as the largest spacing in metres one step between two
     * fixes may add.
     */
    private double maxVelocity = (double) 90000 / (double) 3600;//速度上限 25m/s
    /**
     * Distance passed in through the intent, added to totalLength for the second progress bar.
     */
    private double total_distance;

    /**
     * max is the second bar's target, from the "list" extra. max1 is the first bar's target, from
     * the "reality" extra. calculate caps each bar's progress at these.
     */
    int max;
    int max1;
    /**
     * 轨迹点
     */
    BitmapDescriptor bitmap = BitmapDescriptorFactory
            .fromResource(R.mipmap.localtion_start);

    private String avgG;
    DecimalFormat doubleFormat;
    private int totalTime = 0;
    /**
     * Grows by 5 on each timer tick.
     */
    private int timrI = 0;
    /**
     * Per-minute samples as "minute,speed" pairs joined by "|". The first pair gets the starting
     * "0" as its speed. Guarded by synchronized on the activity, since the timer thread and the
     * stop handler both touch it.
     */
    String running_detail = "0";
    private Timer timer;
    /**
     * True from a tap on stop until its upload fails, so a second tap sends nothing.
     */
    private boolean uploading;
    /**
     * Passed as replyTo on every request, so MapService's what 6 answers arrive in handleMessage
     * on this thread.
     */
    private Messenger mGetReplyMessenger = new Messenger(new Handler(this));

    private int calorie;
    /**
     * True until the first fix, which then sets the start coordinates and address; later fixes
     * only move the end point.
     */
    private boolean xxxx = true;//起始地址
    /**
     * Recorded track as "lat-lng" pairs joined by commas, filled by Load and sent after
     * running_detail and a "_" on stop.
     */
    private String latLngJson = "";

    private boolean isBind = false;
    private RegisterModel model;
    ServiceConnection conn = new ServiceConnection() {
        // Sends the first what 5 request, which starts the request/reply loop in handleMessage.
        // isBind becomes true only if that send succeeds, and onDestroy uses it to decide whether
        // to unbind.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            messenger = new Messenger(service);
            Message msg = Message.obtain(null, 5);
            msg.replyTo = mGetReplyMessenger;
            try {
                messenger.send(msg);
                isBind = true;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shiwai_data;
    }

    /**
     * Sets up the screen, the weight factor, the progress targets and the stop button, then starts
     * the service and the per-minute timer.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS模块是否开启
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            ToastUtils.showShortToast("未打开位GPS，可能导致定位不准确");
        }
        model = new RegisterModel(this);
        isDraw = true;
        bMap = shiwaiBaiduMap.getMap();

        progressCountry.setCricleProgressColor(Color.parseColor("#30ccee"));
        progressCountry.setCricleColor(Color.parseColor("#ffffff"));
        progressCountry1.setCricleProgressColor(Color.parseColor("#ffec48"));
        progressCountry1.setCricleColor(Color.parseColor("#ffffff"));

        // Stays disabled until the first calculate finishes.
        startRunStart.setEnabled(false);
        startTime = CommonUtils.getUnixTime();
        if (HibernateUtils.getUserInfo()!=null&&
                HibernateUtils.getUserInfo().getUser_profile()!=null&&HibernateUtils.getUserInfo().getUser_profile().getWeight()>0){
            // Body weight divided by 800. With no usable weight it falls back to 0.0625, which is
            // 50 / 800.
            qua = HibernateUtils.getUserInfo().getUser_profile().getWeight()/(double) 800;
        }else{
            qua = 0.0625;
        }
        // With no "list" extra, the second bar and its row are hidden. max stays 0, and calculate
        // then keeps that bar at 0.
        if (getIntent()!=null){
            max1 = (int) getIntent().getFloatExtra("reality",0);
            progressCountry.setMax(max1);
            if (getIntent().getStringExtra("list")!=null){
                progressCountry1.setVisibility(View.VISIBLE);
                max = CommonUtils.str2int(getIntent().getStringExtra("list"));
                progressCountry1.setMax(max);
                total_distance = Double.parseDouble(getIntent().getStringExtra("total_distance"));
                progressCountry1.setProgress((int) total_distance);
            }else{
                lin2.setVisibility(View.GONE);
                progressCountry1.setVisibility(View.GONE);
            }
        }
        // Fetches strength and coin figures for distance "0", so the panel has values before any
        // movement.
        calculateStrengthAndCoin("0");
        ViewGroup.LayoutParams lp =  id_drawer.getLayoutParams();
        // Makes the drawer as wide as the screen.
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        id_drawer.setLayoutParams(lp);
        // The CHINA symbols give '.' as the decimal separator, so these strings parse back with
        // Double.parseDouble and upload the same way on any device locale.
        doubleFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.CHINA));
        tv_stop.setOnClickListener(new View.OnClickListener() {
            // Builds the upload from the current totals. avgG is in km per calculate time unit, so
            // /60*1000 turns it into the uploaded figure: "0.20" gives 3.33.
            @Override
            public void onClick(View view) {
                if (uploading) return;
                uploading = true;
                String average_speed;
                // avgG stays null until the first calculate. Null, empty or "0" all upload as "0".
                if(!"".equals(avgG) && !"0".equals(avgG) && null!=avgG){
                    average_speed = doubleFormat.format(Double.parseDouble(avgG)/60*1000);
                }else {
                    average_speed="0";
                }

                String highest_speedS;
                if(highest_speed!=0){
                    highest_speedS = doubleFormat.format(highest_speed/60*1000);
                }else{
                    highest_speedS = "0";
                }

                String totalLengthS;
                if(0 != totalLength){
                    totalLengthS = doubleFormat.format(totalLength/1000);
                }else{
                    totalLengthS = "0";
                }

                String json;
                // Copies running_detail under the same lock the timer uses, so a sample appended
                // at that moment is not half read.
                synchronized (RunShiWaiDataActivity.this) {
                    json = running_detail;
                }
                json += "_" + latLngJson;

                // Distance goes up in metres with two decimals, and the times are divided by 1000.
                model.uploadRunningData(GenerateParam.uploadRunningData(
                        "1",
                        startAddress,
                        startLat + "",
                        startLng + "",
                        nextAddress + "",
                        endLat + "",
                        endLng + "",
                        "0",
                        totalTime + "",
                        calorie + "",
                        "0",
                        average_speed + "",
                        doubleFormat.format(highest_speed / 60 * 1000) + "",
                        "km/minute",
                        doubleFormat.format(totalLength) + "",
                        json,
                        (startTime / 1000) + "",
                        (endTimestamp / 1000) + "")
                        , new IModelResult<RunningDataEntity>() {
                            // Clears isSend so handleMessage stops asking for fixes, and unbinds
                            // and clears isBind so onDestroy does not unbind a second time. Then
                            // it hands the results to the settlement screen and closes this one.
                            @Override
                            public void OnSuccess(RunningDataEntity entity) {
                                ToastUtils.showShortToast("提交运动数据成功");
                                isSend = false;
                                unbindService(conn);
                                isBind = false;
                                Intent intent = new Intent(mContext, SettlementActivity.class);
                                intent.putExtra("type","1");
                                intent.putExtra("coin",entity.getCoin()+"");
                                intent.putExtra("totalLength",totalLength+"");
                                intent.putExtra("average_speed",average_speed+"");
                                intent.putExtra("highest_speed",highest_speed+"");
                                intent.putExtra("calorie",calorie+"");
                                startActivity(intent);
                                finish();
                            }

                            // Clears uploading so the stop button can try again.
                            @Override
                            public void OnError(ApiException e) {
                                System.out.println("uploadRunningData OnSuccess");
                                ToastUtils.showShortToast(e.message);
                                uploading = false;
                            }

                            @Override
                            public void AddSubscription(Subscription subscription) {
                                addSubscription(subscription);
                            }
                        });
            }
        });
        tv_huifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                id_drawerlayout.closeDrawers();
            }
        });
        startService();
        //分钟计算
        running_detail = TimeUtils.getTimeForMinute((int) (System.currentTimeMillis() / 1000)) + "," + running_detail;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            // Runs after 1 s, then every 60 s, on the Timer's own thread.
            @Override
            public void run() {
                synchronized (RunShiWaiDataActivity.this) {
                // thisSpacing is the metres gathered since the last sample. 300 m gives 300 / 1000
                // / 60 × 3600 = 18. It is reset to 0 after each sample is appended.
                int speed = (int) (((1.0 * thisSpacing / 1000) / (60)) * 60 * 60);
                // thisSpacing is also changed by calculate on the UI thread, so reading it and
                // resetting it stay inside one lock.
                timrI = timrI + 5;
                String json = TimeUtils.getTimeForMinute((int) (System.currentTimeMillis() / 1000)) + "," + speed;
                running_detail = running_detail + "|" + json;
                Log.i("TAG", "bbbbbb" + running_detail);
                thisSpacing = 0;
                }
            }
        }, 1000, 60000);
    }

    /**
     * Handles a fix from MapEngine the same way Load does, but it skips the speed check and adds
     * no point to latLngJson.
     */
    @Override
    public void onLocationSuccess(BDLocation location) {
        LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());
        if(xxxx){
            startLat = location.getLatitude();
            startLng = location.getLongitude();
            startAddress = location.getAddrStr();
            xxxx = !xxxx;
        }
        endLat = location.getLatitude();
        endLng = location.getLongitude();
        nextAddress = location.getAddrStr();
        current = latlng;

        if (isDraw) {
            if (locationMarker != null) {
                locationMarker.remove();
            }
            OverlayOptions option = new MarkerOptions().position(latlng).icon(bitmap);
            locationMarker = bMap.addOverlay(option);

            MapStatusUpdate mapStatus = MapStatusUpdateFactory.newLatLngZoom(latlng, 14.0f);
            bMap.setMapStatus(mapStatus);
            run.setPrev(latlng);
            runOnUiThread(run);
        }
    }
    @BindView(R.id.tv_1)
    TextView tv_1;

    @BindView(R.id.tv_2)
    TextView tv_2;

    @BindView(R.id.tv_3)
    TextView tv_3;

    @BindView(R.id.tv_4)
    TextView tv_4;
    /**
     * Shows the raw fix values, updates the start and end points, moves the marker and zooms to
     * level 14. Only when Speed is positive does it run calculate and extend the track.
     */
    void Load(Double Latitude,Double Longitude,String AddrStr,String Radius,String Speed){
        LatLng latlng = new LatLng(Latitude, Longitude);
        tv_1.setText(Latitude+"");
        tv_2.setText(Longitude+"");
        tv_3.setText(Radius+"");
        tv_4.setText(Speed+"");

        if(xxxx){
            startLat = Latitude;
            startLng = Longitude;
            startAddress = AddrStr;
            xxxx = !xxxx;
        }
        endLat = Latitude;
        endLng = Longitude;
        nextAddress = AddrStr;
        current = latlng;

        if (isDraw) {
            if (locationMarker != null) {
                locationMarker.remove();
            }
            OverlayOptions option = new MarkerOptions().position(latlng).icon(bitmap);
            locationMarker = bMap.addOverlay(option);

            MapStatusUpdate mapStatus = MapStatusUpdateFactory.newLatLngZoom(latlng, 14.0f);
            bMap.setMapStatus(mapStatus);
            run.setPrev(latlng);

            // Speed must be numeric here. handleMessage passes only non-empty strings. A zero or
            // negative speed moves the marker but adds no distance.
            if((Double.parseDouble(Speed)<=0))return;
            runOnUiThread(run);
            // latLng1 still holds the fix from the previous message, because handleMessage assigns
            // it only after Load returns. So each track point lags one fix behind.
            if(latLng1 != null){
                if(latLng2 == null){
                    latLng2 = latLng1;
                    latLngJson = latLng1.latitude + "-" + latLng1.longitude;
                }else{
                    // A point under 10 m from the last recorded one is dropped, and latLng2 stays,
                    // so slow drift builds up until it passes 10 m.
                    if(getDistance(latLng2,latLng1)<10) return;
                    latLngJson = latLngJson + "," + latLng1.latitude + "-" + latLng1.longitude;
                    latLng2 = latLng1;
                }
            }
        }
    }

    @Override
    public void onLocationError(int errorCodes) {
    }
    /**
     * Straight-line distance in metres from the map SDK's DistanceUtil.
     */
    private double getDistance(LatLng latLng1, LatLng latLng2){

        return DistanceUtil.getDistance(latLng1, latLng2);
    }

    @BindView(R.id.shiwai_baidu_map)
    MapView shiwaiBaiduMap;

    @BindView(R.id.sw_reap)
    TextView swReap;

    @BindView(R.id.sw_next_reap)
    TextView swNextReap;

    @BindView(R.id.sw_distance)
    TextView swDistance;

    @BindView(R.id.sw_qoh)
    TextView swQoh;

    @BindView(R.id.sw_average)
    TextView swAverage;

    @BindView(R.id.progress_country)
    RankingProgressBar1 progressCountry;

    @BindView(R.id.progress_country1)
    RankingProgressBar1 progressCountry1;

    @BindView(R.id.start_run_start)
    ImageView startRunStart;

    @BindView(R.id.lin2)
    LinearLayout lin2;

    @BindView(R.id.id_drawerlayout)
    DrawerLayout id_drawerlayout;

    @BindView(R.id.id_drawer)
    LinearLayout id_drawer;

    @BindView(R.id.id_stop)
    TextView tv_stop;

    @BindView(R.id.id_huifu)
    TextView tv_huifu;

    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;

    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.lin1)
    LinearLayout lin1;

    /**
     * Binds and also starts MapService, and does neither if already bound.
     */
    void startService(){
        Intent intent = new Intent(this, MapService.class);

        if(!isBind) {
            bindService(intent, conn, Context.BIND_AUTO_CREATE);
            //开启服务，让service长在
            startService(intent);
        }
    }

    Messenger messenger;
    Runnable2 run = new Runnable2();

    /**
     * Added to both coordinates of each received fix; it is 0 unless set elsewhere.
     */
    double i = 0f;

    // 5: 向MapService请求位置；6: MapService返回的位置数据
    @Override
    public boolean handleMessage(Message msg) {
        // A what 6 reply carries latitude, longitude, address, Radius and Speed as strings.
        // Missing coordinates stay 0.0, and the check below then discards the fix. Any reply, used
        // or not, is answered with a new what 5 request while isSend is true, which keeps the
        // polling loop running. Returning false leaves the message unmarked as handled.
        switch (msg.what) {
            case 6:
                if (msg.getData() != null) {
                    String Latitude = msg.getData().getString("latitude", "");
                    String Longitude = msg.getData().getString("longitude", "");

                    Double dLatitude = 0.0;
                    Double dLongitude = 0.0;
                    if ("".equals(Latitude)){

                    }else{
                        dLatitude =  Double.parseDouble(Latitude);
                    }
                    if ("".equals(Longitude)){

                    }else{
                        dLongitude =  Double.parseDouble(Longitude);
                    }

                    String Address = msg.getData().getString("address", "");

                    String Radius = msg.getData().getString("Radius", "");
                    String Speed = msg.getData().getString("Speed", "");

                    // All five values must be present and both coordinates non-zero. Otherwise the
                    // fix is ignored, but polling goes on.
                    if(dLatitude != 0 && dLongitude != 0 && !"".equals(Address) && !"".equals(Radius) && !"".equals(Speed)){
                        Load(dLatitude + i,dLongitude + i,Address,Radius,Speed);
                        latLng1 = new LatLng(Double.parseDouble(Latitude) + i, Double.parseDouble(Longitude) + i);
                    }


                }
                // A fresh Message each time, since the received one is recycled after handling.
                Message msg1 = Message.obtain(null, 5);
                msg1.replyTo = mGetReplyMessenger;
                try {
                    if(isSend) messenger.send(msg1);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
        }
        return false;
    }
    /**
     * Cleared by a successful upload and by onDestroy to end the request loop.
     */
    boolean isSend = true;

    /**
     * Stops polling, unbinds only if still bound, stops the minute timer and releases the map
     * view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isSend = false;
        if (isBind) unbindService(conn);
        if (timer != null) timer.cancel();
        shiwaiBaiduMap.onDestroy();
    }

    /**
     * latLng1 is the newest usable fix, latLng2 the last point written into latLngJson.
     */
    private LatLng latLng1, latLng2;

    /**
     * Measures from previous to current and folds the step into every total and display, then
     * stores prev as previous for the next call. Both come from the same fix, so the next step
     * starts from it.
     */
    private void calculate(LatLng prev) {
        double spacing = DistanceUtil.getDistance(previous, current);
        if (spacing <= 0) spacing = 0;
        // Drops jumps over 25 m to 0. A fix 40 m from the last adds nothing, but previous still
        // moves on to it.
        if (spacing > maxVelocity) {
            spacing = 0;

        }
        endTimestamp = CommonUtils.getUnixTime();
        synchronized (this) {
            thisSpacing = thisSpacing + (int) spacing;
        }
        //总里程
        totalLength = totalLength + spacing;
        // Shown in km with two decimals: 1234.5 m shows as 1.23.
        swDistance.setText(doubleFormat.format(totalLength / 1000));
        // Fires as each multiple of 700 m is reached. At 720 m, (int)(720/700) = 1 equals
        // calculateType 1, so it sends "720.0" and calculateType becomes 2.
        if((int) (totalLength / 700) == calculateType) {
            calculateStrengthAndCoin(totalLength + "");
            calculateType++;
        }
        DecimalFormat df =new DecimalFormat("0.00");
        double distamce = totalLength;


        // Shows the metres left to the next 700 m mark. For 1500 the loop subtracts twice to reach
        // 100, so it shows 600. For exactly 1400 it stops at 700 and shows 0.
        if (distamce < 700) {
            swNextReap.setText(df.format(700 - distamce));
        } else {
            distanceType = true;
            while (distanceType) {
                if (distamce > 700) {
                    distamce = distamce - 700;
                } else{
                    swNextReap.setText(df.format(700 - distamce));
                    distanceType = false;
                }
            }
        }
        //总时间
        double t = (((double) endTimestamp - (double) startTime) / 60000);
        // The elapsed difference is divided by 60000. A difference of 600000 gives t = 10, and the
        // uploaded totalTime keeps only the whole part.
        totalTime = (int) t;
        //平均速度
        double avg = 0;
        // avg is km per unit of t. 2000 m over t = 10 gives 0.2, stored as "0.20".
        if (totalLength > 0)
            avg = ((totalLength / 1000) / t);
        if (avg <= 0) avg = 0;
        if(avg == 0){
            avgG = "0.00";
        }else{
            avgG = "" + doubleFormat.format(avg);
        }
        // The average on screen is avgG times 60, so "0.20" shows as 12.00.
        swAverage.setText(doubleFormat.format(Double.parseDouble(avgG) * 60));
        // highest_speed is the largest average seen so far, not a single-step speed.
        if(highest_speed == 0){//最高公里数/时间
            highest_speed = Double.parseDouble(avgG);
        }else {
            if(highest_speed<Double.parseDouble(avgG)){
                highest_speed = Double.parseDouble(avgG);
            }
        }

        // Calories are weight times metres over 800, with 60 used when no weight is set. For 60
        // and 4000 m that is 300.
        if (HibernateUtils.getUserInfo()!=null&&
                HibernateUtils.getUserInfo().getUser_profile()!=null&&HibernateUtils.getUserInfo().getUser_profile().getWeight()>0){
            calorie = (int) (HibernateUtils.getUserInfo().getUser_profile().getWeight() * totalLength / 800 );//卡路里
        }else{
            calorie = (int) (60 * totalLength / 800 );//卡路里

        }

        Log.i("TAG","totalLength:" + totalLength + "---------calorie:"+calorie);
        swQoh.setText(calorie+"");

        // Keeps each bar at or below its target; the second bar also counts the distance passed
        // in.
        if(totalLength> max1){
            progressCountry.setProgress(max1);
        }else{
            progressCountry.setProgress((int) totalLength);
        }

        if((totalLength+total_distance)>max){
            progressCountry1.setProgress(max);
        }else{
            progressCountry1.setProgress((int) (totalLength+total_distance));
        }

        // Re-enables the button that init disabled, once a step has been processed.
        previous = prev;
        startRunStart.setEnabled(true);
    }
    /**
     * Whole metres gathered since the last timer sample. Each spacing is cut to an int before it
     * is added, so fractions are lost.
     */
    int thisSpacing;
    boolean distanceType = false;

    double highest_speed = 0;
    int calculateType = 1;

    /**
     * One shared instance. Callers set prev and then post it to the UI thread, so calculate takes
     * whatever prev was last set when it runs.
     */
    class Runnable2 implements Runnable {
        private LatLng prev;
        public void setPrev(LatLng prev) {
            this.prev = prev;
        }
        @Override
        public void run() {
            calculate(prev);
        }
    }

    /**
     * Asks the server for strength and coin values at the given distance in metres and shows them.
     * Failures only show a toast.
     */
    void calculateStrengthAndCoin(String distance){
        model.calculateStrengthAndCoin(GenerateParam.calculateStrengthAndCoin(
                distance
        ), new IModelResult<calculateStrengthAndCoinEntity>() {
            @Override
            public void OnSuccess(calculateStrengthAndCoinEntity entity) {
                // total_strength is a string and is parsed to an int for the bar maximum. The text
                // shows remaining over total.
                pbProgressbar.setMax(Integer.parseInt(entity.getTotal_strength()));
                pbProgressbar.setProgress(entity.getRemain_strength());
                swReap.setText(entity.getAmount()+ "");
                text.setText(entity.getRemain_strength() + "/" + entity.getTotal_strength());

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
}
