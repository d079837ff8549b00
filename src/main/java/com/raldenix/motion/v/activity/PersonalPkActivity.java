/*
 * Shows the activity_personal_pk layout through BaseActivity; init leaves the screen without any
 * further setup.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;

public class PersonalPkActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_pk;
    }

    @Override
    protected void init(Bundle b) {

    }
}
