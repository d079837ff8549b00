/*
 * Screen whose only behaviour is showing the activity_mapdemo layout; init does nothing.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;

public class MapDemo extends BaseActivity {




    @Override
    protected int getLayoutId() {
        return R.layout.activity_mapdemo;
    }

    @Override
    protected void init(Bundle b) {
    }
}
