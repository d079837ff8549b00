package com.raldenix.motion.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * 带阻尼回弹的 ScrollView：滚到顶部/底部后继续拖动，内容以一半的距离跟随，松手后弹回。
 */
public class DampingScrollView extends ScrollView {

    private static final float DAMPING = 0.5f;
    private float lastY;
    private boolean moved;

    public DampingScrollView(Context context) {
        super(context);
    }

    public DampingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DampingScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View inner = getChildCount() > 0 ? getChildAt(0) : null;
        if (inner == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getY() - lastY;
                lastY = ev.getY();
                boolean atTop = !canScrollVertically(-1);
                boolean atBottom = !canScrollVertically(1);
                if ((atTop && (deltaY > 0 || inner.getTranslationY() > 0))
                        || (atBottom && (deltaY < 0 || inner.getTranslationY() < 0))) {
                    inner.setTranslationY(inner.getTranslationY() + deltaY * DAMPING);
                    moved = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moved) {
                    inner.animate().translationY(0).setDuration(200).start();
                    moved = false;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
