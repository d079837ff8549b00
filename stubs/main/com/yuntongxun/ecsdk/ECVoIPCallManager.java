// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk): VoIP calls without media. An outgoing
// call reports PROCEEDING and then ALERTING (it rings) until it is released; accepting an
// incoming call (see ECDevice.ringIncomingCall) reports ANSWERED; rejecting or releasing reports
// RELEASED. Events reach the listener on the main thread.
package com.yuntongxun.ecsdk;

import java.util.UUID;

public class ECVoIPCallManager {

    public enum CallType { VOICE, VIDEO }

    public enum ECCallState { ECCALL_PROCEEDING, ECCALL_ALERTING, ECCALL_ANSWERED, ECCALL_FAILED, ECCALL_RELEASED }

    public static class VoIPCall {
        public String callId;
        public ECCallState callState;
        public int reason;
    }

    public interface OnVoIPListener {
        void onDtmfReceived(String callId, char dtmf);

        void onCallEvents(VoIPCall call);

        void onVideoRatioChanged(VideoRatio videoRatio);

        void onSwitchCallMediaTypeRequest(String callId, CallType type);

        void onSwitchCallMediaTypeResponse(String callId, CallType type);

        void onMediaDestinationChanged(VoipMediaChangedInfo info);
    }

    private OnVoIPListener mListener;

    ECVoIPCallManager() {
    }

    public void setOnVoIPCallListener(OnVoIPListener listener) {
        mListener = listener;
    }

    public String makeCall(CallType type, String callee) {
        String callId = UUID.randomUUID().toString();
        event(callId, ECCallState.ECCALL_PROCEEDING, 0);
        event(callId, ECCallState.ECCALL_ALERTING, 0);
        return callId;
    }

    public void acceptCall(String callId) {
        event(callId, ECCallState.ECCALL_ANSWERED, 0);
    }

    public void rejectCall(String callId, int reason) {
        event(callId, ECCallState.ECCALL_RELEASED, reason);
    }

    public void releaseCall(String callId) {
        event(callId, ECCallState.ECCALL_RELEASED, 0);
    }

    private void event(String callId, ECCallState state, int reason) {
        final VoIPCall call = new VoIPCall();
        call.callId = callId;
        call.callState = state;
        call.reason = reason;
        ECDevice.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onCallEvents(call);
                }
            }
        });
    }
}
