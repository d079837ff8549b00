/*
 * Plays and resets a frame animation on an ImageView. Every constructor chains to the
 * three-argument one, which loads the drawable and keeps a handle to it for the two methods.
 */
package com.raldenix.motion.common.view.im;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.raldenix.motion.R;

/**
 * 语音消息的播放动画：播放时逐帧播放 voice_animation_list，停止后回到第一帧。
 */
public class VoiceAnimImageView extends ImageView {

    private AnimationDrawable mAnimation;

    public VoiceAnimImageView(Context context) {
        this(context, null);
    }

    public VoiceAnimImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceAnimImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(R.drawable.voice_animation_list);
        // The cast holds only while voice_animation_list is an animation-list drawable; any other
        // drawable throws ClassCastException when the view is built.
        mAnimation = (AnimationDrawable) getDrawable();
    }

    public void startVoiceAnimation() {
        mAnimation.start();
    }

    public void stopVoiceAnimation() {
        mAnimation.stop();
        // stop leaves whatever frame was current on screen, so frame 0 is selected to show the
        // resting image again.
        mAnimation.selectDrawable(0);
    }
}
