package com.raldenix.motion.v.activity;

/**
 * Screen for video calls, which VoIPBaseActivity hands over to. It is the voice call screen: the
 * SDK stand-in carries no video, so the call shows and ends the same way.
 */
public class VideoActivity extends VoIPCallActivity {
}
