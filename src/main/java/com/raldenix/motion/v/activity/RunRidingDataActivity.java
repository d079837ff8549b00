/*
 * Runs a riding screen that turns location fixes from MapService into distance, speed, calorie and
 * progress displays, then uploads the session when the user taps stop. After binding, message 5 is
 * sent with a reply messenger; each type-6 reply reaches handleMessage, which filters the fix,
 * calls Load to move the marker and extend the route, and asks again while isSend is true. Load
 * runs Runnable2, whose calculate updates the totals and every 700 m asks again for strength and
 * coin figures. A Timer thread logs a per-minute speed entry to running_detail, sharing
 * thisSpacing and running_detail with the UI thread under the activity's lock.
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
 * Implements Handler.Callback so that replies sent to rindingMessage are handled in handleMessage
 * on the thread that built the activity, which is the main thread, where the view updates in Load
 * and calculate are allowed.
 */
public class RunRidingDataActivity extends BaseActivity implements Handler.Callback {
    @BindView(R.id.qx_progress_country)
    RankingProgressBar1 progressCountry;
    @BindView(R.id.qx_lin1)
    LinearLayout qx_lin1;
    @BindView(R.id.qx_progress_country1)
    RankingProgressBar1 progressCountry1;
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @BindView(R.id.shiwai_baidu_map)
    MapView shiwaiBaiduMap;
    @BindView(R.id.start_run_start)
    ImageView startRunStart;
    @BindView(R.id.sw_average)
    TextView swAverage;
    @BindView(R.id.sw_qoh)
    TextView swQoh;
    @BindView(R.id.sw_distance)
    TextView swDistance;
    @BindView(R.id.sw_reap)
    TextView swReap;
    @BindView(R.id.sw_next_reap)
    TextView swNextReap;
    @BindView(R.id.id_stop)
    TextView tv_stop;
    @BindView(R.id.id_huifu)
    TextView tv_huifu;
    @BindView(R.id.id_drawer)
    LinearLayout id_drawer;
    @BindView(R.id.id_drawerlayout)
    DrawerLayout id_drawerlayout;
    @BindView(R.id.qx_lin2)
    LinearLayout qx_lin2;
    @BindView(R.id.text)
    TextView text;
    private double startLng, startLat;//开始坐标
    private double endLng, endLat;//结束坐标
    private String startAddress;//开始地址
    private String nextAddress;//结束地址
    private RegisterModel model;
    private LatLng current;
    private LatLng previous;
    private boolean isDraw = false;//画点线
    private double totalLength = 0;//总距离
    /**
     * Used in calculate as a cap on the distance between two fixes: a step longer than 41 m is
     * counted as 0, so a 60 m jump adds nothing to the totals.
     */
    private double maxVelocity = 41;//m/s
    private long startTime;
    private double qua;// 消耗公式
    private long endTimestamp;
    private BaiduMap bMap;//百度地图核心类
    private LatLng startLatLng;//起始点
    private Overlay locationMarker;//标注
    private String avgG;// 平均速度
    private int calorie;// 卡路里
    /**
     * max1 caps the first progress ring (from the "reality" extra); max caps the second one (from
     * "list").
     */
    private int max, max1;
    /**
     * Distance passed in through the intent, added to this session's totalLength on the second
     * ring.
     */
    double total_distance;
    /**
     * Metres ridden since the last timer tick; calculate adds to it and the timer reads and resets
     * it, both under the activity's lock.
     */
    int thisSpacing;
    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.localtion_start);
    /**
     * Uses Locale.CHINA symbols so the decimal separator is a dot, because avgG is formatted with
     * this and later read back with Double.parseDouble.
     */
    DecimalFormat doubleFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.CHINA));
    private int totalTime = 0;
    private int timrI = 0;
    /**
     * Per-minute log of "time,speed" entries joined by "|"; it is seeded in init and extended by
     * the timer.
     */
    String running_detail = "0";
    private Timer timer;
    /**
     * True from a tap on stop until its upload fails, so a second tap sends nothing.
     */
    private boolean uploading;
    /**
     * Reply address handed to MapService in every request, so the service's answers reach
     * handleMessage.
     */
    private Messenger rindingMessage = new Messenger(new Handler(this));
    Messenger messenger;
    /**
     * True until the first accepted fix, which Load records as the start point before flipping it.
     */
    private boolean xxxx = true;
    private boolean isFrist = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qixing1_data;
    }

    @Override
    protected void onDestroy() {
        // isSend is cleared so handleMessage stops sending new requests; unbindService runs only
        // while bound, because a successful upload has already unbound.
        super.onDestroy();
        isSend = false;
        if (isBind) unbindService(conn);
        isBind = false;
        if (timer != null) timer.cancel();
        shiwaiBaiduMap.onDestroy();
    }


    /**
     * Sets up the map, rings, stop button and drawer, then binds the service and starts the minute
     * timer; fixes can only arrive after startService here.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //定位设备是否打开GPS功
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // Only a warning; the session still starts without GPS.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            ToastUtils.showShortToast("\u672a\u6253\u5f00\u4f4dGPS\uff0c\u53ef\u80fd\u5bfc\u81f4\u5b9a\u4f4d\u4e0d\u51c6\u786e");
        }
        model = new RegisterModel(this);
        isDraw = true;
        bMap = shiwaiBaiduMap.getMap();
        progressCountry.setCricleProgressColor(Color.parseColor("#ff6b1b"));
        progressCountry.setCricleColor(Color.parseColor("#ffffff"));
        progressCountry1.setCricleProgressColor(Color.parseColor("#ff6b1b"));
        progressCountry1.setCricleColor(Color.parseColor("#ffffff"));
        startRunStart.setEnabled(false);
        // Session start, also the base for the elapsed time and average speed in calculate.
        startTime = CommonUtils.getUnixTime();
        //USER profile数据
        if (HibernateUtils.getUserInfo() != null && HibernateUtils.getUserInfo().getUser_profile() != null && HibernateUtils.getUserInfo().getUser_profile().getWeight() > 0) {
            qua = HibernateUtils.getUserInfo().getUser_profile().getWeight() * 1.036;
        } else {
            qua = 51.800000000000004;
        }
        if (getIntent() != null) {
            // The float extra is truncated to int, so 1234.9 becomes a ring maximum of 1234.
            max1 = (int) getIntent().getFloatExtra("reality", 0);
            progressCountry.setMax(max1);
            // The "list" extra switches on the second ring; total_distance then goes through
            // parseDouble, so it must also be present and numeric.
            if (getIntent().getStringExtra("list") != null) {
                progressCountry1.setVisibility(View.VISIBLE);
                max = CommonUtils.str2int(getIntent().getStringExtra("list"));
                progressCountry1.setMax(max);
                total_distance = Double.parseDouble(getIntent().getStringExtra("total_distance"));
                progressCountry1.setProgress((int) total_distance);
            } else {
                progressCountry1.setVisibility(View.GONE);
                qx_lin2.setVisibility(View.GONE);
            }
        }

        // First strength and coin figures, fetched for a distance of 0 before any fix arrives.
        calculateStrengthAndCoin("0");
        tv_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the request is built, so taps during a pending upload return at once.
                if (uploading) return;
                uploading = true;
                try {
                    String speed;
                    // 平均速度
                    if ("".equals(avgG) || "0".equals(avgG) || avgG == null) {
                        speed = "0";
                    } else {
                        speed = doubleFormat.format(Double.parseDouble(avgG) / 60.0 * 1000.0);
                    }
                    String json;
                    // Same lock as the timer, which may be appending to running_detail on its own
                    // thread.
                    synchronized (RunRidingDataActivity.this) {
                        json = running_detail;
                    }
                    // Payload is the minute log, an underscore, then the route points built in
                    // Load.
                    json = json + "_" + latLngJson;


                    String finalSpeed = speed;
                    // Start and end times are sent divided by 1000, and the distance goes as
                    // metres with two decimals.
                    model.uploadRunningData(GenerateParam.uploadRunningData("3", startAddress, startLat + "", startLng + "", nextAddress + "",
                            endLat + "", endLng + "",
                            "0",
                            totalTime + "",
                            calorie + "",
                            "0",
                            finalSpeed + "",
                            doubleFormat.format(highest_speed / 60.0 * 1000.0) + "",
                            "km/minute",
                            doubleFormat.format(totalLength) + "",
                            json, startTime / 1000 + "", endTimestamp / 1000 + ""), new IModelResult<RunningDataEntity>() {
                        @Override
                        public void OnSuccess(RunningDataEntity entity) {
                            ToastUtils.showShortToast("\u63d0\u4ea4\u8fd0\u52a8\u6570\u636e\u6210\u529f");
                            // Polling and the binding end before leaving, and isBind is cleared so
                            // onDestroy does not unbind a second time.
                            isSend = false;
                            unbindService(conn);
                            isBind = false;
                            Intent intent = new Intent(mContext, SettlementActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("coin", "" + entity.getCoin());
                            intent.putExtra("totalLength", "" + totalLength);
                            intent.putExtra("average_speed", "" + finalSpeed);
                            intent.putExtra("highest_speed", "" + highest_speed);
                            intent.putExtra("calorie", "" + calorie);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void OnError(ApiException e) {
                            System.out.println("uploadRunningData OnSuccess");
                            ToastUtils.showShortToast(e.message);
                            // Clearing the flag lets the user tap stop again to retry.
                            uploading = false;
                        }

                        @Override
                        public void AddSubscription(Subscription subscription) {
                            addSubscription(subscription);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tv_huifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                id_drawerlayout.closeDrawers();
            }
        });
        ViewGroup.LayoutParams lp = id_drawer.getLayoutParams();
        // Widens the drawer panel to the full display width.
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        id_drawer.setLayoutParams(lp);
        startService();


        // Seeds the log with a start entry of speed 0 before the timer adds its first one.
        running_detail = TimeUtils.getTimeForMinute((int) (System.currentTimeMillis() / 1000)) + "," + running_detail;
        timer = new Timer();
        // First run after 1 s, then every 60 s on the Timer's background thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (RunRidingDataActivity.this) {
                // v = metres in the last minute × 0.06. For example, 500 m gives 0.5 / 60 × 3600 =
                // 30.
                double jianse = 1.0 * thisSpacing / 1000;//每分钟多少公里/小时
                double hourws = jianse / 60.0;
                double minwus = hourws * 60.0 * 60.0;
                int v = (int) minwus;

                timrI = timrI + 5;

                String a = TimeUtils.getTimeForMinute((int) (System.currentTimeMillis() / 1000)) + "," + v;
                running_detail = running_detail + "|" + a;
                Log.i("TAG", "bbbbbb" + running_detail);

                // Reset under the same lock as calculate's addition, so no metres are lost between
                // reading and clearing.
                thisSpacing = 0;
                }
            }
        }, 1000, 60000);
    }


    /**
     * Handles one accepted fix: updates the start and end points, redraws the marker, and only for
     * a positive Speed updates the totals and the route string.
     */
    void Load(Double Latitude, Double Longitude, String AddrStr, String Radius, String Speed) {
        LatLng latlng = new LatLng(Latitude, Longitude);
        if (xxxx) {
            startLat = Latitude;
            startLng = Longitude;
            startAddress = AddrStr;
            xxxx = !xxxx;
        }
        endLat = Latitude;
        endLng = Longitude;
        nextAddress = AddrStr;
        current = latlng;
        // isDraw is set in init, so fixes that arrive before it are ignored here.
        if (isDraw) {
            if (locationMarker != null) locationMarker.remove();
            OverlayOptions option = new MarkerOptions().position(latlng).icon(bitmap);
            locationMarker = bMap.addOverlay(option);

            MapStatusUpdate mapStatus = MapStatusUpdateFactory.newLatLngZoom(latlng, 14);
            bMap.setMapStatus(mapStatus);
            // Runnable2 measures from previous to this fix, so prev must be set before it runs.
            run.setPrev(latlng);
            if (isFrist) {
                isFrist = false;
            }
            // A fix with speed 0 or below still moves the marker and end point but adds no
            // distance or route point.
            if(Double.parseDouble(Speed) <= 0){return;}

            // handleMessage runs on the main thread, so the runnable runs right away and calculate
            // is done before the route update below.
            runOnUiThread(run);


            // handleMessage sets latLng1 only after Load returns, so this records the fix from the
            // previous message.
            if (latLng1 != null) {
                if (latLng2 == null) {
                    latLng2 = latLng1;
                    latLngJson = latLng1.latitude + "-" + latLng1.longitude;
                }else{
                    double bbb = getDistance(latLng2,latLng1);
                    // Points closer than 10 m to the last recorded point are skipped: at 7 m
                    // nothing is added, and at 12 m it is appended as "lat-lng" after a comma.
                    if(bbb<10){return;}
                    latLngJson = latLngJson + "," + latLng1.latitude + "-" + latLng1.longitude;
                    latLng2 = latLng1;
                }
            }
        }
    }
    private LatLng latLng1;
    private LatLng latLng2;
    private String latLngJson = "";
    private double getDistance(LatLng latLng1,LatLng latLng2){
        return DistanceUtil.getDistance(latLng1,latLng2);
    }

    /**
     * One shared runnable; its prev field is rewritten before each run.
     */
    Runnable2 run = new Runnable2();

    private boolean isBind = false;
    /**
     * On connect, sends the first request (what 5) with the reply messenger, which starts the
     * request-reply loop in handleMessage.
     */
    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            messenger = new Messenger(service);
            Message msg = Message.obtain(null, 5);
            msg.replyTo = rindingMessage;
            try {
                messenger.send(msg);
                // isBind becomes true only once the first request has been sent.
                isBind = true;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * The service is both bound and started, so it keeps running on its own terms after
     * unbindService; the isBind check skips this while already bound.
     */
    void startService() {
        Intent intent = new Intent(this, MapService.class);
        if (!isBind) {
            bindService(intent, conn, BIND_AUTO_CREATE);
            startService(intent);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 6://计算里程信息
                if (msg.getData() != null) {
                    // A missing key gives "0" and an empty string is turned into 0.0, and either
                    // case fails the check below.
                    String Latitude = msg.getData().getString("latitude", "0");
                    String Longitude = msg.getData().getString("longitude", "0");
                    Double dLatitude = 0.0;
                    Double dLongitude = 0.0;
                    if (!"".equals(Latitude)) {
                        dLatitude = Double.parseDouble(Latitude);
                    }
                    if (!"".equals(Longitude)) {
                        dLongitude = Double.parseDouble(Longitude);
                    }
                    String Address = msg.getData().getString("address", "");
                    String Radius = msg.getData().getString("Radius");
                    String Speed = msg.getData().getString("Speed");
                    // Fixes at 0 latitude or longitude or with an empty address, radius or speed
                    // are dropped, but the next request is still sent.
                    if (dLatitude != 0 && dLongitude != 0 && !"".equals(Address) && !"".equals(Radius) && !"".equals(Speed)) {
                        locationSteps+=0.000015;
                        Load(dLatitude, dLongitude, Address, Radius, Speed);
                        latLng1 = new LatLng(Double.parseDouble(Latitude),Double.parseDouble(Longitude));

                    }

                }

                // Asks the service for the next fix; clearing isSend ends the loop.
                Message msg1 = Message.obtain(null, 5);
                msg1.replyTo = rindingMessage;
                try {
                    if (isSend) messenger.send(msg1);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        return false;
    }

    double locationSteps = 0;
    double highest_speed = 0;// 最大速度
    boolean distanceType = false;

    double this_speed = 0;

    /**
     * Adds the step from previous to current to the totals and refreshes distance, next-reward
     * distance, speed, calorie and both rings.
     */
    private void calculate(LatLng prev) {
        // 距离
        double spacing = DistanceUtil.getDistance(previous, current);
        if (spacing <= 0) {
            spacing = 0;
        }
        // Example: a 30 m step is kept and a 45 m step becomes 0, so one bad fix cannot inflate
        // the distance.
        if (spacing > maxVelocity) {
            spacing = 0;
        }
        endTimestamp = CommonUtils.getUnixTime();
        synchronized (this) {
            thisSpacing += spacing;
        }
        totalLength += spacing;
        swDistance.setText(doubleFormat.format(totalLength / 1000));
        // Fires once for each 700 m passed: at 1450 m, 1450/700 = 2, which matches calculateType
        // 2, so the fetch runs and calculateType becomes 3.
        if ((int) (totalLength / 700) == calculateType) {
            Log.i("TAG", "---" + totalLength / 700);
            calculateStrengthAndCoin(totalLength + "");
            calculateType++;
        }

        DecimalFormat df = new DecimalFormat("0.00");
        double distamce = totalLength;
        // Shows the metres left to the next 700 m mark: 1500 becomes 800 and then 100, so 600.00
        // is shown; exactly 1400 shows 0.00.
        if (distamce < 700) {
            swNextReap.setText(df.format(700 - distamce));
        } else {
            distanceType = true;
            while (distanceType) {
                if (distamce > 700) {
                    distamce = distamce - 700;
                } else {
                    swNextReap.setText(df.format(700 - distamce));
                    distanceType = false;
                }
            }

        }
        // Elapsed time divided by 60000, so minutes when getUnixTime is in milliseconds, which the
        // /1000 in the upload also assumes; totalTime keeps the whole minutes.
        double t = (endTimestamp - startTime) / 60000.0;
        totalTime = (int) (t);
        double avg = 0;

        if (totalLength > 0) {
            // Kilometres per minute: 3000 m over 12 minutes gives 0.25, shown below ×60 as 15.00.
            avg = totalLength / 1000 / t;
        }
        if (avg <= 0) avg = 0.0;
        // 平均速度
        if (avg == 0.0) {
            avgG = "0.00";
        } else {
            avgG = doubleFormat.format(avg);
        }

        swAverage.setText(doubleFormat.format(Double.parseDouble(avgG) * 60));
        // Keeps the largest average speed seen so far, in km per minute.
        if (highest_speed == 0)
            highest_speed = Double.parseDouble(avgG);
        else if (highest_speed < Double.parseDouble(avgG))
            highest_speed = Double.parseDouble(avgG);

        //卡路里
        calorie = (int) ((totalLength / 1000) * qua);
        swQoh.setText(new DecimalFormat("0.00").format((totalLength / 1000) * qua) + "");

        // Both rings stop at their maximum; the second also counts the distance passed in through
        // the intent.
        if (totalLength > max1) {
            progressCountry.setProgress(max1);
        } else {
            progressCountry.setProgress((int) totalLength);
        }

        if (totalLength + total_distance > max) {
            progressCountry1.setProgress(max);
        } else {
            progressCountry1.setProgress((int) (totalLength + total_distance));
        }
        // This fix becomes the start of the next step.
        previous = prev;
        // Starts disabled in init and is enabled once calculate has run.
        startRunStart.setEnabled(true);
    }

    /**
     * Index of the next 700 m mark that triggers calculateStrengthAndCoin.
     */
    int calculateType = 1;
    /**
     * Keeps the request loop going; onDestroy and a successful upload set it to false.
     */
    boolean isSend = true;

    /**
     * Sends the distance in metres as text and shows the returned strength (maximum and remaining,
     * also as "remaining/total") and amount; errors only show a toast.
     */
    void calculateStrengthAndCoin(String s) {
        model.calculateStrengthAndCoin(GenerateParam.calculateStrengthAndCoin(s), new IModelResult<calculateStrengthAndCoinEntity>() {
            @Override
            public void OnSuccess(calculateStrengthAndCoinEntity calculateStrengthAndCoin) {

                pbProgressbar.setMax(Integer.parseInt(calculateStrengthAndCoin.getTotal_strength()));
                pbProgressbar.setProgress(calculateStrengthAndCoin.getRemain_strength());
                swReap.setText(calculateStrengthAndCoin.getAmount() + "");
                text.setText(calculateStrengthAndCoin.getRemain_strength() + "/" + calculateStrengthAndCoin.getTotal_strength() + "");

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
     * Carries the fix passed in by Load so calculate can run through runOnUiThread.
     */
    class Runnable2 implements Runnable {
        private LatLng prev;

        public void setPrev(LatLng latLng) {
            this.prev = latLng;
        }

        @Override
        public void run() {
            calculate(prev);
        }
    }
}
