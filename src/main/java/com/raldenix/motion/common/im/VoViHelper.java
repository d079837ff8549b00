/*
 * Wraps the SDK's VoIP call and setup managers behind static helpers for placing, accepting,
 * rejecting and releasing calls and for toggling mute and speakerphone. It also relays call state
 * changes to one registered OnCallEventNotifyListener. SDKCodeHelper.onInitialized calls init,
 * which registers the inner VoIpCallImple with the call manager. The two managers are read from
 * SDKCodeHelper once, when the singleton is constructed, and kept for that instance's life. Call
 * events update mCallEntry and isCalling, and release drops the singleton so a later getInstance
 * fetches the managers again.
 */
package com.raldenix.motion.common.im;

import com.raldenix.motion.common.utils.LogUtils;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECVoIPCallManager;
import com.yuntongxun.ecsdk.ECVoIPSetupManager;
import com.yuntongxun.ecsdk.VideoRatio;
import com.yuntongxun.ecsdk.VoipMediaChangedInfo;

public class VoViHelper {

    /**
     * True while a video call has been handed to VideoActivity; false again once a call is
     * answered or released, so the next video call is handed over too.
     */
    public static boolean mHandlerVideoCall = false;
    /**
     * Created lazily by getInstance; makeCall reads this field directly and so never creates it.
     */
    private static VoViHelper instance;
    /**
     * Read once at construction; the static methods null-check it in case the SDK returned null at
     * that moment.
     */
    private ECVoIPCallManager mCallManager = SDKCodeHelper.getECVoIPCallManager();
    private ECVoIPCallManager.VoIPCall mCallEntry;
    /**
     * True only while the most recent call event reported ECCALL_ANSWERED; isHoldingCall returns
     * it.
     */
    private boolean isCalling = false;

    private VoIpCallImple mCallImpl;
    private OnCallEventNotifyListener mOnCallEventNotifyListener;
    private ECVoIPSetupManager mCallSetInterface = SDKCodeHelper.getVoIPSetManager();

    private VoViHelper() {
    }

    public static VoViHelper getInstance() {
        if (instance == null) {
            instance = new VoViHelper();
        }
        return instance;
    }


    public void init() {
        // Each init replaces the call manager's listener with a fresh VoIpCallImple bound to this
        // instance.
        mCallImpl = new VoIpCallImple();
        mCallManager.setOnVoIPCallListener(mCallImpl);
    }

    /**
     * 撥打電話
     *
     * @param type   VoIP呼叫類型
     * @param callee 被叫名稱|號碼
     * @return 呼叫id
     */
    public static String makeCall(ECVoIPCallManager.CallType type, String callee) {
        // Returns the call id from the SDK, or null when there is no instance yet or no call
        // manager.
        String ret = null;
        if (instance != null) {
            if (instance.mCallManager != null) {
                ret = instance.mCallManager.makeCall(type, callee);
            }
        } else {
            LogUtils.e("SDKCodeHelper 未初始化");
        }
        return ret;
    }

    public static void setOnCallEventNotifyListener(OnCallEventNotifyListener listener) {
        getInstance().mOnCallEventNotifyListener = listener;
    }

    /**
     * 獲取靜音的狀態
     */
    public static boolean getMute() {
        // Without a setup manager, the call reports not muted; getHandFree below reports no
        // speaker the same way.
        return getInstance().mCallSetInterface == null ? false : getInstance().mCallSetInterface.getMuteStatus();
    }

    /**
     * 返回當前免提狀態
     */
    public static boolean getHandFree() {
        return getInstance().mCallSetInterface == null ? false : getInstance().mCallSetInterface.getLoudSpeakerStatus();
    }

    public static void setMute() {
        if (getInstance().mCallSetInterface != null) {
            // Toggles rather than sets: it reads the current mute status and writes the opposite,
            // so two calls restore the original state. setHandFree does the same for the
            // loudspeaker.
            getInstance().mCallSetInterface.setMute(!getInstance().mCallSetInterface.getMuteStatus());
        }
    }

    public static void setHandFree() {
        if (getInstance().mCallSetInterface != null) {
            getInstance().mCallSetInterface.enableLoudSpeaker(!getInstance().mCallSetInterface.getLoudSpeakerStatus());
        }
    }

