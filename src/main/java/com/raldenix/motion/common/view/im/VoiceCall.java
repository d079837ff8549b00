/*
 * Builds a voice-call panel as a LinearLayout that inflates its own content. Both constructors end
 * in initView, which inflates view_voice_call into this layout and then caches sixteen of its
 * child views in package-private fields. Nothing in this class sets listeners, text or timer state
 * on those views.
 */
package com.raldenix.motion.common.view.im;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldenix.motion.R;

/**
 * 语音通话对话框
 */

public class VoiceCall extends LinearLayout {


    public VoiceCall(Context context) {
        // Passes null attributes, so views created in code and views inflated from XML share one
        // setup path.
        this(context,null);
    }

    /**
     * This is the constructor the layout inflater uses when the view is declared in XML; initView
     * runs only after the LinearLayout is set up.
     */
    public VoiceCall(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * All of these fields are assigned in initView during construction and stay null until then.
     */
    ImageButton zoomWindow;
    ImageView callVoiceIcon;
    TextView callVoiceName;
    TextView callVoicePhone;
    TextView voiceWaitAsk;
    LinearLayout callVoiceInfo;
    TextView callStatus;
    ImageButton voiceCallMute;
    TextView voiceCallMuteTxt;
    ImageButton voiceCallStop;
    TextView voicieCallStopTxt;
    ImageButton voiceCallLoud;
    TextView voiceCallLoudTxt;
    LinearLayout voiceCallControlPanel;
    Chronometer voiceCallChronometer;
    RelativeLayout layoutVoiceCallContent;

    private void initView(){
        // Passing this as the root attaches the layout's views as children of this LinearLayout,
        // so the findViewById calls below can reach them and must come after this line.
        View.inflate(getContext(), R.layout.view_voice_call,this);
        // findViewById returns null for an absent id rather than throwing. A view of another class
        // fails on the cast with ClassCastException.
        zoomWindow=(ImageButton) findViewById(R.id.zoom_window);
        callVoiceIcon=(ImageView) findViewById(R.id.call_voice_icon);
        callVoiceName=(TextView) findViewById(R.id.call_voice_name);
        callVoicePhone=(TextView) findViewById(R.id.call_voice_phone);
        voiceWaitAsk=(TextView) findViewById(R.id.voice_wait_ask);
        callVoiceInfo=(LinearLayout) findViewById(R.id.call_voice_info);
        callStatus=(TextView) findViewById(R.id.call_status);
        voiceCallMute=(ImageButton) findViewById(R.id.voice_call_mute);
        voiceCallMuteTxt=(TextView) findViewById(R.id.voice_call_mute_txt);
        voiceCallStop=(ImageButton) findViewById(R.id.voice_call_stop);
        voicieCallStopTxt=(TextView) findViewById(R.id.voicie_call_stop_txt);
        voiceCallLoud=(ImageButton) findViewById(R.id.voice_call_loud);
        voiceCallLoudTxt=(TextView) findViewById(R.id.voice_call_loud_txt);
        voiceCallControlPanel=(LinearLayout) findViewById(R.id.voice_call_control_panel);
        voiceCallChronometer=(Chronometer) findViewById(R.id.voice_call_chronometer);
        layoutVoiceCallContent=(RelativeLayout) findViewById(R.id.layout_voice_call_content);
    }
}
