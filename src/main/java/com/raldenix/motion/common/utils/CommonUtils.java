/*
 * Helpers shared across the app: the application context, epoch times, the request sign string,
 * date parsing, sample list rows and the upload path for pictures chosen in PicChooDialog.
 * handlerImageResult turns the result Intent into a local file, saving camera thumbnails to
 * external storage first. It then uploads that file through UpLoadYun and hands the URL and the
 * local path to the caller's OnUpLoadComplete.
 */
package com.raldenix.motion.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import com.raldenix.motion.TestBean;
import com.raldenix.motion.common.App;
import com.raldenix.motion.common.view.dialog.LoadingDialog;
import com.raldenix.motion.common.view.dialog.PicChooDialog;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CommonUtils {

    public static Context getContext() {
        return App.getInstance();
    }

    /**
     * Milliseconds since the epoch.
     */
    public static long getUnixTime() {
        return System.currentTimeMillis();
    }

    /**
     * Seconds since the epoch, as the request timestamp.
     */
    public static String getStrUnixTime() {
        // Integer division truncates, so 12345999 ms gives "12345".
        return String.valueOf(getUnixTime() / 1000);
    }

    /**
     * The sign string: entries sorted by key, as key=value joined with '&'.
     */
    public static String map2Str(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy sorts by key in natural String order without touching the caller's map,
        // so {b=2, a=1} gives "a=1&b=2". A null value prints as "null", and a null key makes
        // TreeMap throw.
        for (Map.Entry<String, String> entry : new TreeMap<>(map).entrySet()) {
            // No '&' is written before the first pair, so an empty map gives "".
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }

    public static int str2int(String s) {
        // Throws NumberFormatException for null, empty or non-numeric text.
        return Integer.parseInt(s);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to Unix seconds, the unit the server's times are in.
     */
    public static long date2Stamp(String date) throws ParseException {
        // Parsed in the device's default time zone; ParseException goes to the caller.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime() / 1000;
    }

    /**
     * Handles a picture result of PicChooDialog (camera or gallery): uploads the picture and
     * reports its URL. Other request codes are ignored.
     */
    public static void handlerImageResult(int requestCode, Intent data, final LoadingDialog loading, boolean showLoading, final OnUpLoadComplete callback) {
        if (data == null) {
            return;
        }
        final String localPath;
        if (requestCode == PicChooDialog.REQUEST_CODE_LOCAL) {
            // The gallery picker returns its paths under "select_result"; only the first path is
            // used.
            List<String> path = data.getStringArrayListExtra("select_result");
            if (path == null || path.isEmpty()) {
                return;
            }
            localPath = path.get(0);
        } else if (requestCode == PicChooDialog.REQUEST_CODE_PHOTO) {
            if (data.getExtras() == null || data.getExtras().get("data") == null) {
                return;
            }
            // The camera's "data" extra is a Bitmap. It is written to a JPEG named by the current
            // millisecond time at the external storage root, because UpLoadYun takes a File.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            localPath = Environment.getExternalStorageDirectory() + File.separator + getUnixTime() + ".jpg";
            // If saving fails, the method returns without showing the dialog or uploading.
            if (!ImageUtils.save(bitmap, localPath, Bitmap.CompressFormat.JPEG, false)) {
                return;
            }
        } else {
            return;
        }
        // The callback below calls loading.hideDialog() even when showLoading is false, so loading
        // must not be null.
        if (showLoading) {
            loading.showDialog("上传中 ...", false);
        }
        UpLoadYun.upLoad(new File(localPath), new UpLoadYun.UrlListener() {
            @Override
            public void getImage(String url) {
                loading.hideDialog();
                // A null url means the upload failed; the user sees a toast and callback is not
                // called.
                if (url == null) {
                    ToastUtils.showShortToast("图片上传失败，请检查网络后重新上传");
                } else {
                    callback.onComplete(url, localPath);
                }
            }
        });
    }

    public interface OnUpLoadComplete {
        void onComplete(String tagUrl, String localPath);
    }

    /**
     * Sample rows for lists that have no server data.
     */
    public static List<TestBean> generateData() {
        // The same list of four empty image strings is shared by every bean.
        List<String> images = Arrays.asList("", "", "", "");
        List<TestBean> list = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            TestBean bean = new TestBean();
            bean.setA("跑者" + i);
            // i runs from 1 to 10, so the distance falls from 100 to 10: i=1 gives "累计跑步 100 公里".
            bean.setB("累计跑步 " + (11 - i) * 10 + " 公里");
            bean.setC("");
            // D holds the same number as B's distance, as text.
            bean.setD(String.valueOf((11 - i) * 10));
            bean.setF(images);
            list.add(bean);
        }
        return list;
    }
}
