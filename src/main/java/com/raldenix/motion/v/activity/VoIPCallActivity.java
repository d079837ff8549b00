package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.im.VoiceCall;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.VideoRatio;

/**
 * Voice call screen, opened by the SDK's incoming-call PendingIntent (SDKCodeHelper). It closes when
 * the call is released or fails.
 */
public class VoIPCallActivity extends VoIPBaseActivity {

    @BindView(R.id.voice_call_content)
    VoiceCall voiceCallContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voip_call);
        // VoIPBaseActivity is an AppCompatActivity, not a BaseActivity, so the bind happens here.
        ButterKnife.bind(this);
    }

    @Override
    public void onCallProceeding(String callid) {
    }

    @Override
    public void onCallAlerting(String callid) {
    }

    @Override
    public void onCallAnswered(String callid) {
    }

    @Override
    public void onMakeCallback(ECError error, String callid, String msg) {
    }

    @Override
    public void onMakeCallFailed(String callid, int reason) {
        finish();
    }

    @Override
    public void onCallReleased(String callid) {
        finish();
    }

    @Override
    public void onVideoRatioChanged(VideoRatio videoRatio) {
    }
}
