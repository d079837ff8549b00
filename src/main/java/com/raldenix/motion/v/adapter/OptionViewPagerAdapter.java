/*
 * Pages through a fixed list of RecyclerViews. instantiateItem adds the page's view to the pager
 * and returns that view as the page key, and destroyItem removes it again.
 */
package com.raldenix.motion.v.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 描述 : 有图层页面View的Pager的适配器
 */
public class OptionViewPagerAdapter extends PagerAdapter {

    //待添加的图层
    private List<RecyclerView> mOptionView;

    public OptionViewPagerAdapter(List<RecyclerView> optionViews) {
        mOptionView = optionViews;
    }

    @Override
    public int getCount() {
        return mOptionView.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works here because instantiateItem returns the view itself as the
        // page key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mOptionView.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mOptionView.get(position));
        return mOptionView.get(position);
    }

    public void destory(){
        if (mOptionView != null){
            // The list is kept by reference, so clear also empties the caller's list. Once
            // mOptionView is null, getCount and the page methods can no longer be called.
            mOptionView.clear();
            mOptionView = null;
        }
    }
}
