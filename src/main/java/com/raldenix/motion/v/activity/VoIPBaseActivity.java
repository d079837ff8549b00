/*
 * Base for call screens that keeps the screen awake and the lock screen lifted while the activity
 * is in front, and routes volume keys to the call's audio stream. onCreate reads the call
 * direction and type from the launching intent. A video call arriving here is forwarded to
 * VideoActivity, and this instance finishes before any wake lock is made. onResume takes the wake
 * lock, lifts the keyguard and registers with VoViHelper for call events; onPause releases the
 * lock and restores the keyguard.
 */
package com.raldenix.motion.v.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.raldenix.motion.common.im.VoViHelper;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECVoIPCallManager;

public abstract class VoIPBaseActivity extends AppCompatActivity implements VoViHelper.OnCallEventNotifyListener {
    /**
     * Intent extra key: true marks an outgoing call, and an absent or false value is read as
     * incoming.
     */
    public static final String EXTRA_OUTGOING_CALL = "con.aojunkeji.motion.VoIP_OUTGOING_CALL";
    protected boolean mIncomingCall = false;

    private static final String TAG = VoIPBaseActivity.class.getSimpleName();
    private PowerManager.WakeLock mWakeLock;
    private Intent sIntent;
    private ECVoIPCallManager.CallType mCallType;
    private KeyguardManager.KeyguardLock mKeyguardLock = null;
    private KeyguardManager mKeyguardManager = null;
    public AudioManager mAudioManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // init returns true after forwarding to VideoActivity, so wake-lock setup is skipped for
        // the finishing instance.
        if (init()) return;
        initProwerManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        enterIncallMode();
        VoViHelper.setOnCallEventNotifyListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseWakeLock();
    }
    private boolean init() {
        sIntent = getIntent();
        if (sIntent != null) {
            mIncomingCall = (!getIntent().getBooleanExtra(
                    EXTRA_OUTGOING_CALL, false));
            mCallType = (ECVoIPCallManager.CallType)getIntent().getSerializableExtra("com.ccp.phone.call_type");
            // 当前通话是呼入创建Activity
            if (mIncomingCall) {

            }

            // 当前呼入呼出音视频类型不匹配则进行启动视频通话界面
            if(!VoViHelper.mHandlerVideoCall && mCallType == ECVoIPCallManager.CallType.VIDEO){
                // The static flag is set before VideoActivity starts, so this redirect happens
                // only while VoViHelper.mHandlerVideoCall is still false.
                VoViHelper.mHandlerVideoCall = true;
                Intent mVideoIntent = new Intent(this, VideoActivity.class);
                // All original extras are copied, then the outgoing flag is written again from
                // mIncomingCall so the call direction carries over.
                mVideoIntent.putExtras(getIntent().getExtras());
                mVideoIntent.putExtra(EXTRA_OUTGOING_CALL, !mIncomingCall);
                startActivity(mVideoIntent);
                finish();
                return true;
            }
        }
        return false;
    }
    protected void initProwerManager() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired, and
        // SCREEN_DIM_WAKE_LOCK keeps it on, possibly dimmed. The tag includes the concrete
        // subclass name.
        mWakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, "CALL_ACTIVITY#" + getClass().getName()
        );

        mKeyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
    }

    /**
     * The lock is not reference-counted, so one release undoes it however many times it was
     * acquired; the isHeld check skips re-acquiring on each resume. A new keyguard lock replaces
     * the field on every call.
     */
    protected void enterIncallMode() {
        if (!mWakeLock.isHeld()) {
            mWakeLock.setReferenceCounted(false);
            mWakeLock.acquire();
        }
        mKeyguardLock = mKeyguardManager.newKeyguardLock("");
        mKeyguardLock.disableKeyguard();
    }

    /**
     * The keyguard is re-enabled only while the wake lock is still held, and any exception from
     * these calls is swallowed.
     */
    protected void releaseWakeLock() {
        try {
            if (mWakeLock != null && mWakeLock.isHeld()) {
                if (mKeyguardLock != null) {
                    mKeyguardLock.reenableKeyguard();
                    mKeyguardLock = null;
                }

                mWakeLock.release();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys return true so the system does not handle them as well; all other keys go to
        // the default handling.
        boolean handled = true;
        // The stream type comes from the ECDevice VoIP setup manager, so the volume keys adjust
        // the stream the call uses.
        int streamType = ECDevice.getECVoIPSetupManager().getStreamType();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                adjustStreamVolumeDown(streamType);
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                adjustStreamVolumeUo(streamType);
                break;
            default:
                handled = super.onKeyDown(keyCode, event);
                break;
        }
        return handled;
    }

    /**
     * Steps the given stream down and shows the system volume panel; it does nothing until
     * onCreate has set mAudioManager.
     */
    public final void adjustStreamVolumeDown(int streamType){

        if (mAudioManager != null) {
            mAudioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        }
    }
    public final void adjustStreamVolumeUo(int streamType){

        if (mAudioManager != null) {
            mAudioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        }
    }
}
