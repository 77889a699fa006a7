package ca.lorleria.network

import ca.lorleria.config.AuthParams

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import app.telemetry.AuthToken

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import timber.log.Timber

/**
 * This Authenticator fetches an access token from [AccessTokenProvider] and appends it to the
 * retried request.
 * It also contains a retry limit and stops retrying after a certain amount of retries.
 */
class TokenAuthenticator @Inject constructor(
    private val refreshTokenProvider: AccessTokenProvider,
) : Authenticator {

    /**
     *
     * @see Authenticator.authenticate
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val prevRequest = response.request
        val currentPathSegments = prevRequest.url.pathSegments
        // The first 401 has no prior response, so it counts 0. Retries happen at counts 0, 1 and
        // 2, and the fourth 401 (count 3) stops. Redirects in the chain count too.
        val retryCount = countPriorResponses(response)
        if (retryCount >= MAX_RETRY_COUNT) {
            Timber.d("currentPathSegments: %s", *currentPathSegments.toTypedArray())
            Timber.d("retryCount (after increment) is %d", retryCount)
        }

        // Returning null makes OkHttp give up and deliver the 401 to the caller.
        if (retryCount > MAX_RETRY_COUNT) {
            // do not retry
            return null
        }

        val token: AuthToken
        try {
            Timber.d("Trying to get access token.")
            // call the suspend function in runBlocking
            token =
                runBlocking {
                    // This blocks the OkHttp thread until the token arrives. The mutex makes
                    // concurrent 401s fetch one at a time.
                    refreshTokenProvider.fetchAccessToken()
                }

            Timber.d("Access token is %s", token.accessToken)
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }

        // For incoming responses with an authorization token from header on incoming requests, we
        // create a new authorization header with a bearer token.
        return prevRequest.newBuilder()
            .header(
                "Authorization",
                AuthParams.getAccessTokenAuthHeader(token.accessToken)
            )
            .build()
    }

    /**
     * Counts the number of retries for each request
     */
    private fun countPriorResponses(response: Response?): Int {
        var result = 0
        var r = stepToPriorResponse(response)
        while (r != null) {
            result++
            r = stepToPriorResponse(r)
        }
        return result
    }

    /**
     * Get the previous response of the current response
     */
    private fun stepToPriorResponse(response: Response?): Response? {
        return response?.priorResponse
    }

    /**
     * Provides token if it is null when intercepted in [TokenAuthenticator].
     */
    @Singleton
    class AccessTokenProvider @Inject constructor() {
        private val mutex = Mutex()

        /**
         * It must be set before the first 401, or fetchAccessToken throws.
         */
        private lateinit var accessTokenCallable: suspend () -> AuthToken

        suspend fun fetchAccessToken(): AuthToken {
            mutex.withLock {
                return accessTokenCallable()
            }
        }

        fun setAccessTokenCallable(accessTokenCallable: suspend () -> AuthToken) {
            this.accessTokenCallable = accessTokenCallable
        }
    }

    companion object {
        private const val MAX_RETRY_COUNT = 2
    }
}
