/*
 * Runs a live run screen that turns step totals into distance, speed, calories, a chart and
 * progress bars, and uploads the run when stop is tapped. A bound step service is polled through a
 * pair of Messengers, with each reply scheduling the next request half a second later. A
 * one-minute CountDownTimer reads today's step total from the local database, updates every
 * figure, then starts a new timer. The timer, the reply handler and the stop listener share the
 * step counters, total_distance, highest_speed, running_detail and start_time. A successful upload
 * opens the settlement screen, and a failed one lets stop be tapped again.
 */
package com.raldenix.motion.v.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.StepService;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.GetSportPlanEntity;
import com.raldenix.motion.common.entity.RunningDataEntity;
import com.raldenix.motion.common.entity.StepData;
import com.raldenix.motion.common.entity.calculateStrengthAndCoinEntity;
import com.raldenix.motion.common.utils.DbUtils;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.MapEngine;
import com.raldenix.motion.common.utils.TimeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.RankingProgressBar1;
import com.raldenix.motion.common.view.SplineChart03View;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.fragment.StartRunFragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xclcharts.chart.PointD;
import org.xclcharts.chart.SplineChart;

import rx.Subscription;

public class RunShiNeiDataActivity extends BaseActivity implements Handler.Callback {
    @BindView(R.id.progress_country)
    RankingProgressBar1 progressBar;
    @BindView(R.id.progress_country1)
    RankingProgressBar1 progressBar1;
    @BindView(R.id.pb_progressbar)
    ProgressBar pb_progressbar;
    @BindView(R.id.start_run_start)
    ImageView start_run_start;
    @BindView(R.id.runing_spline)
    SplineChart03View spline;
    SplineChart chart;
    /**
     * Set to today's date in yyyy-MM-dd at each timer finish and used as the value of the "today"
     * column in the step query.
     */
    private static String CURRENTDATE = "";
    @BindView(R.id.average_velocity)
    TextView average_velocity;
    @BindView(R.id.ka)
    TextView ka;
    @BindView(R.id.get_ylc)
    TextView tv_getylc;
    @BindView(R.id.get_lest_ylc)
    TextView tv_lestylc;
    @BindView(R.id.gongli)
    TextView tv_gongli;
    @BindView(R.id.id_stop)
    TextView tv_stop;
    @BindView(R.id.id_huifu)
    TextView tv_huifu;
    @BindView(R.id.id_drawer)
    LinearLayout id_drawer;
    @BindView(R.id.id_drawerlayout)
    DrawerLayout id_drawerlayout;
    /**
     * Chart x value, raised by 5 on each timer cycle that has a step total; the upload sends (x /
     * 5) * 60, so after three such cycles x is 15 and the value is "180.00".
     */
    int x = 0;
    /**
     * Chart points, seeded with (0, 0) in init; each counted timer cycle appends (x, distance
     * walked in that cycle).
     */
    List<PointD> lists = new ArrayList<>();
    @BindView(R.id.text)
    TextView text;
    private Handler delayHandler;
    /**
     * True only between a successful bindService and the matching unbindService; it guards both
     * unbinding and the rescheduling of the poll loop.
     */
    private boolean bound = false;
    /**
     * True from a tap on stop until its upload fails, so a second tap sends nothing.
     */
    private boolean uploading;
    //间隔时间(0.5S)
    private long TIME_INTERVAL = 500;

