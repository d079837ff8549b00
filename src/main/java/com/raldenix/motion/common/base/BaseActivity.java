/*
 * Base for the app's activities. onCreate registers the activity with AppManager and creates the
 * loading dialog. It then inflates getLayoutId, binds views and calls init, in that order, so
 * subclasses see bound views in init. Rx subscriptions added by subclasses are dropped in
 * onDestroy. Permission requests end in handlerPermissionResult, and touches can hide the keyboard
 * when isNeedHideKeyboard is set.
 */
package com.raldenix.motion.common.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.raldenix.motion.common.AppManager;
import com.raldenix.motion.common.utils.KeyboardUtils;
import com.raldenix.motion.common.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends AppCompatActivity implements IViewLoad {

    /**
     * Only results with this code are passed to handlerPermissionResult.
     */
    private static final int REQUEST_PERMISSION = 100;

    protected Context mContext;
    protected LoadingDialog mLoading;
    protected DisplayMetrics displayMetrice;
    /**
     * When true, a touch outside the focused EditText hides the soft keyboard.
     */
    protected boolean isNeedHideKeyboard;
    /**
     * Once unsubscribed in onDestroy, a CompositeSubscription unsubscribes anything added later
     * right away.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    protected abstract int getLayoutId();

    protected abstract void init(Bundle b);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        mContext = this;
        mLoading = new LoadingDialog(this);
        displayMetrice = getResources().getDisplayMetrics();
        // The layout must be set before ButterKnife.bind, or the bound views are not found.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init(savedInstanceState);
    }

    public void addSubscription(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    @Override
    protected void onDestroy() {
        // Stops pending work before the activity leaves the stack, so no callback reaches a
        // destroyed screen.
        mSubscriptions.unsubscribe();
        mLoading.hideDialog();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void showDialog() {
        mLoading.showDialog("加载中 ...", true);
    }

    @Override
    public void dismissLoading() {
        mLoading.hideDialog();
    }

    protected void setStatusBarColor(int colorResId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, colorResId));
        }
    }

    /**
     * Answers granted permissions at once and asks for the others; each answer goes to
     * handlerPermissionResult.
     */
    protected void applyPermission(List<String> permissions) {
        // Granted permissions are reported one by one, and missing ones are asked for in a single
        // request. Duplicates are asked once: for [CAMERA, CAMERA] not granted, one CAMERA request
        // is made. Two granted duplicates are reported twice.
        List<String> ask = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                handlerPermissionResult(permission, true);
            } else if (!ask.contains(permission)) {
                ask.add(permission);
            }
        }
        if (!ask.isEmpty()) {
            ActivityCompat.requestPermissions(this, ask.toArray(new String[ask.size()]), REQUEST_PERMISSION);
        }
    }

    protected void handlerPermissionResult(String permission, boolean isGrant) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code reach only the superclass.
        if (requestCode == REQUEST_PERMISSION) {
            for (int i = 0; i < permissions.length; i++) {
                // Reports each permission in the order the system returned them, pairing index i
                // of both arrays.
                handlerPermissionResult(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked, so moves and lifts never hide the
        // keyboard.
        if (isNeedHideKeyboard && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                int[] l = new int[2];
                v.getLocationInWindow(l);
                // Both the event and the view are in window coordinates. For an EditText at (100,
                // 200) sized 300×50, a tap at x=50 lies outside and hides the keyboard.
                if (ev.getX() < l[0] || ev.getX() > l[0] + v.getWidth()
                        || ev.getY() < l[1] || ev.getY() > l[1] + v.getHeight()) {
                    KeyboardUtils.hideSoftInput((EditText) v);
                }
            }
        }
        // The touch is always passed on, so the tapped view still receives it.
        return super.dispatchTouchEvent(ev);
    }
}
