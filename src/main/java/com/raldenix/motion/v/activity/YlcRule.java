/*
 * Supplies the activity_ylc3 layout id through getLayoutId and does no setup of its own in init.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;

public class YlcRule extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ylc3;
    }
    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
