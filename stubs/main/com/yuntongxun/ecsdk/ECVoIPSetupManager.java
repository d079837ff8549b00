// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk): call settings. Mute and loudspeaker
// are kept as flags (there is no audio path); calls use the voice-call stream.
package com.yuntongxun.ecsdk;

import android.media.AudioManager;

public class ECVoIPSetupManager {

    private boolean mMute;
    private boolean mLoudSpeaker;

    ECVoIPSetupManager() {
    }

    public boolean getMuteStatus() {
        return mMute;
    }

    public void setMute(boolean mute) {
        mMute = mute;
    }

    public boolean getLoudSpeakerStatus() {
        return mLoudSpeaker;
    }

    public void enableLoudSpeaker(boolean enable) {
        mLoudSpeaker = enable;
    }

    public int getStreamType() {
        return AudioManager.STREAM_VOICE_CALL;
    }
}
