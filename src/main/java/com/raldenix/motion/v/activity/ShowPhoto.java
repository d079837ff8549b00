/*
 * Full-screen zoomable viewer for the image named by the "img" extra. Zoom goes up to five times,
 * and a tap closes the screen.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.bm.library.PhotoView;
import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.utils.ViewUtils;

public class ShowPhoto extends BaseActivity {


    @BindView(R.id.photo_view)
    PhotoView photoView;

    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_photo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        url = getIntent().getStringExtra("img");

        // enable() turns on PhotoView's gesture handling, so pinch-zoom works up to the 5x limit
        // set next.
        photoView.enable();
        photoView.setMaxScale(5.0f);
        ViewUtils.setImage(photoView, url);

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
