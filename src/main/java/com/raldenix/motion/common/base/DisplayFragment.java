/*
 * Runs loading hooks for a fragment that is switched with FragmentTransaction hide and show, which
 * fire onHiddenChanged. initData runs once, the first time the fragment both has a view and is
 * visible. everyNoti runs each time it becomes visible with a view. Whichever of onHiddenChanged
 * and onViewCreated happens second triggers the first load.
 */
package com.raldenix.motion.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class DisplayFragment extends BaseFragment {

    private boolean isLoad = false;
    protected boolean isViewCreated = false;
    /**
     * Only onHiddenChanged sets this, so a fragment that never gets that call keeps it false and
     * onViewCreated alone loads nothing.
     */
    protected boolean isVisible = false;


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // onVisible runs before isVisible becomes true, but it checks only isViewCreated, so
            // this order does not change the result.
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

}
