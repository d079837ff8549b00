/*
 * Abstract base for chat rows that holds the context, an inflater, the parent view group and the
 * row's item type for subclasses to use.
 */
package com.raldenix.motion.common.view.im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class BaseRow implements IChattingRow {

    protected Context mContext;

    protected LayoutInflater mInflater;

    protected ViewGroup mViewGroup;

    protected int mItemType;

    public BaseRow(Context mContext, ViewGroup viewGroup, int mItemType) {
        this.mContext=mContext;
        this.mViewGroup=viewGroup;
        this.mItemType=mItemType;
        // The inflater is created from the same context the row stores.
        this.mInflater= LayoutInflater.from(mContext);
    }


}
