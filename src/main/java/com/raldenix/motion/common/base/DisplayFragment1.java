/*
 * Applies the same visibility-driven loading as DisplayFragment on top of SuperFragment, so the
 * fragment can also host child fragments. initData runs once, when the view exists and the
 * fragment has been shown; everyNoti runs on each later show. Unlike the abstract base, this class
 * gives layoutId, initView and containerId default bodies, so it can be instantiated directly.
 */
package com.raldenix.motion.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

public class DisplayFragment1 extends SuperFragment {

    private boolean isLoad = false;
    protected boolean isViewCreated = false;
    /**
     * Set only in onHiddenChanged; onViewCreated reads it to decide whether to load straight away.
     */
    protected boolean isVisible = false;


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onVisible();
            isVisible = true;
        } else {
            onInVisible();
            isVisible = false;
        }
    }


    protected void onVisible(){
        if (isViewCreated){
            everyNoti();
            // isLoad is flipped after initData returns, so an exception in initData leaves it
            // false and the next show tries again.
            if (!isLoad){
                initData();
                isLoad = true;
            }
        }
    }


    protected void onInVisible(){

    }



    protected void initData() {

    }

    protected void everyNoti(){

    }

    @Override
    protected int layoutId() {
        return 0;
    }

    @Override
    protected void initView(View view, Bundle b) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        if (!isLoad && isVisible){
            initData();
            isLoad = true;
        }
        if (isVisible){
            everyNoti();
        }
    }

    /**
     * Zero makes SuperFragment.onCreateView throw, so a subclass that is displayed must override
     * this with a real container id.
     */
    @Override
    protected int containerId() {
        return 0;
    }
}
