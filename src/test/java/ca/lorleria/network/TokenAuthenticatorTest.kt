/*
 * Checks that TokenAuthenticator answers a 401 by fetching a fresh token and retrying, stops once
 * too many 401s are chained, and stops when the refresh fails.
 */
package ca.lorleria.network

import app.telemetry.AuthToken
import java.io.IOException
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TokenAuthenticatorTest {

    private val request = Request.Builder()
        .url("http://127.0.0.1/api/rx/2022-08-17/rx/profile")
        .header("Authorization", "Bearer stale")
        .build()

    /**
     * Each prior argument adds one 401 to the priorResponse chain, so nesting three calls stands
     * for three failed attempts.
     */
    private fun unauthorized(prior: Response? = null): Response =
        Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(401)
            .message("Unauthorized")
            .priorResponse(prior)
            .build()

    @Test
    fun retriesWithTheRefreshedTokenUntilThreeAttemptsFailed() {
        val provider = TokenAuthenticator.AccessTokenProvider()
        var refreshes = 0
        provider.setAccessTokenCallable {
            refreshes++
            AuthToken("id", "fresh-$refreshes", "refresh", "Bearer", 0, 0, null)
        }
        val authenticator = TokenAuthenticator(provider)

        val retried = authenticator.authenticate(null, unauthorized())
        assertEquals("Bearer fresh-1", retried?.header("Authorization"))

        val thirdFailure = unauthorized(unauthorized(unauthorized()))
        // Three chained 401s still get a retry with the second refresh, but a fourth returns null
        // without calling the token callable, leaving the count at 2.
        assertEquals("Bearer fresh-2", authenticator.authenticate(null, thirdFailure)?.header("Authorization"))

        assertNull(authenticator.authenticate(null, unauthorized(thirdFailure)))
        assertEquals(2, refreshes)
    }

    @Test
    fun aRefusedRefreshHandsTheUnauthorizedResponseBack() {
        val provider = TokenAuthenticator.AccessTokenProvider()
        // The refresh throwing IOException makes authenticate return null rather than propagate
        // the exception.
        provider.setAccessTokenCallable { throw IOException("refresh token revoked") }

        assertNull(TokenAuthenticator(provider).authenticate(null, unauthorized()))
    }
}
