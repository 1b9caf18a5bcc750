/*
 * Tracks live activities in a process-wide stack driven by the lifecycle callbacks: creating or
 * resuming an activity moves it to the top, and destroying it removes it. currentActivity walks
 * down from the top past finishing activities. finishAllActivity finishes every activity still
 * open and empties the stack.
 */
package com.pelmenex.data_link;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps the stack of live activities. The Application registers it with
 * registerActivityLifecycleCallbacks(AppManger.getAppManager()).
 */
public class AppManger implements Application.ActivityLifecycleCallbacks {

    private static final AppManger instance = new AppManger();

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManger() {
    }

    public static AppManger getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // Removing first keeps each activity in the stack at most once and moves a returning one
        // to the top.
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The top-most live activity, null when none is open.
     */
    public Activity currentActivity() {
        // Scans from the top, so the most recently resumed activity that is not finishing is
        // returned.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public void finishAllActivity() {
        // Works on a copy of the stack and skips activities that are already finishing, so finish
        // is not called on them twice.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The stack is cleared here at once instead of waiting for each destroy callback.
        activityStack.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The resumed activity is the one on top.
        addActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        removeActivity(activity);
    }
}
