/*
 * Connects AccompanyOrder's two view fields to views found by id under the given root, and clears
 * them again on unbind. findRequiredViewAsType fails when a view is missing or has another type,
 * and names the field in its message. Unbind can run only once; a second call throws
 * IllegalStateException.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.common.view.recycle.YRecyclerView;

public class AccompanyOrder_ViewBinding<T extends AccompanyOrder> implements Unbinder {
    protected T target;

    @UiThread
    public AccompanyOrder_ViewBinding(T target, View source) {
        this.target = target;

        target.AccOrderContent = Utils.findRequiredViewAsType(source, R.id._acc_order_content, "field 'AccOrderContent'", YRecyclerView.class);
        target.bar2 = Utils.findRequiredViewAsType(source, R.id.bar2, "field 'bar2'", ToolBar2.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.AccOrderContent = null;
        target.bar2 = null;

        // Dropping the target is what marks this binding as cleared for the check above.
        this.target = null;
    }
}
