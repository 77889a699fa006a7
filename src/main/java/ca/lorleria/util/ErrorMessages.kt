/*
 * Turns failures into text that can be shown to users, and sorts them into kinds such as network,
 * API, data-not-available and service-unavailable errors. The message lookup picks text by
 * exception type, falls back to strings from the application context's resources, and always ends
 * on a generic error string, so the result is never blank. The other checks in the object delegate
 * to isNetworkError or to plain type tests. The top-level and extension functions delegate to the
 * object, so every caller shares one mapping.
 */
package ca.lorleria.util

import ca.lorleria.App
import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.network.ServiceUnavailableException
import ca.lorleria.network.api.data.ApiException
import ca.walmart.pharmacy.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

object ErrorMessages {

    val instance: ErrorMessages get() = this

    @JvmStatic
    fun getUserFriendlyMessage(error: Throwable): String {
        // The first matching branch wins. A service-unavailable error with a blank message of its
        // own gets the service-unavailable string, while an ApiException with a blank message
        // falls through to the generic string below.
        val message = when {
            error is ServiceUnavailableException -> {
                val m = error.getMostUserFriendlyMessage()
                if (isBlank(m)) {
                    App.appContext.resources.getString(R.string.error_service_unavailable)
                } else {
                    m
                }
            }
            error is ApiException -> error.getMostUserFriendlyMessage()
            error is UnknownHostException -> App.appContext.resources.getString(R.string.error_service_unavailable)
            error is SocketTimeoutException -> App.appContext.resources.getString(R.string.error_service_unavailable)
            else -> error.message
        }

        // A null message, such as error.message on an exception built without one, fails takeIf
        // just like a blank one and gets the generic error string.
        return message.takeIf { !isBlank(it) }
                ?: App.appContext.getString(R.string.common_error_occurred)
    }

    @JvmStatic
    fun isNetworkError(error: Throwable?): Boolean {
        // SSL and connect failures count as network errors here, but the message lookup has no
        // branch for them, so they show their own exception message.
        return when {
            error is ServiceUnavailableException -> true
            error is UnknownHostException -> true
            error is SocketTimeoutException -> true
            error is SSLException -> true
            error is ConnectException -> true
            else -> false
        }
    }

    /**
     * Like the other checks below, this returns false for a null error.
     */
    fun isConnectionError(error: Throwable?): Boolean = isNetworkError(error)

    fun messageFor(error: Throwable): String = getUserFriendlyMessage(error)

    fun isApiError(error: Throwable?): Boolean = error is ApiException

    fun isDataNotAvailable(error: Throwable?): Boolean = error is DataNotAvailableException

    fun isServiceUnavailable(error: Throwable?): Boolean = error is ServiceUnavailableException
}

fun getUserFriendlyMessage(error: Throwable): String = ErrorMessages.getUserFriendlyMessage(error)

/**
 * This extension and the top-level function above both compile to a static method taking one
 * Throwable, so the JVM name is changed to keep the two signatures from clashing.
 */
@JvmName("userFriendlyMessageOf")
fun Throwable.getUserFriendlyMessage(): String = ErrorMessages.getUserFriendlyMessage(this)
