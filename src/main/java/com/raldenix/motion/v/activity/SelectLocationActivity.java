package com.raldenix.motion.v.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Picks a place through MapActivity and hands it back to SendTopicActivity. MapActivity returns the
 * point as "address", "lat" and "lng"; this screen passes the same result on with the address also
 * under "place", the key SendTopicActivity reads. It has no layout of its own.
 */
public class SelectLocationActivity extends Activity {

    private static final int REQUEST_MAP = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore the map request is already running, so it is not started twice.
        if (savedInstanceState == null) {
            Intent intent = new Intent(this, MapActivity.class);
            intent.putExtra(MapActivity.BUNDLER_TYPE, 1);
            startActivityForResult(intent, REQUEST_MAP);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MAP && resultCode == RESULT_OK && data != null) {
            data.putExtra("place", data.getStringExtra("address"));
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
