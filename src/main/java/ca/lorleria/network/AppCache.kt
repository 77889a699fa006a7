/*
 * Sets a language header on each outgoing request, using the app's language code string resource.
 */
package ca.lorleria.network

import android.content.Context

import ca.lorleria.di.qualifier.ApplicationContext
import ca.walmart.pharmacy.R

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's language to every request, so the API answers in it.
 */
class AppCache
@Inject
constructor(@ApplicationContext private val context: Context) : Interceptor {

    // The header replaces any value already set, so a request never carries two language headers.
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header(LANGUAGE_HEADER, getLanguage(context))
                .build()
        )

    companion object {
        const val LANGUAGE_HEADER = "LorleRia-Language"

        // Static so code with no interceptor instance can read the same code.
        @JvmStatic
        fun getLanguage(context: Context): String =
            context.getString(R.string.lorleria_language_code)
    }
}
