/*
 * Fills the five CheckBox fields of PreferenceSetActivity from its layout and clears them in
 * unbind. Each lookup fails with an exception naming the field if its id is missing or the view is
 * not a CheckBox. No listeners are attached here, because the activity adds its own in init. A
 * second unbind throws because target is null after the first.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class PreferenceSetActivity_ViewBinding<T extends PreferenceSetActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PreferenceSetActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.config1 = Utils.findRequiredViewAsType(source, R.id.config_1, "field 'config1'", CheckBox.class);
        target.config2 = Utils.findRequiredViewAsType(source, R.id.config_2, "field 'config2'", CheckBox.class);
        target.config3 = Utils.findRequiredViewAsType(source, R.id.config_3, "field 'config3'", CheckBox.class);
        target.config4 = Utils.findRequiredViewAsType(source, R.id.config_4, "field 'config4'", CheckBox.class);
        target.config5 = Utils.findRequiredViewAsType(source, R.id.config_5, "field 'config5'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Nulling target at the end is what makes this check reject a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.config1 = null;
        target.config2 = null;
        target.config3 = null;
        target.config4 = null;
        target.config5 = null;

        this.target = null;
    }
}
