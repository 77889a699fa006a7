package ca.lorleria.log

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Sends info and higher log lines to the crash reports as breadcrumbs, and errors with a throwable
 * as non-fatal reports. Debuggable builds report nothing.
 */
class CrashReportingTree(context: Context) : Timber.Tree(), PageLogger {

    private val reporting = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0

    private val pages = ArrayDeque<String>()

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.INFO

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (!reporting) return
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(if (tag == null) message else "$tag: $message")
        if (t != null && priority >= Log.ERROR) {
            crashlytics.recordException(t)
        }
    }

    /**
     * The oldest page is dropped once [MAX_PAGES] are kept.
     */
    @Synchronized
    override fun logPage(page: String) {
        pages.addLast(page)
        if (pages.size > MAX_PAGES) pages.removeFirst()
        log(Log.INFO, "Page", page, null)
    }

    @Synchronized
    override fun getPageHistory(): List<String> = pages.toList()

    private companion object {
        const val MAX_PAGES = 20
    }
}
