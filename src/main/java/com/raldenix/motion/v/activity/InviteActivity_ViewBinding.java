/*
 * Butter Knife view binding for InviteActivity. The constructor looks up each bound id in the
 * source view, casts it to the field's declared type and assigns it to the target's field. unbind
 * nulls those same fields and drops the target. Utils.findRequiredViewAsType fails at bind time
 * when a view is absent or of another type, so layout and field declarations must stay in step.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

public class InviteActivity_ViewBinding<T extends InviteActivity> implements Unbinder {
    /**
     * Held until unbind. A null here marks the bindings as cleared.
     */
    protected T target;

    @UiThread
    public InviteActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup passes a field description that is used in the error message when the id is
        // absent or the type differs.
        target.inviteToolbar = Utils.findRequiredViewAsType(source, R.id.invite_toolbar, "field 'inviteToolbar'", ToolBar2.class);
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        target.inviteImgsBtnNext = Utils.findRequiredViewAsType(source, R.id.invite_imgs_btn_next, "field 'inviteImgsBtnNext'", ImageView.class);
        target.inviteImgs = Utils.findRequiredViewAsType(source, R.id.invite_imgs, "field 'inviteImgs'", LinearLayout.class);
        target.inviteDate = Utils.findRequiredViewAsType(source, R.id.invite_date, "field 'inviteDate'", TextView.class);
        target.inviteTime = Utils.findRequiredViewAsType(source, R.id.invite_time, "field 'inviteTime'", TextView.class);
        target.invitePlace = Utils.findRequiredViewAsType(source, R.id.invite_place, "field 'invitePlace'", TextView.class);
        target.inviteApplyNum = Utils.findRequiredViewAsType(source, R.id.invite_apply_num, "field 'inviteApplyNum'", TextView.class);
        target.inviteUserIcon = Utils.findRequiredViewAsType(source, R.id.invite_user_icon, "field 'inviteUserIcon'", ImageView.class);
        target.inviteKm = Utils.findRequiredViewAsType(source, R.id.invite_km, "field 'inviteKm'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lin, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.inviteToolbar = null;
        target.map = null;
        target.inviteImgsBtnNext = null;
        target.inviteImgs = null;
        target.inviteDate = null;
        target.inviteTime = null;
        target.invitePlace = null;
        target.inviteApplyNum = null;
        target.inviteUserIcon = null;
        target.inviteKm = null;
        target.linearLayout = null;

        // Dropping the target reference is what makes any later unbind call fail at the check
        // above.
        this.target = null;
    }
}
