/*
 * Pages through a given list of ImageViews: each page's object is the view itself, added to the
 * container when shown and removed when destroyed.
 */
package com.raldenix.motion.v.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pager over image views. The list is kept, not copied, so pages the caller adds show after
 * notifyDataSetChanged.
 */
public class MarationDetailsViewPagerAdapter extends PagerAdapter {

    private List<ImageView> mViews;

    public MarationDetailsViewPagerAdapter(List<ImageView> views) {
        // A null list makes getCount throw, so callers must pass a list, which may be empty.
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the very view it added.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViews.get(position));
        return mViews.get(position);
    }
}
