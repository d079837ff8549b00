/*
 * Static screen from the layout with one clickable row, which opens PersonalPkActivity.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.utils.ActivityUtils;

/**
 * 社交->小秘书
 */
public class SmallSecretaryActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_secretary1;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @OnClick({R.id.secretary_system_notifi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.secretary_system_notifi:
                ActivityUtils.startActivity(mContext, PersonalPkActivity.class);
                break;
        }
    }
}
