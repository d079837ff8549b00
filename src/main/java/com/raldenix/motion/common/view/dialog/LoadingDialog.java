/*
 * Shows a modal loading message. showDialog and hideDialog can each be called again and again,
 * because both check isShowing before they act.
 */
package com.raldenix.motion.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.raldenix.motion.R;

/**
 * 加载中对话框：showDialog 显示提示文字，hideDialog 关闭。
 */
public class LoadingDialog extends Dialog {

    private TextView loadingMsg;

    public LoadingDialog(Context context) {
        super(context, R.style.loading_dialog);
        setContentView(R.layout.view_loading_dialog);
        // The cast holds only while the view_loading_dialog layout has a TextView with id
        // loading_msg, and setContentView must run first so that findViewById can find it.
        loadingMsg = (TextView) findViewById(R.id.loading_msg);
    }

    /**
     * @param msg        提示文字
     * @param cancelable 能否按返回键取消
     */
    public void showDialog(String msg, boolean cancelable) {
        loadingMsg.setText(msg);
        setCancelable(cancelable);
        // A touch outside the dialog never dismisses it, whatever cancelable says; only the back
        // key follows that flag.
        setCanceledOnTouchOutside(false);
        // A second call while the dialog is shown still updates the text and the cancel setting
        // but does not call show again.
        if (!isShowing()) {
            show();
        }
    }

    public void hideDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
