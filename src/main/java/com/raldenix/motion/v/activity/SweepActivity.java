/*
 * Runs a camera barcode scan inside a DecoratedBarcodeView, with back and torch buttons. A
 * CaptureManager created in init does the decoding and needs the activity's lifecycle calls, so
 * onPause, onResume, onDestroy and both onSaveInstanceState forms forward to it. The torch
 * listener keeps isOpen in step with the torch state the view reports, and the torch button reads
 * it to choose on or off.
 */
package com.raldenix.motion.v.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.base.BaseActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class SweepActivity extends BaseActivity implements DecoratedBarcodeView.TorchListener {

    @BindView(R.id.sweep_view)
    DecoratedBarcodeView sweepView;
    @BindView(R.id.sweep_flag3)
    RelativeLayout sweep_flag3;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.sweep_btn2)
    LinearLayout sweepBtn2;

    private CaptureManager captureManager;
    /**
     * Changed only by onTorchOn and onTorchOff, so it follows what the view reports rather than
     * what was last clicked.
     */
    private boolean isOpen = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sweep;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // When Config.START_ACTIVITY_SWEEP is 2 the two views become INVISIBLE, which keeps their
        // space in the layout.
        if (Config.START_ACTIVITY_SWEEP == 2) {
            sweep_flag3.setVisibility(View.INVISIBLE);
            tv1.setVisibility(View.INVISIBLE);
        }

        sweepView.setTorchListener(this);
        captureManager = new CaptureManager(this, sweepView);
        // initializeFromIntent runs before decode so that scan settings from the launching intent
        // and any saved state apply to this scan.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
        sweepView.getStatusView().setText("");

        setStatusBarColor(R.color.black);

        // Without a camera flash the torch button is removed with GONE, so no click can reach
        // setTorchOn.
        if (!hasFlash()) {
            sweepBtn2.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets each key first; only keys it does not consume reach the default
        // activity handling.
        return sweepView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTorchOn() {
        isOpen = true;
    }

    @Override
    public void onTorchOff() {
        isOpen = false;
    }

    /**
     * 判断是否有闪光灯功能
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @OnClick({R.id.sweep_back, R.id.sweep_btn2,R.id.sweep_btn3,R.id.sweep_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sweep_back:
                finish();
                break;
            case R.id.sweep_btn2:
                if (isOpen) {
                    sweepView.setTorchOff();
                } else {
                    sweepView.setTorchOn();
                }
                break;
            default:
                break;
        }
    }
}
