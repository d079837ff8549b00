/*
 * Turns a stream of server envelopes into a stream of payloads. Errors from the request are first
 * mapped by toApiException, then flatMap checks each envelope's code. retryWhen then resubscribes
 * to the whole chain under RetryMechanism(2, 1000), so a retry sends the request again.
 */
package com.raldenix.motion.rx;

import com.google.gson.JsonParseException;
import com.raldenix.motion.common.base.BaseResult;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.net.exceptions.ErrorType;

import java.io.IOException;

import retrofit2.HttpException;
import rx.Observable;
import rx.functions.Func1;

/**
 * Unwraps the server envelope: data on ErrorType.SUCCESS, otherwise an ApiException with the
 * server's code and msg. Transport failures become ApiExceptions too, and network ones are retried.
 */
public class CommonTransformer<T> implements Observable.Transformer<BaseResult<T>, T> {

    @Override
    public Observable<T> call(Observable<BaseResult<T>> observable) {
        return observable
                .onErrorResumeNext(new Func1<Throwable, Observable<BaseResult<T>>>() {
                    @Override
                    public Observable<BaseResult<T>> call(Throwable throwable) {
                        // This sits before flatMap, so it sees only errors from the request
                        // itself, never the ApiException raised for a bad code.
                        return Observable.error(toApiException(throwable));
                    }
                })
                .flatMap(new Func1<BaseResult<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseResult<T> result) {
                        if (result.getCode() == ErrorType.SUCCESS) {
                            // RxJava 1 allows null items, so a null data field is passed on as
                            // null.
                            return Observable.just(result.getData());
                        }
                        // The server's code and msg are kept as they are, so the subscriber can
                        // show msg directly.
                        return Observable.error(new ApiException(result.getCode(), result.getMsg()));
                    }
                })
                .retryWhen(new RetryMechanism(2, 1000));
    }

    /**
     * The checks run from the most specific case to the fallback. An ApiException passes through
     * unchanged so it is never wrapped twice, and an HTTP 500 reply becomes HTTP_ERROR with a
     * message ending in 500.
     */
    private static ApiException toApiException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            return new ApiException(ErrorType.HTTP_ERROR, "服务器错误 " + ((HttpException) e).code());
        }
        if (e instanceof JsonParseException) {
            return new ApiException(ErrorType.PARSE_ERROR, "数据解析错误");
        }
        if (e instanceof IOException) {
            return new ApiException(ErrorType.NETWORK_ERROR, "网络连接失败");
        }
        return new ApiException(ErrorType.UNKONW, "未知错误");
    }
}
