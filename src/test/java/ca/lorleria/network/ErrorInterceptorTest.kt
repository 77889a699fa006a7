/*
 * Runs ErrorInterceptor inside a real OkHttp call whose last interceptor returns a canned
 * response, so status codes and bodies reach it without any network.
 */
package ca.lorleria.network

import ca.lorleria.network.api.data.ApiException
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ErrorInterceptorTest {

    private val interceptor = ErrorInterceptor(Gson())

    /**
     * The interceptor is added first so it sees the canned response from the lambda behind it; the
     * URL only labels the request.
     */
    private fun answer(code: Int, body: String): Response =
        OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor { chain ->
                Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(code)
                    .message("")
                    .body(body.toResponseBody("application/json".toMediaType()))
                    .build()
            }
            .build()
            .newCall(Request.Builder().url("http://127.0.0.1/api/rx/2022-08-17/rx/profile").build())
            .execute()

    @Test
    fun unauthorizedIsPublishedAndErrorBodiesBecomeApiExceptions() {
        // A 401 is passed on as a response while the interceptor's state becomes Unauthorized.
        assertEquals(401, answer(401, "").code)
        assertTrue(interceptor.getState.value is ErrorInterceptor.Unauthorized)

        // A JSON error body on 404 is thrown as an ApiException carrying the body's code, while
        // the same shape on 503 becomes ServiceUnavailableException.
        val notFound = assertThrows(ApiException::class.java) {
            answer(404, """{"code":"PatientNotFound","message":"No such patient"}""")
        }
        assertEquals("PatientNotFound", notFound.errorCode)

        assertThrows(ServiceUnavailableException::class.java) {
            answer(503, """{"code":"Maintenance","message":"Back soon"}""")
        }

        // A body that is not an API error passes through untouched.
        assertEquals(500, answer(500, "<html>Server error</html>").code)
    }
}
