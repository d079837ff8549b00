/*
 * A popup with three labeled buttons shown below an anchor view. The constructor takes exactly
 * three labels, inflates view_pupop_nearby_people and builds one focusable PopupWindow. show
 * displays it, and a button tap dismisses it before reporting the button's index 0, 1 or 2 to the
 * callback.
 */
package com.raldenix.motion.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raldenix.motion.R;

import java.util.List;

public class MPopupWindow implements View.OnClickListener {

    private List<String> mData;
    private Context mContext;
    private PopupWindow popupWindow;
    private View mView;
    private OnClick mCallback;

    public MPopupWindow(Context context, List<String> str, OnClick callback) {
        // Throws a RuntimeException with an empty message unless exactly three labels are given,
        // since initView reads indices 0 to 2.
        if (str == null || str.size() != 3) {
            throw new RuntimeException("");
        }
        mContext = context;
        mData = str;
        mCallback = callback;

        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = layoutInflater.inflate(R.layout.view_pupop_nearby_people, null, true);

        mView.findViewById(R.id.btn_t1).setOnClickListener(this);
        mView.findViewById(R.id.btn_t2).setOnClickListener(this);
        mView.findViewById(R.id.btn_t3).setOnClickListener(this);

        ((TextView) mView.findViewById(R.id.t1)).setText(mData.get(0));
        ((TextView) mView.findViewById(R.id.t2)).setText(mData.get(1));
        ((TextView) mView.findViewById(R.id.t3)).setText(mData.get(2));
        // Fixed size of 282 by 338 pixels; the last argument makes it focusable so it takes key
        // input such as back.
        popupWindow = new PopupWindow(mView, 282, 338, true);
        // 设置点击窗口外边窗口消失
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // 重要
        popupWindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the popup even when no callback is set.
        dismiss();
        if (mCallback != null) {
            switch (v.getId()) {
                case R.id.btn_t1: mCallback.onClick(0);break;
                case R.id.btn_t2: mCallback.onClick(1);break;
                case R.id.btn_t3: mCallback.onClick(2);break;
            }
        }
    }

    public void show(View parent) {
        show(parent, 0, 0);
    }
    /**
     * x and y shift the popup from its default spot below the lower left corner of parent.
     */
    public void show(View parent, int x, int y) {
        popupWindow.showAsDropDown(parent, x, y);
    }


    public void dismiss() {
        // Does nothing when the popup is already hidden, so it can be called more than once.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface OnClick {
        void onClick(int position);
    }
}
