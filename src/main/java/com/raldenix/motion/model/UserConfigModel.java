/*
 * Requests the user's settings with the given string and saves whatever comes back; nothing is
 * returned to the caller. The response passes through CommonTransformer, which unwraps the server
 * envelope, and then CommonSubscriber, which shows and hides the loading dialog of viewload.
 */
package com.raldenix.motion.model;

import com.raldenix.motion.common.base.IViewLoad;
import com.raldenix.motion.common.entity.GetUserConfigEntity;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.rx.CommonSubscriber;
import com.raldenix.motion.rx.CommonTransformer;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The user's settings (user/getUserConfig), stored through HibernateUtils.saveConfig for the
 * settings screens that read them back.
 */
public class UserConfigModel extends SubModel {
    public UserConfigModel(IViewLoad viewload) {
        super(viewload);
    }

    public void getUserConfig(String data) {
        // The request runs on an io thread and results are delivered on the main thread, so
        // saveConfig runs on the main thread.
        httpService
                .getUserConfig(data)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(new CommonTransformer<GetUserConfigEntity>())
                .subscribe(new CommonSubscriber<GetUserConfigEntity>(viewload) {
                    @Override
                    protected void onError(ApiException e) {
                        // A failure is only printed: nothing is saved, and the screen sees no sign
                        // of it beyond the dialog closing.
                        System.out.println(e.message);
                    }

                    @Override
                    public void onNext(GetUserConfigEntity config) {
                        HibernateUtils.saveConfig(config);
                    }
                });
    }
}
