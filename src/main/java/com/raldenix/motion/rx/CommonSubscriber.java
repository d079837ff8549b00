/*
 * Base subscriber for requests. onStart opens the dialog, and onCompleted or onError closes it, so
 * the dialog is closed when the request ends either way. Subclasses handle failures only through
 * onError(ApiException).
 */
package com.raldenix.motion.rx;

import com.raldenix.motion.common.base.IViewLoad;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.net.exceptions.ErrorType;

import rx.Subscriber;

/**
 * Shows the screen's loading dialog while the request runs and hands failures on as ApiException.
 */
public abstract class CommonSubscriber<T> extends Subscriber<T> {

    private IViewLoad viewload;

    public CommonSubscriber(IViewLoad viewload) {
        this.viewload = viewload;
    }

    @Override
    public void onStart() {
        // With a null viewload, the request runs without any dialog.
        if (viewload != null) {
            viewload.showDialog();
        }
    }

    @Override
    public void onCompleted() {
        if (viewload != null) {
            viewload.dismissLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (viewload != null) {
            viewload.dismissLoading();
        }
        if (e instanceof ApiException) {
            onError((ApiException) e);
        } else {
            // Any other Throwable gets the UNKONW code, and String.valueOf turns a null message
            // into the text "null".
            onError(new ApiException(ErrorType.UNKONW, String.valueOf(e.getMessage())));
        }
    }

    protected abstract void onError(ApiException e);
}
