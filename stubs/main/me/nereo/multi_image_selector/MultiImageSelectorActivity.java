// Stand-in for multi-image-selector (me.nereo.multi_image_selector), which no registry serves: no
// picking screen; it answers at once with the images in the device's pictures folder, in name
// order, up to the count asked ("max_select_count", or one when "select_count_mode" is 0), under
// "select_result". With no image there it answers RESULT_CANCELED.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MultiImageSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra("select_count_mode", 1) == 0
                ? 1 : getIntent().getIntExtra("max_select_count", 9);
        ArrayList<String> result = new ArrayList<>();
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if (result.size() < max && file.isFile() && name.matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)")) {
                    result.add(file.getAbsolutePath());
                }
            }
        }
        setResult(result.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putStringArrayListExtra("select_result", result));
        finish();
    }
}
