/*
 * Hosts child fragments in one container of this fragment's view and switches between them by
 * index, showing one and hiding the others. addFragment registers children in order, and
 * showFragment adds a child to the child FragmentManager on first display, tagged with its class's
 * simple name. onCreateView creates the list and reads containerId(), so addFragment and
 * showFragment need the view to have been created first.
 */
package com.raldenix.motion.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class SuperFragment extends BaseFragment {

    private List<BaseFragment> mFragment;

    protected FragmentManager mFragmentManager;

    /**
     * -1 means nothing is shown yet, so the first showFragment call passes the repeat check for
     * any index.
     */
    private int currentFrag = -1;

    private int containerId = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragmentManager = getChildFragmentManager();
        mFragment = new ArrayList<>();
        containerId = containerId();
        // A zero container id is rejected before any child can be added.
        if (containerId == 0)throw new RuntimeException("");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected abstract int containerId();

    public void addFragment(BaseFragment frag){
        if (!checkExit(frag)){
            mFragment.add(frag);
        }
    }


    public void showFragment(int position){
        // Asking for the index already shown does nothing, and an index past the end is ignored.
        if (mFragment.size() > position && currentFrag != position){
            hideFragments();
            Fragment found = mFragmentManager.findFragmentByTag(mFragment.get(position).getClass().getSimpleName());
            // A tagged fragment that is a different instance, such as one the manager restored
            // after recreation, is removed and the registered instance added in its place; an
            // already attached registered instance is not added twice.
            if (found != mFragment.get(position)) {
                FragmentTransaction t = mFragmentManager.beginTransaction();
                if (found != null) t.remove(found);
                t.add(containerId, mFragment.get(position),
                        mFragment.get(position).getClass().getSimpleName()).commit();
            }
            // Commits run in commit order, so this show applies after the hide and any add above.
            mFragmentManager.beginTransaction().show(mFragment.get(position)).commit();
            currentFrag = position;
        }
    }


    private void hideFragments(){
        FragmentTransaction t = mFragmentManager.beginTransaction();
        for (Fragment fragment:mFragment){
            if (fragment != null)
                t.hide(fragment);
        }
        t.commit();
    }


    private boolean checkExit(BaseFragment fragment){
        return mFragment.contains(fragment);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
