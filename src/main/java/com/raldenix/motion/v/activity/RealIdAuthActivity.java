/*
 * Shows the real-name verification layout only; init is empty, so the screen binds no views and
 * adds no behaviour of its own.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;

public class RealIdAuthActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_id_auth;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }
}
