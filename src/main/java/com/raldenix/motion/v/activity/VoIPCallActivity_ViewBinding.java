/*
 * Uses ButterKnife to connect VoIPCallActivity's voiceCallContent field to the voice_call_content
 * view, failing if that view is missing or not a VoiceCall, and clears the field again on unbind.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.im.VoiceCall;

public class VoIPCallActivity_ViewBinding<T extends VoIPCallActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VoIPCallActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.voiceCallContent = Utils.findRequiredViewAsType(source, R.id.voice_call_content, "field 'voiceCallContent'", VoiceCall.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.voiceCallContent = null;

    this.target = null;
  }
}
