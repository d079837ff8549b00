package com.raldenix.motion.v.activity;

import android.os.Bundle;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;

/**
 * Static page on how YLC is used, opened from SecretaryActivity; its content comes from activity_ylc2.
 */
public class YlcUseActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ylc2;
    }
    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
