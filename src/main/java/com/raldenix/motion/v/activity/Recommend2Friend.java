/*
 * Displays the activity_recommend2_friend layout with no setup of its own; init is empty, so
 * everything shown comes from the layout.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;

public class Recommend2Friend extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend2_friend;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
