/*
 * Shows the about screen: it supplies only its layout to BaseActivity and does no setup in init.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void init(Bundle b) {

    }
}
