/*
 * Only sets activity_search_group as its content when created, extending AppCompatActivity
 * directly rather than BaseActivity.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.raldenix.motion.R;

public class SearchGroupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_group);
    }
}
