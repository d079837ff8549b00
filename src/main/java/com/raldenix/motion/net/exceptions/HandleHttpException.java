/*
 * Turns an ApiException into user feedback: only an HTTP_ERROR code shows its message as a short
 * toast, and every other code passes with no effect.
 */
package com.raldenix.motion.net.exceptions;

import com.raldenix.motion.common.utils.ToastUtils;

public class HandleHttpException {
    public static void handler(ApiException e) {
        switch (e.code) {
            case ErrorType.HTTP_ERROR:
                ToastUtils.showShortToast(e.message);
                break;
            default:
                break;
        }
    }
}
