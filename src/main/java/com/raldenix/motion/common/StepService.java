/*
 * Counts steps from the step detector and persists them per calendar day. onCreate resumes today's
 * stored count and starts the five-minute window, then registers the sensor. Every sensor event
 * calls rollOver and increments both counters. It then writes the day's total through DbUtils.
 * Queries also call rollOver first, so a reply never carries a count from a past day or an expired
 * window. The sensor callback and the message handler share the same fields.
 */
package com.raldenix.motion.common;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.raldenix.motion.common.entity.StepData;
import com.raldenix.motion.common.utils.DbUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Counts today's steps from the step detector and keeps them as today's StepData row. A client
 * sends what=0 with replyTo; the service answers what=1 with ints "step" (today's steps) and
 * "five_minute_step" (steps in the current five minutes).
 */
public class StepService extends Service implements SensorEventListener {

    /**
     * 5 × 60 × 1000 = 300000 ms.
     */
    private static final long FIVE_MINUTES = 5 * 60 * 1000;

    /**
     * The date as yyyy-MM-dd; a change of this text is what marks a new day.
     */
    private String today;
    private int step;
    /**
     * Windows are not aligned to the clock. A new one starts at the first event or query after the
     * old one expires. For example, started at 0 with the next step at minute 7, the window
     * restarts at minute 7 with a count of 0.
     */
    private long fiveMinuteStart;
    private int fiveMinuteStep;

    private final Messenger messenger = new Messenger(new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                // Without this, a query after midnight or after five idle minutes would report the
                // stale counts.
                rollOver();
                Message reply = Message.obtain(null, 1);
                Bundle data = new Bundle();
                data.putInt("step", step);
                data.putInt("five_minute_step", fiveMinuteStep);
                reply.setData(data);
                try {
                    msg.replyTo.send(reply);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
    }));

    @Override
    public void onCreate() {
        super.onCreate();
        today = getTodayDate();
        // Only the first matching row is read; with no row, the count starts at 0. A stored step
        // text that is not a whole number makes parseInt throw.
        List<StepData> list = DbUtils.getQueryByWhere(StepData.class, "today", new String[]{today});
        if (!list.isEmpty()) {
            step = Integer.parseInt(list.get(0).getStep());
        }
        fiveMinuteStart = System.currentTimeMillis();
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
    }

    /**
     * One event is one step. A new day starts again from 0.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        rollOver();
        step++;
        fiveMinuteStep++;
        StepData data = new StepData();
        data.setToday(today);
        data.setStep(step + "");
        // Saved with "today" as the matching column, the same column onCreate queries, so the row
        // for the date holds the running total.
        DbUtils.saveOrUpdate(data, "today");
    }

    /** A new day starts the day's count again from 0, and five minutes start a new window. */
    private void rollOver() {
        String date = getTodayDate();
        if (!date.equals(today)) {
            today = date;
            step = 0;
        }
        long now = System.currentTimeMillis();
        if (now - fiveMinuteStart >= FIVE_MINUTES) {
            fiveMinuteStart = now;
            fiveMinuteStep = 0;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private String getTodayDate() {
        // Uses the default locale and time zone, so the day boundary follows the device's clock
        // setting.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
