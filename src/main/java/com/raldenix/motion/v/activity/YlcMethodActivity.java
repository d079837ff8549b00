/*
 * Supplies the activity_ylc4 layout id through getLayoutId and does no setup of its own in init.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;

public class YlcMethodActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ylc4;
    }
    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
