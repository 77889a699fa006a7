package ca.lorleria.network

import android.os.Build

import ca.lorleria.config.ApiEndpoints

import java.util.Locale

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor
@Inject
constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()

        // This replaces any User-Agent already on the request.
        newRequest.header("User-Agent", buildUserAgent())
        return chain.proceed(newRequest.build())
    }

    companion object {
        fun getUserAgent(): String = buildUserAgent()

        fun buildUserAgent(): String {
            // The result reads "OKHttp3 (Android <release>; <model>; <brand>; <language>;
            // <device>) <app user agent>". Only %s is used, so the fixed locale changes no output.
            return String.format(
                Locale.CANADA,
                "OKHttp3 (Android %s; %s; %s; %s; %s) %s",
                Build.VERSION.RELEASE,
                Build.MODEL,
                Build.BRAND,
                Locale.getDefault().language,
                Build.DEVICE,
                ApiEndpoints.getApplicationUserAgent()
            )
        }
    }
}
