/*
 * Runs one incoming call on screen: onCreate reads the call id and caller from the intent and
 * wires four buttons to onClick, which passes the id to VoViHelper. The SDK callbacks inherited
 * from VoIPBaseActivity drive the rest. onCallAnswered sets mAnswered and switches the screen to
 * the in-call state with a running timer, and a failed or released call finishes the activity. The
 * stop button reads mAnswered, so its action depends on whether the answer callback has already
 * arrived.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenix.motion.R;
import com.raldenix.motion.common.im.VoViHelper;
import com.raldenix.motion.common.view.im.VoiceCall;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.VideoRatio;

/**
 * Voice call screen, opened by the SDK's incoming-call PendingIntent (SDKCodeHelper). Answer, hang
 * up, mute and hands-free go to VoViHelper; it closes when the call is released or fails.
 */
public class VoIPCallActivity extends VoIPBaseActivity implements View.OnClickListener {

    @BindView(R.id.voice_call_content)
    VoiceCall voiceCallContent;

    /**
     * The id passed to every VoViHelper call; getStringExtra gives null if the intent has no
     * CALLID extra.
     */
    private String mCallId;
    /**
     * Stays false until onCallAnswered; it decides whether stop rejects or releases the call.
     */
    private boolean mAnswered;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voip_call);
        // VoIPBaseActivity is an AppCompatActivity, not a BaseActivity, so the bind happens here.
        ButterKnife.bind(this);
        mCallId = getIntent().getStringExtra(ECDevice.CALLID);
        ((TextView) findViewById(R.id.call_voice_name)).setText(getIntent().getStringExtra(ECDevice.CALLER));
        ((TextView) findViewById(R.id.call_status)).setText("来电");
        findViewById(R.id.voice_call_answer).setOnClickListener(this);
        findViewById(R.id.voice_call_stop).setOnClickListener(this);
        findViewById(R.id.voice_call_mute).setOnClickListener(this);
        findViewById(R.id.voice_call_loud).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.voice_call_answer:
                VoViHelper.acceptCall(mCallId);
                break;
            case R.id.voice_call_stop:
                // Before the answer callback a stop rejects the call; after it, the same button
                // releases it.
                if (mAnswered) {
                    VoViHelper.releaseCall(mCallId);
                } else {
                    VoViHelper.rejectCall(mCallId);
                }
                break;
            case R.id.voice_call_mute:
                VoViHelper.setMute();
                break;
            case R.id.voice_call_loud:
                VoViHelper.setHandFree();
                break;
        }
    }

    @Override
    public void onCallProceeding(String callid) {
    }

    @Override
    public void onCallAlerting(String callid) {
    }

    @Override
    public void onCallAnswered(String callid) {
        mAnswered = true;
        ((TextView) findViewById(R.id.call_status)).setText("通话中");
        // Hides the answer controls' layout once the call is connected.
        findViewById(R.id.voice_call_answer_layout).setVisibility(View.GONE);
        Chronometer chronometer = (Chronometer) findViewById(R.id.voice_call_chronometer);
        // Setting the base to the current elapsed time makes the chronometer count from zero at
        // the moment of answer.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    @Override
    public void onMakeCallback(ECError error, String callid, String msg) {
    }

    @Override
    public void onMakeCallFailed(String callid, int reason) {
        // A failed call and a released call both end the screen; the empty callbacks leave the
        // screen unchanged.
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
