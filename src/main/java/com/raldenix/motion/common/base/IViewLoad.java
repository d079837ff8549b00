/*
 * Lets callers show a loading dialog on a view and dismiss it again.
 */
package com.raldenix.motion.common.base;

public interface IViewLoad {

    void showDialog();

    void dismissLoading();

}
