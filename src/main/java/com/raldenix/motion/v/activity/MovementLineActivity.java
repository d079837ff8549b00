/*
 * Screen that only inflates activity_movement_line. Its init adds nothing, so the screen shows the
 * static layout as inflated.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;

public class MovementLineActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_movement_line;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }
}
