/*
 * Decides, for each error from an upstream stream, whether to resubscribe after a fixed delay or
 * to give up. The stream it returns emits a timer tick to retry or an error to stop, which is the
 * contract retryWhen expects.
 */
package com.raldenix.motion.rx;

import com.raldenix.motion.common.utils.NetworkUtils;
import com.raldenix.motion.net.exceptions.ApiException;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class RetryMechanism implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Counts every error this instance has seen, whether retried or not. Nothing here resets it,
     * so every stream using one instance draws on the same budget.
     */
    private int retryCount;

    public RetryMechanism(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> observable) {
        return observable.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable throwable) {
                retryCount++;
                if (throwable instanceof ApiException) {
                    ApiException exception = (ApiException) throwable;
                    // Only codes 1000 and 1002 are retried; every other ApiException and every
                    // other throwable falls through to the error at the end.
                    if (exception.code == 1000 || exception.code == 1002) {
                        // With no network the error is passed on at once, although the count has
                        // already risen.
                        if (!NetworkUtils.isNetworkAvailable()) {
                            return Observable.error(throwable);
                        }
                        // With maxRetries 3, errors one to three each wait retryDelayMillis and
                        // then retry; the fourth makes retryCount 4 and is passed on.
                        if (retryCount <= maxRetries) {
                            return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                        }
                    }
                }
                return Observable.error(throwable);
            }
        });
    }
}
