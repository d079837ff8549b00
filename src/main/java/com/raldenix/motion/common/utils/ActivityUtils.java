/*
 * Static helpers for navigation: plain activity starts, a start by class name, a QR scan launch
 * through ZXing's IntentIntegrator, and the logout sequence. logout clears the saved user state,
 * closes every open activity, restarts at the login screen, tells UpService about the logout and
 * signs out of the messaging SDK.
 */
package com.raldenix.motion.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.zxing.integration.android.IntentIntegrator;
import com.raldenix.motion.common.App;
import com.raldenix.motion.common.AppManager;
import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.UpService;
import com.raldenix.motion.common.im.SDKCodeHelper;
import com.raldenix.motion.v.activity.LoginActivity;
import com.raldenix.motion.v.activity.SweepActivity;

public class ActivityUtils
{
    /**
     * Throws a RuntimeException with an empty message if either argument is null.
     */
    public static void startActivity(Context c, Class<?> clazz)
    {
        if (c == null || clazz == null)
        {
            throw new RuntimeException("");
        }
        Intent intent = new Intent(c, clazz);
        c.startActivity(intent);

    }

    /**
     * Chosen over the Context overload whenever the argument's static type is Activity. It makes
     * the same null check.
     */
    public static void startActivity(Activity c, Class<?> clazz)
    {
        if (c == null || clazz == null)
        {
            throw new RuntimeException("");
        }
        Intent intent = new Intent(c, clazz);
        c.startActivity(intent);

    }

    public static void logout()
    {
        HibernateUtils.logout();
        AppManager.getAppManager().finishAllActivity();
        Intent intent = new Intent(CommonUtils.getContext(), LoginActivity.class);
        // NEW_TASK is needed because the start comes from the application object after all
        // activities have just been finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);

        Intent iTent = new Intent(App.getInstance(), UpService.class);
        // The up_type extra tells UpService which action to run.
        iTent.putExtra("up_type", Config.Receiver.INTENT_TPYE.LOGOUT);
        App.getInstance().startService(iTent);

        SDKCodeHelper.getInstance().logout();


    }

    public static void sweep(Activity act)
    {
        new IntentIntegrator(act)
                .setOrientationLocked(false)
                .setCaptureActivity(SweepActivity.class)
                .initiateScan();

    }

    public static void startActivity2(Activity from, String toActivityName, Intent intent)
    {
        if (from == null || toActivityName == null || intent == null)
        {
            throw new NullPointerException("from == null || toActivityName == null || intent == null");
        }
        try
        {
            // The target is resolved by its fully qualified name at run time. An unknown name only
            // prints the stack trace and starts nothing. The caller's intent keeps its extras;
            // only its component is set.
            Class<?> to = Class.forName(toActivityName);
            if (to != null)
            {
                intent.setClass(from, to);
                from.startActivity(intent);
            }
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace();
        }
    }

}
