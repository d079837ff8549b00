/*
 * Gives an activity the same index-based switching between registered fragments in one container,
 * through the support FragmentManager. showFragment adds a fragment on first display, tagged with
 * its class's simple name, hides all others and shows it. Unlike SuperFragment, it repeats the
 * switch even for the fragment already shown, records that fragment for getCurrentFrag, and also
 * hides any fragment the manager holds under each child's tag.
 */
package com.raldenix.motion.common.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public abstract class SuperFragmentActivity extends BaseActivity {

    private List<BaseFragment> mFragment;

    protected FragmentManager mFragmentManager;

    /**
     * Null until the first showFragment call with a valid index.
     */
    private BaseFragment currentFrag;

    private int containerId = 0;


    protected abstract int containerId();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        mFragmentManager = getSupportFragmentManager();
        mFragment = new ArrayList<>();
        containerId = containerId();
        // containerId() is called before super.onCreate, so a subclass must return it without
        // relying on anything set up in onCreate, such as the content view.
        if (containerId == 0)throw new RuntimeException("");
        super.onCreate(savedInstanceState);

    }


    public void showFragment(int position){
        // No current-fragment check, so repeating an index hides and shows that fragment again.
        if (mFragment.size() > position){
            hideFragments();
            Fragment existing = mFragmentManager.findFragmentByTag(mFragment.get(position).getClass().getSimpleName());
            if (existing != mFragment.get(position)) {
                FragmentTransaction t = mFragmentManager.beginTransaction();
                if (existing != null) t.remove(existing);
                t.add(containerId, mFragment.get(position),
                        mFragment.get(position).getClass().getSimpleName()).commit();
            }
            mFragmentManager.beginTransaction().show(mFragment.get(position)).commit();
            currentFrag = mFragment.get(position);
        }
    }


    public void addFragment(BaseFragment frag){
        if (!checkExit(frag)){
            mFragment.add(frag);
        }
    }


    private void hideFragments(){
        FragmentTransaction t = mFragmentManager.beginTransaction();
        for (Fragment fragment:mFragment){
            if (fragment != null) {
                t.hide(fragment);
                // After recreation the manager can hold a restored copy under the same tag that
                // differs from the registered object; hiding it too keeps it from staying visible
                // behind the shown fragment.
                Fragment restored = mFragmentManager.findFragmentByTag(fragment.getClass().getSimpleName());
                if (restored != null) t.hide(restored);
            }
        }
        t.commit();
    }

    private boolean checkExit(int position){
        return mFragment.size() > position && mFragment.get(position) != null;
    }

    private boolean checkExit(BaseFragment fragment){
        return mFragment.contains(fragment);
    }


    protected BaseFragment getCurrentFrag() {
        return currentFrag;
    }


}
