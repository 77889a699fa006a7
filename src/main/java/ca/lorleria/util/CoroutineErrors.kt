/*
 * Builds coroutine exception handlers that pass only I/O and cipher failures to a caller-supplied
 * callback and rethrow every other throwable. Each public factory, including the top-level
 * function, ends in the same anonymous element built by createExceptionHandler, and the default
 * handler only logs through Timber.
 */
package ca.lorleria.util

import java.io.IOException
import java.security.InvalidKeyException
import javax.crypto.IllegalBlockSizeException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

object CoroutineErrors {

    private fun isCryptoException(exception: Throwable): Boolean =
        exception is IllegalBlockSizeException || exception is InvalidKeyException

    private fun isNetworkOrCryptoException(exception: Throwable): Boolean =
        exception is IOException || isCryptoException(exception)

    /**
     * True for IOException and its subclasses, IllegalBlockSizeException and InvalidKeyException;
     * any other throwable, such as an IllegalStateException, gives false.
     */
    fun isRecoverable(exception: Throwable): Boolean = isNetworkOrCryptoException(exception)

    fun createExceptionHandler(handler: (CoroutineContext, Throwable) -> Unit): CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Throwables outside that set are rethrown here, so handler never sees them.
                if (!isRecoverable(exception)) throw exception
                handler(context, exception)
            }
        }

    fun exceptionHandler(handler: (CoroutineContext, Throwable) -> Unit): CoroutineExceptionHandler =
        createExceptionHandler(handler)

    fun createHandler(handler: (CoroutineContext, Throwable) -> Unit): CoroutineExceptionHandler =
        createExceptionHandler(handler)

    fun createDefaultHandler(): CoroutineExceptionHandler =
        createExceptionHandler { _, e -> Timber.e(e) }

    /**
     * For work whose errors are only logged, never shown.
     */
    fun backgroundContext(): CoroutineContext = createDefaultHandler()
}

fun createExceptionHandler(handler: (CoroutineContext, Throwable) -> Unit): CoroutineExceptionHandler =
    CoroutineErrors.createExceptionHandler(handler)
