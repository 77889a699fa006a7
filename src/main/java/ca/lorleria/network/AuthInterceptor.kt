/*
 * Adds an Authorization header, built from the stored access token, to outgoing OkHttp requests.
 * Each request goes through intercept once. The request is sent unchanged when the stored token is
 * empty, when it already has an Authorization header, or when it is an auth/connect path other
 * than userinfo.
 */
package ca.lorleria.network

import ca.lorleria.config.AuthParams
import ca.lorleria.config.BiometricStore

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Appends Authorization header field to the request
 */
class AuthInterceptor
@Inject
constructor() : Interceptor {
    /**
     * @see [Interceptor.intercept]
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read again on every request, so a token saved after this interceptor was
        // built is used by the next call.
        val accessToken = BiometricStore.getAccessToken()
        val response: Response =
            if (accessToken.isNotEmpty()) {
                // When the request already has an authorization header with a bearer token, use the
                // existing token instead of changing it.
                if (chain.request().headers("Authorization").isEmpty()) {
                    // containsAll ignores order and position. So /auth/connect/token counts as an
                    // auth path and gets no header here, while /api/profile does get one.
                    if (!chain.request().url.pathSegments.containsAll(
                            listOf("auth", "connect")
                        )
                    ) {
                        chain
                            .proceed(
                                chain
                                    .request()
                                    .newBuilder()
                                    .header(
                                        "Authorization",
                                        AuthParams.getAccessTokenAuthHeader(accessToken)
                                    )
                                    .build()
                            )
                    } else if (chain.request().url.pathSegments.containsAll(
                            listOf(
                                "auth",
                                "connect",
                                "userinfo"
                            )
                        )
                    ) {
                        // Exception case for userInfo endpoint
                        chain
                            .proceed(
                                chain
                                    .request()
                                    .newBuilder()
                                    .header(
                                        "Authorization",
                                        AuthParams.getAccessTokenAuthHeader(accessToken)
                                    )
                                    .build()
                            )
                    } else {
                        // Reached for auth/connect paths without userinfo, for example
                        // /auth/connect/token: the request goes on exactly as the caller built it.
                        chain.proceed(chain.request())
                    }
                } else {
                    // Reuse token and located in incoming requests
                    chain.proceed(chain.request())
                }
            } else {
                // An empty token means there is nothing to attach.
                chain.proceed(chain.request())
            }
        return response
    }
}
