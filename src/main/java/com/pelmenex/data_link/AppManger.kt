package com.pelmenex.data_link

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack

/**
 * Keeps the stack of live activities. The Application registers it with
 * registerActivityLifecycleCallbacks(AppManger.getAppManager()).
 */
class AppManger private constructor() : Application.ActivityLifecycleCallbacks {

    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.remove(activity)
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * The top-most live activity, null when none is open.
     */
    fun currentActivity(): Activity? = activityStack.lastOrNull { !it.isFinishing }

    fun finishAllActivity() {
        for (activity in activityStack.toList()) {
            if (!activity.isFinishing) activity.finish()
        }
        activityStack.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // The resumed activity is the one on top.
        addActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        removeActivity(activity)
    }

    companion object {
        private val instance = AppManger()

        @JvmStatic
        fun getAppManager(): AppManger = instance
    }
}
