/*
 * Gives each model a screen handle and a HttpService proxy made from one Retrofit instance shared
 * by all models. getRetrofit rebuilds that instance whenever Config.BASE_URL differs from the URL
 * it was built with. A changed base URL therefore reaches models created afterwards, while
 * existing models keep the proxy they already hold.
 */
package com.raldenix.motion.model;

import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.base.IViewLoad;
import com.raldenix.motion.net.HttpService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the models: the HttpService of the one Retrofit instance, built on Config.BASE_URL,
 * and the screen that shows the loading dialog.
 */
public class SubModel {

    private static Retrofit retrofit;
    private static String retrofitUrl;

    protected HttpService httpService;
    protected IViewLoad viewload;

    public SubModel(IViewLoad viewload) {
        this.viewload = viewload;
        httpService = getRetrofit().create(HttpService.class);
    }

    /**
     * Synchronized so that constructors running at the same time cannot build two instances or see
     * retrofit and retrofitUrl out of step.
     */
    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null || !Config.BASE_URL.equals(retrofitUrl)) {
            retrofitUrl = Config.BASE_URL;
            retrofit = new Retrofit.Builder()
                    .baseUrl(retrofitUrl)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
