/*
 * Binds TemplateActivity's toolbar and list views for Butter Knife. The constructor looks up both
 * views in source by id and assigns them to the target's fields, failing if either is missing or
 * of the wrong type. unbind clears those fields and drops the target.
 */
package com.raldenix.motion.common.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.common.view.recycle.YRecyclerView;

public class TemplateActivity_ViewBinding<T extends TemplateActivity> implements Unbinder {
    protected T target;

    @UiThread
    public TemplateActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name goes into the error message when the lookup fails.
        target.templateToobar = Utils.findRequiredViewAsType(source, R.id.template_toobar, "field 'templateToobar'", ToolBar2.class);
        target.templateContent = Utils.findRequiredViewAsType(source, R.id.template_content, "field 'templateContent'", YRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The first unbind sets target to null, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.templateToobar = null;
        target.templateContent = null;

        this.target = null;
    }
}
