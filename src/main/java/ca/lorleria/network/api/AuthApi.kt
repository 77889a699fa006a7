/*
 * Declares the Retrofit calls for OAuth2 token handling against a base URL that the caller
 * supplies. They obtain tokens by authorization code, by refresh, by scope or by access-token
 * exchange, revoke a token and end the session. The four calls that issue tokens all post to the
 * same connect/token endpoint and differ only in the form fields and grant type they send. Those
 * four calls and revocation carry a client basic-auth Authorization header.
 */
package ca.lorleria.network.api

import app.telemetry.AuthToken
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for making OAuth2 calls to the API
 */
interface AuthApi {
    /**
     * Fields are sent as a URL-encoded form body; when codeVerifier is null, Retrofit leaves the
     * code_verifier field out of the form.
     */
    @FormUrlEncoded
    @POST("{baseUrl}/auth/connect/token")
    suspend fun requestToken(
        @Path("baseUrl", encoded = true) url: String,
        @Header("Authorization") basicAuth: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code_verifier") codeVerifier: String?,
    ): AuthToken

    @FormUrlEncoded
    @POST("{baseUrl}/auth/connect/token")
    suspend fun refreshToken(
        @Path("baseUrl", encoded = true) url: String,
        @Header("Authorization") basicAuth: String,
        @Field("refresh_token") token: String,
        @Field("grant_type") grantType: String,
        @Field("redirect_uri") redirectUri: String,
    ): AuthToken

    /**
     * A GET that passes the ID token as a query hint and parses no response body.
     */
    @GET("{baseUrl}/auth/connect/endsession")
    suspend fun endSession(
        @Path("baseUrl", encoded = true) url: String,
        @Query("id_token_hint") token: String,
    )

    @FormUrlEncoded
    @POST("{baseUrl}/auth/connect/revocation")
    suspend fun revokeToken(
        @Path("baseUrl", encoded = true) url: String,
        @Header("Authorization") basicAuth: String,
        @Field("token") token: String,
        @Field("token_type_hint") tokenTypeHint: String,
    )

    @FormUrlEncoded
    @POST("{baseUrl}/auth/connect/token")
    suspend fun requestTokenWithScope(
        @Path("baseUrl", encoded = true) url: String,
        @Header("Authorization") basicAuth: String,
        @Field("scope") scope: String,
        @Field("grant_type") grantType: String,
    ): AuthToken

    @FormUrlEncoded
    @POST("{baseUrl}/auth/connect/token")
    suspend fun exchangeAccessToken(
        @Path("baseUrl", encoded = true) url: String,
        @Header("Authorization") basicAuth: String,
        @Field("scope") scope: String,
        @Field("grant_type") grantType: String,
        @Field("access_token") accessToken: String,
    ): AuthToken
}
