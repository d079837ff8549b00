/*
 * Sends one picture in an asynchronous OkHttp call and hands the outcome to a UrlListener. upLoad
 * builds the multipart body and enqueues the request. The failure callback and the normal path of
 * the response callback both end in answer, which moves the result from OkHttp's worker thread to
 * the main looper. The listener sees either the URL or null, never the raw response.
 */
package com.raldenix.motion.common.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.base.BaseResult;
import com.raldenix.motion.net.exceptions.ErrorType;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a picture to Config.UPLOAD_URL as the multipart field "file". The server answers in the
 * BaseResult envelope with the picture's URL as data.
 */
public class UpLoadYun {

    public static void upLoad(File file, final UrlListener l) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        Request request = new Request.Builder().url(Config.UPLOAD_URL).post(body).build();
        // A new client is built for each upload; enqueue returns at once, and the result arrives
        // later through the callback.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed call reaches the listener as null, the same as an upload the server
                // refused.
                answer(l, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String url = null;
                // Malformed JSON makes Gson throw a RuntimeException; catching it lets the
                // listener still get null instead of the callback ending without an answer.
                try {
                    BaseResult<String> result = new Gson().fromJson(response.body().string(),
                            new TypeToken<BaseResult<String>>() {
                            }.getType());
                    // An empty body parses to a null result, and any code other than
                    // ErrorType.SUCCESS is a refusal; both leave url null.
                    if (result != null && result.getCode() == ErrorType.SUCCESS) {
                        url = result.getData();
                    }
                } catch (RuntimeException e) {
                    url = null;
                }
                answer(l, url);
            }
        });
    }

    /**
     * Callers touch views, so the answer comes on the main thread; null means the upload failed.
     */
    private static void answer(final UrlListener l, final String url) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.getImage(url);
            }
        });
    }

    public interface UrlListener {
        void getImage(String url);
    }
}
