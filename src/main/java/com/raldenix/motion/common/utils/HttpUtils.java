/*
 * Two loading helpers. The first is a blocking download that copies a URL's stream into a file.
 * The second is a Glide load that turns an avatar into a 40 dp round bitmap and adds it to a Baidu
 * map as a marker once it is ready.
 */
package com.raldenix.motion.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class HttpUtils {

    /**
     * Downloads url (http or file) into saveDir/fileName on the calling thread.
     */
    public static void downLoadFromUrl(String url, String fileName, String saveDir) throws IOException {
        File dir = new File(saveDir);
        if (!dir.exists()) {
            // If the folder cannot be made, the FileOutputStream below throws
            // FileNotFoundException, which is an IOException.
            dir.mkdirs();
        }
        // try-with-resources closes both streams even on failure; an existing file of that name is
        // overwritten.
        try (InputStream in = new URL(url).openStream();
             FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read signals the end with -1.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
    }

    /**
     * Loads the avatar at imageUrl as a round picture and adds it as a marker at latLng.
     */
    public static void load(String imageUrl, Context context, final LatLng latLng, final MapView mapView) {
        // The size depends on screen density: 40 dp is 80 px at density 2.
        int size = SizeUtils.dp2px(40);
        Glide.with(context)
                .load(imageUrl)
                .asBitmap()
                .transform(new GlideCircleTransform(context))
                .into(new SimpleTarget<Bitmap>(size, size) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Each call adds a new overlay, so loading again for the same position
                        // stacks markers.
                        mapView.getMap().addOverlay(new MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromBitmap(resource))
                                .position(latLng));
                    }
                });
    }
}
