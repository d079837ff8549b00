/*
 * Assigns the five settings checkboxes of PSettingActivity from the inflated view by id. Each
 * lookup throws if the id is missing or the view is not a CheckBox. No click handlers are wired
 * here; the activity attaches its own check listeners in init. unbind nulls the fields and the
 * target, so calling it twice throws IllegalStateException.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class PSettingActivity_ViewBinding<T extends PSettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.configPushAlert = Utils.findRequiredViewAsType(source, R.id.config_push_alert, "field 'configPushAlert'", CheckBox.class);
    target.configVoice = Utils.findRequiredViewAsType(source, R.id.config_voice, "field 'configVoice'", CheckBox.class);
    target.configShock = Utils.findRequiredViewAsType(source, R.id.config_shock, "field 'configShock'", CheckBox.class);
    target.configFqFilter = Utils.findRequiredViewAsType(source, R.id.config_fq_filter, "field 'configFqFilter'", CheckBox.class);
    target.configFqEncryption = Utils.findRequiredViewAsType(source, R.id.config_fq_encryption, "field 'configFqEncryption'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.configPushAlert = null;
    target.configVoice = null;
    target.configShock = null;
    target.configFqFilter = null;
    target.configFqEncryption = null;

    this.target = null;
  }
}
