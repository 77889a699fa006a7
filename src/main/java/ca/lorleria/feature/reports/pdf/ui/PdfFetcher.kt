/*
 * Downloads the file at a URL fully into memory on the IO dispatcher and returns the bytes as a
 * ByteArrayInputStream. A URL containing the API base URL gets a language header, and one
 * containing the Rx URL gets a user agent and bearer token; a URL can match both. The body is read
 * in 1 MiB chunks. The stream is then closed and the connection dropped, even on failure.
 */
package ca.lorleria.feature.reports.pdf.ui

import ca.lorleria.App
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.config.AuthParams
import ca.lorleria.config.BiometricStore
import ca.lorleria.network.AppCache
import ca.lorleria.network.UserAgentInterceptor

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

object PdfFetcher {

    /**
     * 1024 × 1024 × 1 = 1,048,576 bytes, allocated again on each call.
     */
    private const val BUFFER_SIZE = 1024 * 1024 * 1

    suspend fun fetchPdfBytes(fileUrl: String): ByteArrayInputStream {
        return withContext(Dispatchers.IO) {
            Timber.d(fileUrl)
            val urlConnection: HttpURLConnection =
                URL(fileUrl).openConnection() as HttpURLConnection
            // A substring test, so the base URL may appear anywhere in fileUrl.
            if (fileUrl.contains(ApiEndpoints.getApiBaseUrl())) {
                val language = AppCache.getLanguage(App.instance)
                urlConnection.setRequestProperty(
                    "LorleRia-Language",
                    language
                )
            }
            if (fileUrl.contains(ApiEndpoints.getApiRxUrl())) {
                urlConnection.requestMethod = "GET"
                urlConnection.setRequestProperty(
                    "User-Agent",
                    UserAgentInterceptor.getUserAgent()
                )
                urlConnection.setRequestProperty(
                    "Authorization",
                    AuthParams.buildBearerHeader(BiometricStore.getAccessToken())
                )
            }

            urlConnection.connect()
            // For an HTTP error status this throws an IOException that reaches the caller.
            val ins = urlConnection.inputStream
            val ops = ByteArrayOutputStream()

            try {
                val buffer = ByteArray(BUFFER_SIZE)
                var size: Int
                while (true) {
                    size = ins.read(buffer)
                    // read returns -1 at end of stream; a zero count also ends the loop.
                    if (size <= 0) break
                    ops.write(buffer, 0, size)
                }
                ByteArrayInputStream(ops.toByteArray())
            } finally {
                ops.close()
                // The nested finally still disconnects when closing the input stream throws.
                try {
                    ins.close()
                } finally {
                    urlConnection.disconnect()
                }
            }
        }
    }
}
