/*
 * Binds the views of a QR code screen's layout into the target activity's fields and sends clicks
 * on three text views to the activity's single onClick method. The constructor looks up each view
 * by id and fails if one is missing or has the wrong type. It keeps the three clickable views in
 * its own fields so that unbind can detach their listeners later. unbind clears the activity's
 * fields, removes the listeners and nulls the target, so it can run only once.
 */
package com.raldenix.motion.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldenix.motion.R;
import com.raldenix.motion.common.view.ToolBar2;

public class QRCodeActivity_ViewBinding<T extends QRCodeActivity> implements Unbinder {
    protected T target;
    /**
     * Kept only so unbind can remove this view's click listener; the activity's own field for the
     * same view is cleared separately.
     */
    private View copyAddressView;
    private View save2localView;
    private View fuzhiView;
    @UiThread
    public QRCodeActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.qrcodeToolbar = Utils.findRequiredViewAsType(source, R.id.qrcode_toolbar, "field 'qrcodeToolbar'", ToolBar2.class);
        target.qrcodeImg = Utils.findRequiredViewAsType(source, R.id.qrcode_img, "field 'qrcodeImg'", ImageView.class);
        // The description names both the field and the method, so the error for a missing view
        // says what needed it.
        View view = Utils.findRequiredView(source, R.id.qr_btn_copy_address, "field 'qrBtnCopyAddress' and method 'onClick'");
        target.qrBtnCopyAddress = Utils.castView(view, R.id.qr_btn_copy_address, "field 'qrBtnCopyAddress'", TextView.class);
        copyAddressView = view;
        // A debouncing listener ignores further clicks until the current one has been dispatched,
        // so a double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The local view variable is reused for each clickable view; the saved field, not this
        // variable, is what unbind later uses.
        view = Utils.findRequiredView(source, R.id.qr_btn_save2local, "field 'qrBtnSave2local' and method 'onClick'");
        target.qrBtnSave2local = Utils.castView(view, R.id.qr_btn_save2local, "field 'qrBtnSave2local'", TextView.class);
        save2localView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.qrPhone = Utils.findRequiredViewAsType(source, R.id.qr_phone, "field 'qrPhone'", EditText.class);
        target.qrMoney = Utils.findRequiredViewAsType(source, R.id.qr_money, "field 'qrMoney'", EditText.class);
        target.qrPawd = Utils.findRequiredViewAsType(source, R.id.qr_pawd, "field 'qrPawd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.fuzhi, "field 'fuzhi' and method 'onClick'");
        target.fuzhi = Utils.castView(view, R.id.fuzhi, "field 'fuzhi'", TextView.class);
        fuzhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of dereferencing
        // the cleared view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.qrcodeToolbar = null;
        target.qrcodeImg = null;
        target.qrBtnCopyAddress = null;
        target.qrBtnSave2local = null;
        target.qrPhone = null;
        target.qrMoney = null;
        target.qrPawd = null;
        target.fuzhi = null;
        // Removing each listener drops the anonymous class's reference to the activity before the
        // saved view reference is cleared.
        copyAddressView.setOnClickListener(null);
        copyAddressView = null;
        save2localView.setOnClickListener(null);
        save2localView = null;
        fuzhiView.setOnClickListener(null);
        fuzhiView = null;
        this.target = null;
    }
}
