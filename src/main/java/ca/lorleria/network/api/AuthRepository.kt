/*
 * Forwards token calls to AuthApi, filling the url argument from ApiEndpoints.getApiBaseUrl() on
 * every call instead of caching it, so a changed base URL applies to the next request. Arguments
 * pass through unchanged, and nothing is caught, so failures propagate to callers.
 */
package ca.lorleria.network.api

import ca.lorleria.config.ApiEndpoints
import app.telemetry.AuthToken
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no state apart from the injected AuthApi reference.
 */
@Singleton
class AuthRepository @Inject constructor(
    private val authApiService: AuthApi,
) {

    /**
     * Sends only the token, with no basicAuth or type hint, unlike revokeToken below; any result
     * is discarded.
     */
    suspend fun revokeAccessToken(token: String) {
        authApiService.endSession(
            url = ApiEndpoints.getApiBaseUrl(),
            token = token
        )
    }

    /**
     * A null codeVerifier is forwarded as null and not replaced.
     */
    suspend fun requestTokenWithPkce(
        basicAuth: String,
        code: String,
        grantType: String,
        redirectUri: String,
        codeVerifier: String?,
    ):
            AuthToken {
        return authApiService.requestToken(
            url = ApiEndpoints.getApiBaseUrl(),
            basicAuth = basicAuth,
            code = code,
            grantType = grantType,
            redirectUri = redirectUri,
            codeVerifier = codeVerifier,
        )
    }

    /**
     * Passes an existing access token plus the requested scope and grant type to
     * exchangeAccessToken.
     */
    suspend fun requestTokenFromAccessToken(
        basicAuth: String,
        scope: String,
        grantType: String,
        accessToken: String,
    ): AuthToken {
        return authApiService.exchangeAccessToken(
            url = ApiEndpoints.getApiBaseUrl(),
            basicAuth = basicAuth,
            scope = scope,
            grantType = grantType,
            accessToken = accessToken
        )
    }

    /**
     * redirectUri is passed along with the refresh token.
     */
    suspend fun requestTokenWithRefreshToken(
        basicAuth: String,
        refreshToken: String,
        grantType: String,
        redirectUri: String,
    ): AuthToken {
        // The refresh token is sent as AuthApi.refreshToken's token argument.
        return authApiService.refreshToken(
            url = ApiEndpoints.getApiBaseUrl(),
            basicAuth = basicAuth,
            token = refreshToken,
            grantType = grantType,
            redirectUri = redirectUri,
        )
    }

    /**
     * Involves no user token, only client auth, scope and grant type.
     */
    suspend fun requestClientCredentialsToken(
        basicAuth: String,
        scope: String,
        grantType: String,
    ): AuthToken {
        return authApiService.requestTokenWithScope(
            url = ApiEndpoints.getApiBaseUrl(),
            basicAuth = basicAuth,
            scope = scope,
            grantType = grantType,
        )
    }

    /**
     * Returns Unit; tokenTypeHint is forwarded as given.
     */
    suspend fun revokeToken(basicAuth: String, token: String, tokenTypeHint: String) {
        authApiService.revokeToken(
            url = ApiEndpoints.getApiBaseUrl(),
            basicAuth = basicAuth,
            token = token,
            tokenTypeHint = tokenTypeHint,
        )
    }
}
