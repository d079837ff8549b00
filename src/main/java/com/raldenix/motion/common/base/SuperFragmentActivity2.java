/*
 * Gives subclasses the support FragmentManager once onCreate has run, and a helper that puts
 * fragment f into container c in one committed transaction.
 */
package com.raldenix.motion.common.base;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

public abstract class SuperFragmentActivity2 extends BaseActivity {

    protected FragmentManager mFragmentManager;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getSupportFragmentManager();
    }

    /**
     * Removes whatever fragments sit in container c; nothing is added to the back stack, so Back
     * does not restore them.
     */
    protected void replace(int c,BaseFragment f){
        mFragmentManager.beginTransaction().replace(c, f).commit();
    }









}
