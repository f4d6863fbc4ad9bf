package miratix.com.zstax.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import miratix.com.zstax.util.ForegroundActivityManager

/**
 * Keeps ForegroundActivityManager pointing at the activity the user sees: each activity is
 * recorded when it is created and again when it comes back to the front.
 */
class AppLifecycleCallback : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ForegroundActivityManager.getInstance().setCurrentActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        ForegroundActivityManager.getInstance().setCurrentActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
