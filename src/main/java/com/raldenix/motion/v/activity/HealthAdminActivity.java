/*
 * Shows the health-administration layout with no setup in init; its only behaviour is the back
 * control, which closes the screen through onClick.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;

public class HealthAdminActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_admin;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    /**
     * The switch holds only the back id, so any other view routed here does nothing.
     */
    @OnClick(R.id.health_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.health_back:
                finish();
                break;
        }
    }
}
