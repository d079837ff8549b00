package com.raldenix.motion.v.activity;

import android.os.Bundle;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;

/**
 * Static trading-platform page opened from the YLC balance screen. init does no setup.
 */
public class GoToPingTaiAcvity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_go_to_ping_tai;
    }
    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
