/*
 * Keeps one process-wide list of live activities, in the order they were added. The list is
 * created lazily on first access. BaseActivity adds itself in onCreate and removes itself in
 * onDestroy. finishOtherActivity builds on finishAllActivity to leave a single screen open.
 */
package com.raldenix.motion.common;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the open activities; BaseActivity adds and removes itself.
 */
public class AppManager {

    private static AppManager instance;

    private List<Activity> activityStack = new ArrayList<>();

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // Loops over a copy, so a removeActivity call made while finishing cannot disturb the
        // loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    public boolean isExistStack(Class<?> cls) {
        for (Activity activity : activityStack) {
            // Exact class match: an instance of a subclass of cls does not count.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts target from current, then finishes every other activity, current included.
     */
    public void finishOtherActivity(Activity current, Class<?> target) {
        // The target is started before the others finish, so the task is never left with no
        // activity.
        current.startActivity(new Intent(current, target));
        finishAllActivity();
    }
}