    public static void releaseCall(String callId) {
        if (getInstance().mCallManager != null) {
            getInstance().mCallManager.releaseCall(callId);
        }
    }

    public static void acceptCall(String callId) {
        if (getInstance().mCallManager != null) {
            getInstance().mCallManager.acceptCall(callId);
        }
    }

    public static void rejectCall(String callId) {
        if (getInstance().mCallManager != null) {
            getInstance().mCallManager.rejectCall(callId, 175486);
        }
    }

    public static boolean isHoldingCall() {
        return getInstance().isCalling;
    }

    public void release() {
        // Only the static reference is cleared. The next getInstance builds a new instance with
        // freshly fetched managers and no listener, and it gets no call events until init runs on
        // it.
        instance = null;
    }

    /**
     * An inner class, so it writes the enclosing instance's mCallEntry and isCalling and reads its
     * listener.
     */
    private class VoIpCallImple implements ECVoIPCallManager.OnVoIPListener {

        @Override
        public void onDtmfReceived(String s, char c) {

        }

        /*要提示的事件
1、振铃中
2、呼叫中
3、通话中
4、呼叫失败
5、通话已释放*/
        @Override
        public void onCallEvents(ECVoIPCallManager.VoIPCall call) {
            // Without a listener only mCallEntry and isCalling are updated; the rest is dropped.
            if (call == null) {
                return;
            }
            if (mOnCallEventNotifyListener == null) {
                mCallEntry = call;
                isCalling = ECVoIPCallManager.ECCallState.ECCALL_ANSWERED == call.callState;
                return;
            }
            mCallEntry = call;
            // The listener is read once, so all of this event is delivered to the same listener.
            OnCallEventNotifyListener listener = mOnCallEventNotifyListener;
            String callid = call.callId;
            // Any state not listed below is neither logged nor forwarded, but it still updates
            // isCalling after the switch.
            switch (call.callState) {
                case ECCALL_ALERTING:
                    LogUtils.d("对方振铃");
                    listener.onCallAlerting(callid);
                    break;
                case ECCALL_PROCEEDING:
                    LogUtils.d("呼叫中");
                    listener.onCallProceeding(callid);
                    break;
                case ECCALL_ANSWERED:
                    LogUtils.d("接受了呼叫应答");
                    // Cleared on answer and on release, so the flag is false again once a call
                    // reaches either state.
                    mHandlerVideoCall = false;
                    listener.onCallAnswered(callid);
                    break;
                case ECCALL_FAILED:
                    LogUtils.d("呼叫失败");
                    // The failure reason comes from the call entry just stored from this event.
                    listener.onMakeCallFailed(callid, mCallEntry.reason);
                    break;
                case ECCALL_RELEASED:
                    listener.onCallReleased(callid);
                    mHandlerVideoCall = false;

                    break;
            }
            // Recomputed on every event: ANSWERED sets it, and any later state, such as RELEASED,
            // clears it.
            isCalling = ECVoIPCallManager.ECCallState.ECCALL_ANSWERED == call.callState;
        }

        /**
         * VoIp视频呼叫 -  视频尺寸（比例）变更通知
         *
         * @param videoRatio VideoRatio
         */
        @Override
        public void onVideoRatioChanged(VideoRatio videoRatio) {
            // Ratio changes are dropped when no listener is registered.
            OnCallEventNotifyListener listener = mOnCallEventNotifyListener;
            if (listener != null) {
                listener.onVideoRatioChanged(videoRatio);
            }
        }

        @Override
        public void onSwitchCallMediaTypeRequest(String callId, ECVoIPCallManager.CallType callType) {

        }

        @Override
        public void onSwitchCallMediaTypeResponse(String callId, ECVoIPCallManager.CallType callType) {

        }

        @Override
        public void onMediaDestinationChanged(VoipMediaChangedInfo mediaChangedInfo) {

        }
    }

    /**
     * Callbacks receive the call id carried by the SDK event that triggered them.
     */
    public interface OnCallEventNotifyListener {
        void onCallProceeding(String callid);

        void onCallAlerting(String callid);

        void onCallAnswered(String callid);

        void onMakeCallback(ECError error, String callid, String msg);

        void onMakeCallFailed(String callid, int reason);

        void onCallReleased(String callid);

        void onVideoRatioChanged(VideoRatio videoRatio);
    }

}
