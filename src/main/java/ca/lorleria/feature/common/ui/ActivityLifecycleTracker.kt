package ca.lorleria.feature.common.ui

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle

/**
 * The app counts as foreground from the first resumed activity, and as background once the
 * system reports that its UI is hidden. The current activity is the resumed screen that needs a
 * session; screens shown before login (those that show the offline banner) are not tracked.
 */
class ActivityLifecycleTracker(
    private val listener: ForegroundListener
) : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    interface ForegroundListener {
        fun onForeground()
        fun onBackground()
    }

    var currentActivity: Activity? = null
        private set

    private var inForeground = false

    override fun onActivityResumed(activity: Activity) {
        if (activity !is BaseActivity || !activity.shouldShowOfflineBanner()) {
            currentActivity = activity
        }
        if (!inForeground) {
            inForeground = true
            listener.onForeground()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && inForeground) {
            inForeground = false
            listener.onBackground()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onConfigurationChanged(newConfig: Configuration) = Unit
    @Deprecated("Deprecated in Java")
    override fun onLowMemory() = Unit
}
