/*
 * Shows a bottom-anchored, full-width dialog that lets the user take a photo with the camera, pick
 * one local image, or cancel. Each choice launches its activity from the hosting Activity and then
 * closes the dialog. Results come back to that Activity's onActivityResult, tagged with one of the
 * two public request codes.
 */
package com.raldenix.motion.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.raldenix.motion.R;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class PicChooDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    /**
     * The hosting Activity matches this code in onActivityResult to handle the camera result.
     */
    public static final int REQUEST_CODE_PHOTO = 13314; //相机拍照
    public static final int REQUEST_CODE_LOCAL = 14413; //本地选取

    public PicChooDialog(Context context) {
        this(context, R.style.dialog_anim_classic);
    }

    public PicChooDialog(Context context, int themeResId) {
        super(context, themeResId);
        // An Activity is needed because both choices call startActivityForResult on it. Any other
        // Context makes the constructor throw.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            throw new RuntimeException("");
        }
        setContentView(R.layout.view_pic_choose);
        findViewById(R.id.btn_choose_photo).setOnClickListener(this);//照相
        findViewById(R.id.btn_choose_local).setOnClickListener(this);//本地照片
        findViewById(R.id.btn_cancel).setOnClickListener(this);//取消

        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Width of the default display in pixels, used so the dialog spans the whole screen.
        int width = wm.getDefaultDisplay().getWidth();

        setCancelable(true);
        // Anchors the window to the bottom of the screen. The width is then written back through
        // setAttributes.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = width;
        getWindow().setAttributes(lp);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_choose_photo:
                Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                 // The result returns to the Activity, not to this dialog.
                 activity.startActivityForResult(intent1, REQUEST_CODE_PHOTO);
                dismiss();
                break;
            case R.id.btn_choose_local:
                Intent intent =new Intent(activity, MultiImageSelectorActivity.class);
                // Asks the selector to show a camera entry and to allow at most one image.
                intent.putExtra("show_camera", true);
                intent.putExtra("max_select_count", 1);
                intent.putExtra("select_count_mode", 0);
                activity.startActivityForResult(intent, REQUEST_CODE_LOCAL);
                // Dismissed right after launching, so the dialog is gone when the picker returns.
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }
}
