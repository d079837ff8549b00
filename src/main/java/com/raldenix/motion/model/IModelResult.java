/*
 * Receives a model request's result, its ApiException, or its Rx Subscription.
 */
package com.raldenix.motion.model;

import com.raldenix.motion.net.exceptions.ApiException;

import rx.Subscription;

public interface IModelResult<T> {
    void OnSuccess(T resultData);

    void OnError(ApiException e);

    void AddSubscription(Subscription sub);
}
