package ca.lorleria.network.api

import ca.lorleria.config.ApiEndpoints
import app.telemetry.AuthToken
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Every method reads ApiEndpoints.getApiBaseUrl() at call time, so a changed base URL applies to
 * the next request without recreating this singleton.
 */
@Singleton
class AuthRepository @Inject constructor(
    private val authApiService: AuthApi,
) {

    /**
     * Unlike revokeToken, this sends no client credentials. The result is discarded, so only a
     * thrown exception signals failure.
     */
    suspend fun revokeAccessToken(token: String) {
        authApiService.endSession(
            baseAuthUrl = ApiEndpoints.getApiBaseUrl(),
            accessToken = token
        )
    }

    suspend fun requestTokenWithPkce(
        basicAuth: String,
        code: String,
        grantType: String,
        redirectUri: String,
        codeVerifier: String?,
    ):
            AuthToken {
        return authApiService.requestToken(
            baseAuthUrl = ApiEndpoints.getApiBaseUrl(),
            basicAuth = basicAuth,
            code = code,
            grantType = grantType,
            redirectUri = redirectUri,
            codeVerifier = codeVerifier,
        )
    }

    /**
     * The caller's access token is sent as the assertion of the exchange request.
     */
    suspend fun requestTokenFromAccessToken(
        basicAuth: String,
        scope: String,
        grantType: String,
        accessToken: String,
    ): AuthToken {
        return authApiService.exchangeAccessToken(
            baseAuthUrl = ApiEndpoints.getApiBaseUrl(),
            basicAuth = basicAuth,
            scope = scope,
            grantType = grantType,
            assertion = accessToken
        )
    }

    /**
     * The code argument is sent as the refresh token, and redirectUri is passed along with it.
     */
    suspend fun requestTokenWithCode(
        basicAuth: String,
        code: String,
        grantType: String,
        redirectUri: String,
    ): AuthToken {
        return authApiService.refreshToken(
            baseAuthUrl = ApiEndpoints.getApiBaseUrl(),
            basicAuth = basicAuth,
            refreshToken = code,
            grantType = grantType,
            redirectUri = redirectUri,
        )
    }

    suspend fun requestClientCredentialsToken(
        basicAuth: String,
        scope: String,
        grantType: String,
    ): AuthToken {
        return authApiService.requestTokenWithScope(
            baseAuthUrl = ApiEndpoints.getApiBaseUrl(),
            basicAuth = basicAuth,
            scope = scope,
            grantType = grantType,
        )
    }

    suspend fun revokeToken(basicAuth: String, token: String, tokenTypeHint: String) {
        authApiService.revokeToken(
            baseAuthUrl = ApiEndpoints.getApiBaseUrl(),
            basicAuth = basicAuth,
            token = token,
            tokenTypeHint = tokenTypeHint,
        )
    }
}
