/*
 * Shows a short countdown, then opens the data screen chosen by the "tag" extra. init starts a
 * TimeCount that writes the falling number into tv_timecount on each tick. onFinish opens the
 * screen for tag "1", "2" or "3", passes on reality, list and total_distance for "1" and "3", and
 * finishes this activity. onDestroy cancels the timer first.
 */
package com.raldenix.motion.v.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.utils.ActivityUtils;

public class TimeCountActivity extends BaseActivity {

    @BindView(R.id.tv_timecount)
    TextView tv_timecount;

    TimeCount timeCount;
    /**
     * Shared countdown value: each tick shows it and then lowers it by one, so three ticks read 3,
     * 2 and 1 and leave 0 for onFinish.
     */
    int num = 3;

    String tag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_timecount;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tag = getIntent().getStringExtra("tag");
        startTimeCount();
    }

    @Override
    protected void onDestroy() {
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    void startTimeCount(){
        timeCount = new TimeCount(3020,1000);
        timeCount.start();
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_timecount.setText(num-- + "");
        }

        @Override
        public void onFinish() {
            tv_timecount.setText(num + "");
            // "1".equals(tag) is false for a null tag, so a launch without the extra opens no
            // screen and only finishes.
            if ("1".equals(tag)) {
                Intent intent = new Intent(mContext, RunShiWaiDataActivity.class);
                if (getIntent() != null) {
                    intent.putExtra("reality", getIntent().getFloatExtra("reality", 0));
                    intent.putExtra("list", getIntent().getStringExtra("list"));
                    intent.putExtra("total_distance", getIntent().getStringExtra("total_distance"));
                }
                startActivity(intent);

            }else if ("2".equals(tag)){
                // Tag "2" opens its screen without forwarding any of the run extras.
                ActivityUtils.startActivity((Context) mContext, RunShiNeiDataActivity.class);
            }else if ("3".equals(tag)){
                Intent intent = new Intent(mContext, RunRidingDataActivity.class);
                if (getIntent() != null) {
                    intent.putExtra("reality", getIntent().getFloatExtra("reality", 0));
                    intent.putExtra("list", getIntent().getStringExtra("list"));
                    intent.putExtra("total_distance", getIntent().getStringExtra("total_distance"));
                }
                startActivity(intent);
            }


            // Finishing after the launch takes the countdown off the back stack, so leaving the
            // data screen does not return here.
            finish();

        }
    }

}
