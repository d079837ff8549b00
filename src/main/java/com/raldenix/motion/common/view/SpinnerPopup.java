/*
 * Builds a dropdown popup from a list of strings: each string becomes a clickable text row, with a
 * one-pixel divider between neighbouring rows. One constructor waits for the anchor view's first
 * layout and sizes the popup to that view's width; the other takes a fixed width and creates the
 * popup at once. show places it below a view. A row click dismisses the popup, then hands the
 * row's string to the registered listener.
 */
package com.raldenix.motion.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.utils.SizeUtils;

import java.util.List;

public class SpinnerPopup implements View.OnClickListener {

    private Context mContext;
    private PopupWindow popupWindow;
    private List<String> mData;
    /**
     * Receives the tapped string; while it is null, clicks only dismiss the popup.
     */
    private OnClickListener call;
    private LinearLayout rootView;


    public SpinnerPopup(final Context context, List<String> array,  final View view, final int height) {
        mContext = context;
        mData = array;
        rootView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.view_spinner,null);

        int size = mData.size();
        TextView tv;
        // Each item gets weight 1, so items share the container's space equally, and its tag
        // carries the string back to onClick. Dividers go only between items, so n items give n-1
        // dividers, and an empty list gives an empty popup.
        for (int i = 0; i < size; i++) {
            tv = new TextView(mContext);
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tv.setText(mData.get(i));
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(Color.parseColor("#999999"));
            tv.setPadding(SizeUtils.dp2px(10),0,0,0);
            tv.setTag(mData.get(i));
            tv.setOnClickListener(this);
            rootView.addView(tv);

            if (i != size-1) {
                tv = new TextView(mContext);
                tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                tv.setBackgroundResource(R.color.line_bg);
                rootView.addView(tv);
            }
        }

        // 等待目标 View 完成布局后，按其宽度创建弹窗
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on the first callback, so the popup is built once, after the
                        // anchor has a real width.
                        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        popupWindow = new PopupWindow(rootView,view.getWidth(), height, true);
                        popupWindow.setTouchable(true);
                        popupWindow.setOutsideTouchable(true);
                        // A non-null background drawable, even one wrapping no bitmap, lets
                        // PopupWindow dismiss on outside touches.
                        popupWindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(),(Bitmap) null));
                    }

                });


    }

    public SpinnerPopup(Context context, List<String> array,int width, int height) {
        mContext = context;
        mData = array;
        rootView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.view_spinner,null);

        int size = mData.size();
        TextView tv;
        for (int i = 0; i < size; i++) {
            tv = new TextView(mContext);
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tv.setText(mData.get(i));
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(Color.parseColor("#999999"));
            tv.setPadding(SizeUtils.dp2px(10),0,0,0);
            tv.setTag(mData.get(i));
            tv.setOnClickListener(this);
            rootView.addView(tv);

            if (i != size-1) {
                tv = new TextView(mContext);
                tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                tv.setBackgroundResource(R.color.line_bg);
                rootView.addView(tv);
            }
        }

        // Same setup as the deferred path, but with the caller's width and no waiting.
        popupWindow = new PopupWindow(rootView,width, height, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(),(Bitmap) null));
    }

    public void show(View view){
        show(view,0,0);
    }
    public void show(View view,int x,int y){
        // With the anchor-sized constructor, popupWindow stays null until the anchor's first
        // layout, so an earlier call does nothing.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(view,x,y);
        }
    }

    public void dismiss(){
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // Dismisses first, then notifies. The tag is the row text, so duplicate strings reach the
        // listener identically.
        dismiss();
        if (call != null) {
            call.onClick((String) view.getTag());
        }
    }

    public void setCall(OnClickListener c){
        call = c;
    }
    public interface OnClickListener{
        void onClick(String item);
    }
}
