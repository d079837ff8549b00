/*
 * Turns a strong shake of the device into one prize-draw request and shows the returned avatars in
 * three circular slots. The activity listens to the accelerometer only between onResume and
 * onPause. When any axis passes the threshold and the sysc flag allows it, onSensorChanged posts
 * message 1 to the handler. The handler resets the slots, vibrates, and calls
 * SocialModel.uploadShake. Both the success and error callbacks set sysc back to true, so the next
 * shake can start another request only after the previous one has answered.
 */
package com.raldenix.motion.v.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.UpLoadShake;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.net.exceptions.ApiException;

import rx.Subscription;

public class RewardShakeActivity extends BaseActivity implements SensorEventListener {
    @BindView(R.id.flag_content)
    RelativeLayout flagContent;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img1_txt)
    TextView img1Txt;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img2_txt)
    TextView img2Txt;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img3_txt)
    TextView img3Txt;
    @BindView(R.id.dec)
    TextView dec;

    private SensorManager mSensorManager;
    private Sensor mAccelerometerSensor;
    private SocialModel model;
    /**
     * Gate shared by the sensor callback and the request callbacks: true lets a shake fire, and it
     * is false from the moment message 1 is posted until uploadShake reports success or error.
     */
    private boolean sysc = true;
    private Vibrator vibrator; //震动
    private String userId;
    /**
     * Built with no explicit Looper, so it runs messages on the looper of the thread that creates
     * the activity. The shake result therefore reaches the views from the handler rather than from
     * inside the sensor callback.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                // Each slot is reset to the same placeholder and its label hidden before the
                // request, so results from an earlier draw do not stay on screen while the new one
                // is pending.
                ViewUtils.displayCircle2(img1, "xx");
                ViewUtils.displayCircle2(img2, "xx");
                ViewUtils.displayCircle2(img3, "xx");
                img1Txt.setVisibility(View.GONE);
                img2Txt.setVisibility(View.GONE);
                img3Txt.setVisibility(View.GONE);
                long [] pattern = {100,400,100,400};   // 停止 开启 停止 开启
                vibrator.vibrate(pattern,-1);           // -1 为不重复
                //请求接口
                model.uploadShake(new IModelResult<UpLoadShake>() {
                    @Override
                    public void OnSuccess(UpLoadShake entity) {
                        sysc = true;
                        entity.getNo_prize();
                        int flag = entity.getFlag();
                        // Only flag 1 fills the slots from the response; any other flag leaves the
                        // reset placeholders in place.
                        if (flag == 1){
                            // Expects at least one prize entry and at least two no_prize entries,
                            // because the code reads indexes 0 and 1 directly. If the current user
                            // is the winner, they take img1 with its label shown. Otherwise the
                            // winner takes img2 and its label, and the two non-winners fill img1
                            // and img3.
                            if (entity.getPrize().get(0).getId().equals(userId)){
                                ViewUtils.displayCircle2(img1, entity.getPrize().get(0).getAvatar_img());
                                img1Txt.setVisibility(View.VISIBLE);
                                ViewUtils.displayCircle2(img2, entity.getNo_prize().get(0).getAvatar_img());
                                img2Txt.setVisibility(View.GONE);
                                ViewUtils.displayCircle2(img3, entity.getNo_prize().get(1).getAvatar_img());
                                img3Txt.setVisibility(View.GONE);
                            }else {
                                ViewUtils.displayCircle(img2, entity.getPrize().get(0).getAvatar_img());
                                img2Txt.setVisibility(View.VISIBLE);
                                ViewUtils.displayCircle(img1, entity.getNo_prize().get(0).getAvatar_img());
                                img1Txt.setVisibility(View.GONE);
                                ViewUtils.displayCircle(img3, entity.getNo_prize().get(1).getAvatar_img());
                                img3Txt.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void OnError(ApiException e) {
                        ToastUtils.showShortToast(e.message);
                        sysc = true;
                    }

                    @Override
                    public void AddSubscription(Subscription subscription) {
                        // Hands the request subscription to the base activity's addSubscription,
                        // like other requests in these activities.
                        addSubscription(subscription);
                    }
                });

            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_shake;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Collects what the handler needs later: the model for the request, the vibrator, and the
        // current user id that is compared against the prize winner's id.
        model = new SocialModel(this);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        userId = HibernateUtils.getUserInfo().getUser_id();

        String content = "<font color=\"#b3bbbbbb\">\"<font color=\"#b3ff9b1f\">三角恋</font>\"被抢那位有钱赚</font>";
        // Html.fromHtml turns the nested font tags into coloured spans, so the quoted word is
        // drawn in a different colour from the rest of the line.
        dec.setText(Html.fromHtml(content));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here is paired with unregisterListener in onPause, so shakes are only
        // detected while the activity is in the foreground.
        if (mSensorManager != null) {
            mSensorManager.registerListener(this,
                    mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        // Stops a vibration pattern that may still be playing when the user leaves the screen.
        vibrator.cancel();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();

        if (sensorType == Sensor.TYPE_ACCELEROMETER){

            float[] vals = event.values;
            float X_lateral = vals[0];
            float Y_longitudinal = vals[1];
            float Z_vertical = vals[2];

            // Each value is an acceleration in m/s² and includes gravity, so a device at rest
            // reads about 9.8 on one axis. A reading such as (3, 18, 9) passes because |18| > 17,
            // which takes a deliberate shake.
            if (Math.abs(X_lateral) > 17 || Math.abs(Y_longitudinal) > 17 || Math.abs(Z_vertical) > 17) {
                // A shake produces many readings above the threshold. Only the first one sent
                // while sysc is true posts a message, and the rest are dropped until a callback
                // resets the flag.
                if (sysc){
                    handler.sendEmptyMessage(1);
                    sysc = false;
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
