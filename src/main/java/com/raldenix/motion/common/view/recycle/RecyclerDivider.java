/*
 * Draws a solid bar after each list item. getItemOffsets reserves mDividerHeight pixels below or
 * to the right of every child, and onDraw paints a rectangle into exactly that gap. The two
 * methods must agree on orientation and thickness, or bars overlap items or leave empty space.
 */
package com.raldenix.motion.common.view.recycle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线。orientation 为 LinearLayoutManager.HORIZONTAL (0) 时在上下相邻的行之间画横线，
 * 否则在左右相邻的项之间画竖线。
 */
public class RecyclerDivider extends RecyclerView.ItemDecoration {

    private int mOrientation;
    /**
     * Bar thickness in pixels; both constructors overwrite this default of 1.
     */
    private int mDividerHeight = 1;
    private Paint mPaint;

    public RecyclerDivider(Context context, int orientation) {
        // The short constructor gives a 1-pixel light grey bar.
        this(context, orientation, 1, Color.parseColor("#e5e5e5"));
    }

    public RecyclerDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // Only the bottom inset is set, so every item, the last one included, gets a gap below
            // it.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so drawing work follows the rows on screen, not the
        // adapter size.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                // The bar starts just past the child's bottom margin: with a bottom of 200, a
                // bottomMargin of 8 and a height of 1, it covers y 208 to 209 across the padded
                // width.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(left, top, right, top + mDividerHeight, mPaint);
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                // This is the same rule on the x axis, with the bar spanning the parent's height
                // inside its top and bottom padding.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, top, left + mDividerHeight, bottom, mPaint);
            }
        }
    }
}
