/*
 * Binds the radar screen's rotating image and its avatar container into RadarActivity's fields,
 * failing in the constructor if either view is missing or has the wrong type. unbind clears both
 * fields and the target, and a second call throws.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;

public class RadarActivity_ViewBinding<T extends RadarActivity> implements Unbinder {
    protected T target;
    @UiThread
    public RadarActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.zhuang = Utils.findRequiredViewAsType(source, R.id.zhuang, "field 'zhuang'", ImageView.class);
        target.radarContent = Utils.findRequiredViewAsType(source, R.id.radar_content, "field 'radarContent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.zhuang = null;
        target.radarContent = null;
        this.target = null;
    }
}
