/*
 * Writes Timber debug and error lines, prefixing debug text with a caller frame's file and method
 * and naming the current thread.
 */
package ca.lorleria.util

import timber.log.Timber

object LogUtils {
    private const val STACK_TRACE_DEPTH = 3
    private const val SPACE = " "
    private const val DOT = '.'
    private const val PARENTHESES = "()"
    const val EMPTY = ""

    @JvmStatic
    fun logDebug(message: String) {
        val sb = StringBuilder()
        val stacktrace = Thread.currentThread().stackTrace
        if (stacktrace.size >= STACK_TRACE_DEPTH) {
            sb.append(stacktrace[STACK_TRACE_DEPTH].fileName)
            sb.append(SPACE).append(DOT)
            sb.append(stacktrace[STACK_TRACE_DEPTH].methodName)
            sb.append(PARENTHESES)
        }
        // The message is appended even when no frame prefix was added; for example, a frame in
        // MainActivity.kt's onCreate gives "MainActivity.kt .onCreate() started (on thread:
        // main)".
        sb.append(SPACE).append(message)
        sb.append(" (on thread: ").append(Thread.currentThread().name).append(")")
        Timber.d(sb.toString())
    }

    @JvmStatic
    fun logError(throwable: Throwable, message: String? = null) {
        // With a null message only the throwable is logged; otherwise two error lines are written.
        if (message != null) {
            Timber.e("$message (caught on thread: ${Thread.currentThread().name})")
        }
        Timber.e(throwable)
    }
}
