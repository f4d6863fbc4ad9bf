/*
 * Holds one shared instance that remembers the last activity passed to setCurrentActivity through
 * a weak reference, so reading currentActivity does not keep that activity alive.
 */
package miratix.com.zstax.util

import android.app.Activity
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

class ForegroundActivityManager {
    /**
     * This is null until setCurrentActivity is first called. After the referenced activity is
     * garbage collected, currentActivity again yields null.
     */
    private var currentActivityWeakRef: WeakReference<Activity>? = null

    val currentActivity: Activity?
        get() = currentActivityWeakRef?.get()


    companion object {
        val TAG = "ForegroundActivityManager"

        /**
         * 单例
         */
        private val instance = ForegroundActivityManager()
        @JvmStatic
        fun getInstance(): ForegroundActivityManager {
            return instance
        }
    }

    fun setCurrentActivity(activity: Activity) {
        this.currentActivityWeakRef = WeakReference(activity)
    }
}