    // 传递数据
    private Messenger messenger;
    /**
     * Replies from the step service come back through this messenger to handleMessage on the main
     * thread.
     */
    private Messenger mGetReplyMessenger = new Messenger(
            new Handler(this));
    /**
     * 当前所走的步数
     */
    private int start_step = 0;
    /**
     * Latest step total read from the database by the timer; start_step then holds the previous
     * read, so their difference is the steps of one cycle.
     */
    private int end_step = 0;
    TimeCount timeCount;
    Intent intent1;
    /**
     * 0 until the first timer finish, then 1 for the rest of the run; it picks which branch
     * onFinish takes.
     */
    int type = 0;
    /**
     * Step total from the first service reply, the base for total_distance at 0.7 m per step.
     */
    int first_num = 0;
    int end_num = 0;
    int total_step = 0;
    /**
     * Records of "time,distance" joined by "|"; init puts the start record with distance 0 first.
     */
    String running_detail = "0";
    /**
     * Kilometres, rounded to three decimals by the timer; multiplied by 1000 for the upload.
     */
    double total_distance;
    /**
     * Largest rounded average speed in km/h seen at any timer finish.
     */
    double highest_speed;
    String start_time;
    String end_time;
    private RegisterModel model;
    GetSportPlanEntity getSportPlanEntity;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shinei_data;
    }

    /**
     * On connect the binder is wrapped in messenger and a what 0 request carrying the reply
     * messenger is sent; the service's answer starts the polling loop in handleMessage.
     */
    ServiceConnection conn = new ServiceConnection() {
        /**
         * The service connection with the remote service
         */
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            try {
                messenger = new Messenger(service);
                Message msg = Message
                        .obtain(null, 0);
                msg.replyTo = mGetReplyMessenger;
                messenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void init(Bundle b) {
        //开始采集数据
        running_detail = TimeUtils.getTimeForMinute((int) (System.currentTimeMillis() / 1000)) + "," + running_detail;

        progressBar.setMax(100);//100%
        progressBar.setProgress(100);
        progressBar.setRoundWidth(50);
        progressBar.setCricleProgressColor(Color.parseColor("#ff9b1f"));
        progressBar.setCricleColor(Color.parseColor("#ffffff"));
        // For each plan entry of sport type 2, the bar's max becomes its distance and its progress
        // its total_distance, so a later matching entry overrides an earlier one; parseInt throws
        // if the distance is not a whole number.
        if (StartRunFragment.getSportPlanEntityList != null && StartRunFragment.getSportPlanEntityList.size() > 0) {
            for (int i = 0; i < StartRunFragment.getSportPlanEntityList.size(); i++) {
                if (StartRunFragment.getSportPlanEntityList.get(i).getSport_type() == 2) {
                    progressBar.setMax(Integer.parseInt(StartRunFragment.getSportPlanEntityList.get(i).getDistance()));
                    progressBar.setProgress((int) StartRunFragment.getSportPlanEntityList.get(i).getTotal_distance());
                }
            }
        }
        progressBar1.setMax(100);//100%
        progressBar1.setProgress(0);
        progressBar1.setRoundWidth(50);
        progressBar1.setCricleColor(Color.parseColor("#ffffff"));
        progressBar1.setCricleProgressColor(Color.parseColor("#FFFBB714"));
        chart = spline.chart;
        delayHandler = new Handler(this);
        // The first timer runs from here, so database reads begin about a minute after the screen
        // opens.
        startTimeCount();
        lists.add(new PointD(0, 0));
        model = new RegisterModel(this);
        //计算力气和yjc
        calculateStrengthAndCoin("0");
        // Widens the drawer panel to the full display width.
        ViewGroup.LayoutParams lp = id_drawer.getLayoutParams();
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        id_drawer.setLayoutParams(lp);
        tv_huifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id_drawerlayout.closeDrawers();
            }
        });
        tv_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uploading) return;
                uploading = true;
                if (bound) {
                    unbindService(conn);
                    bound = false;
                }
                // Chinese locale symbols make the decimal separator a dot, so the formatted
                // strings parse back regardless of the device locale.
                DecimalFormat dcf = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.CHINA));
                String addr = MapEngine.getInstance().getAddrStr();
                String start_latitude = MapEngine.getInstance().getLat()+"";
                String start_longitude = MapEngine.getInstance().getLng()+"";
                String estimated_time ="0";
                if(getSportPlanEntity!=null){
                    // getSportPlanEntity is only set by the timer when a type 2 plan exists;
                    // without one the estimate stays "0".
                    estimated_time =getSportPlanEntity.getTime()/60+ "";
                }
                String consume_calorie = ka.getText().toString().trim();
                // total_step holds the step count from the first service reply. steps is the
                // count taken since then, and is 0 if the database total is lower.
                final int steps;
                if (end_step >= total_step) {
                    steps = end_step - total_step;
                } else {
                    steps = 0;
                }
                // Converts the shown average from km/h by dividing by 3600 and multiplying by
                // 1000, so a shown 7.20 uploads as "2.00".
                String average_speed = dcf.format(Double.parseDouble(average_velocity.getText().toString().trim()) / 60 / 60 * 1000) + "";
                final double upload_highest_speed = (highest_speed / 60) / 60 * 1000;
                end_time = System.currentTimeMillis() / 1000 + "";
                // Kilometres to metres, so 0.350 becomes 350.
                final double upload_distance = total_distance * 1000;
                model.uploadRunningData(GenerateParam.uploadRunningData("2", addr, start_latitude, start_longitude,
                        addr, start_latitude, start_longitude,
                        estimated_time,
                        dcf.format((x / 5) * 60) + "",
                        consume_calorie,
                        steps + "",
                        average_speed,
                        dcf.format(upload_highest_speed),
                        "km/min",
                        dcf.format(upload_distance) + "",
                        running_detail,
                        start_time,
                        end_time), new IModelResult<RunningDataEntity>() {
                    @Override
                    public void OnSuccess(RunningDataEntity emptyEntity) {
                        // The settlement screen receives the uploaded figures plus the coin amount
                        // from the server's answer, and this screen closes.
                        Intent intent = new Intent(mContext, SettlementActivity.class);
                        intent.putExtra("type", "2");
                        intent.putExtra("coin", emptyEntity.getCoin() + "");
                        intent.putExtra("totalLength", upload_distance + "");
                        intent.putExtra("average_speed", average_speed + "");
                        intent.putExtra("highest_speed", upload_highest_speed + "");
                        intent.putExtra("calorie", ka.getText().toString().trim() + "");
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void OnError(ApiException e) {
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

    }

    boolean distanceType = false;
    int calculateType = 1;

    @OnClick({R.id.start_run_start, R.id.id_stop, R.id.id_huifu})
    public void onClick(View view) {
        switch (view.getId()) {
            //开始跑步
            case R.id.start_run_start:
                break;
            case R.id.id_stop:
                break;
            case R.id.id_huifu:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called on every start; the bound check inside keeps a second bind from happening while
        // one is active.
        setupService();
        // Start time in epoch seconds. It is set on the first onStart and is the base of the speed
        // calculation.
        if (start_time == null) {
            start_time = System.currentTimeMillis() / 1000 + "";
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled and pending poll messages removed before unbinding, so no request
        // is sent after the service is released.
        timeCount.cancel();
        delayHandler.removeCallbacksAndMessages(null);
        if (bound) {
            unbindService(conn);
            bound = false;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The first reply with a non-zero count sets all three baselines; a reply of 0
                // leaves start_step at 0, so the next reply sets them again.
                if (start_step == 0) {
                    start_step = msg.getData().getInt("step");
                    first_num = msg.getData().getInt("step");
                    total_step = msg.getData().getInt("step");
                }
                //5分钟之内的总步数;
                Log.i("TAG", msg.getData().getInt("step") + "");
                Log.i("TAG", msg.getData().getInt("five_minute_step") + "");
                // Reply, wait 0.5 s, then request again (case 2). This keeps the polling loop
                // going while bound.
                if (bound) {
                    delayHandler.sendEmptyMessageDelayed(2, TIME_INTERVAL);
                }
                break;
            case 2:
                try {
                    // Sends the next request; its reply comes back as case 1, which schedules
                    // another case 2 while bound.
                    Message msg1 = Message.obtain(null, 0);
                    msg1.replyTo = mGetReplyMessenger;
                    messenger.send(msg1);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
        }
        return false;
    }

    int i = 0;

    /**
     * Each instance runs about a minute with one-second ticks that are ignored; all work is done
     * in onFinish, which ends by starting a fresh timer.
     */
    class TimeCount extends CountDownTimer {
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.CHINA));

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            CURRENTDATE = getTodayDate();
            List<StepData> list;
            if (type == 0) {
                list = DbUtils.getQueryByWhere(StepData.class, "today", new String[]{CURRENTDATE});
                // The database total is only taken when exactly one row matches today's date;
                // otherwise end_step keeps its previous value.
                if (list.size() != 0 && !list.isEmpty()) {
                    if (list.size() == 1) {
                        StepData data = list.get(0);
                        end_step = Integer.parseInt(data.getStep());
                    }
                }
                type++;
            } else {
                list = DbUtils.getQueryByWhere(StepData.class, "today", new String[]{CURRENTDATE});
                if (list.size() != 0 && !list.isEmpty()) {
                    if (list.size() == 1) {
                        StepData data = list.get(0);
                        start_step = end_step;
                        end_step = Integer.parseInt(data.getStep());
                    }
                }
            }
            // With no step total yet, nothing is computed or drawn, but the timer is still
            // restarted below.
            if (end_step != 0) {
                int step = end_step - start_step;
                Log.i("TAG", "start_step:" + start_step);
                Log.i("TAG", "end_step:" + end_step);
                // The chart plots 0.5 m per step for the cycle, while the totals below use 0.7 m
                // per step from the run's first count.
                double distance = step * 0.5;
                x = x + 5;
                lists.add(new PointD(x, distance));
                String json = TimeUtils.getTimeForMinute((int) (System.currentTimeMillis() / 1000)) + "," + distance;
                running_detail = running_detail + "|" + json;
                if (x == 20 || x == 40 || x == 60 || x == 80 || x == 100 || x == 120) {
                    spline.setCustomeLines(x);
                }
                spline.refreshChart1(lists);
                end_num = end_step;
                // Example: first_num 1000 and end_num 1500 give 350 m, so total_distance is 0.350
                // and the label shows "0.350".
                distance = (end_num - first_num) * 0.7;
                total_distance = Double.parseDouble(new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.CHINA)).format(distance * 1.000 / 1000));
                tv_gongli.setText(new DecimalFormat("0.000").format(distance * 1.000 / 1000) + "");
                //平均速度
                long thisTime = System.currentTimeMillis() / 1000;
                // Average in km/h is kilometres over elapsed seconds since start_time times 3600;
                // 350 m after 300 s gives 0.35 / 300 * 3600 = 4.20.
                average_velocity.setText(df.format((distance / 1000) / (thisTime - Integer.parseInt(start_time)) * 60 * 60) + "");
                if (highest_speed == 0) {
                    highest_speed = Double.parseDouble(df.format((distance / 1000) / (thisTime - Integer.parseInt(start_time)) * 60 * 60));
                } else {
                    if (highest_speed < Double.parseDouble(df.format((distance / 1000) / (thisTime - Integer.parseInt(start_time)) * 60 * 60))) {
                        highest_speed = Double.parseDouble(df.format((distance / 1000) / (thisTime - Integer.parseInt(start_time)) * 60 * 60));
                    }
                }
                //卡路里消耗
                int weight = HibernateUtils.getUserInfo().getUser_profile().getWeight();//公斤
                double ka_distance = distance;
                // Calories are weight in kg times 1.036 times kilometres, so 60 kg over 350 m
                // shows 21.76.
                ka.setText(df.format(weight * 1.036 * distance / 1000) + "");
                // Shows metres left to the next multiple of 700: at 1500 m the loop subtracts 700
                // twice to reach 100 and shows 600.00, while exactly 1400 m stops at 700 and shows
                // 0.00.
                if (ka_distance < 700) {
                    tv_lestylc.setText(df.format(700 - ka_distance));
                } else {
                    distanceType = true;
                    while (distanceType) {
                        if (ka_distance > 700) {
                            ka_distance = ka_distance - 700;
                        } else {
                            tv_lestylc.setText(df.format(700 - ka_distance));
                            distanceType = false;
                        }
                    }
                }
                //力气计算
                int strenth = (int) (distance / 700);
                if (strenth == calculateType) {
                    calculateStrengthAndCoin(distance + "");
                    calculateType++;
                }
                //总进度
                if (!StartRunFragment.getSportPlanEntityList.isEmpty()) {
                    for (int i = 0; i < StartRunFragment.getSportPlanEntityList.size(); i++) {
                        if (StartRunFragment.getSportPlanEntityList.get(i).getSport_type() == 2) {
                            getSportPlanEntity=StartRunFragment.getSportPlanEntityList.get(i);
                            DecimalFormat df1 = new DecimalFormat("0.000");
                            int dis = (int) StartRunFragment.getSportPlanEntityList.get(i).getTotal_distance();
                            progressBar.setProgress((int) (dis + distance));
                        }
                    }
                }
            }
            // Restarting here, in every branch, keeps the minute cycle going until onDestroy
            // cancels it.
            startTimeCount();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    void startTimeCount() {
        // Each call makes a new timer and keeps only the newest in timeCount, which is the one
        // onDestroy cancels.
        timeCount = new TimeCount(60005, 1000);
        timeCount.start();
    }

    //启动计步服务
    private void setupService(){
        // Binds only when not bound, but calls startService every time, so the service is started
        // as well as bound.
        intent1 = new Intent(this, StepService.class);
        if (!bound) {
            bound = bindService(intent1, conn, Context.BIND_AUTO_CREATE);
        }
        startService(intent1);
    }

    //获取今日时间
    private String getTodayDate(){
        Date date=new Date(System.currentTimeMillis());
        // Formats with the default locale and time zone in the same yyyy-MM-dd form the step rows
        // are queried by.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }
    //计算力气和yjc
    void calculateStrengthAndCoin(String distance) {
        // On success the strength bar's max is the parsed total strength, its progress the
        // remaining strength, and the labels show the coin amount and "remain/total"; on error
        // only a toast is shown.
        model.calculateStrengthAndCoin(GenerateParam.calculateStrengthAndCoin(distance), new IModelResult<calculateStrengthAndCoinEntity>() {
            @Override
            public void OnSuccess(calculateStrengthAndCoinEntity calculateStrengthAndCoin) {
                pb_progressbar.setMax(Integer.parseInt(calculateStrengthAndCoin.getTotal_strength()));
                pb_progressbar.setProgress(calculateStrengthAndCoin.getRemain_strength());
                tv_getylc.setText(calculateStrengthAndCoin.getAmount() + "");
                text.setText(calculateStrengthAndCoin.getRemain_strength() + "/" + calculateStrengthAndCoin.getTotal_strength());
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
