/*
 * Shows the group-management layout only; init does no setup, so the screen has no data loading or
 * click handling of its own.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;

public class GroupManageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_manage;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }
}
