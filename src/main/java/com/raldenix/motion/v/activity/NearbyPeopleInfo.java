/*
 * Shows the activity_nearby_people_info layout and adds no behaviour of its own, since init is
 * empty.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;

public class NearbyPeopleInfo extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearby_people_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }
}
