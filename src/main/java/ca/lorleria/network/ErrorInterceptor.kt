package ca.lorleria.network

import ca.lorleria.network.api.data.ApiException

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * This class interceptor is used to intercept server errors
 */
class ErrorInterceptor
@Inject
constructor(
    private val gson: Gson,
) : Interceptor {

    /**
     * Serves for signaling all the potential errors related to overall API request error handling
     */
    open class ErrorState

    class Unauthorized : ErrorState()

    /**
     * This state is used to keep track of overall API request error status, e.g. whether the
     * request is unauthorized
     */
    private val state = MutableStateFlow<ErrorState>(ErrorState())

    /**
     * @see [Interceptor.intercept]
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body
        /**
         * Application interceptors wrap the authenticator's retries, so a 401 seen here is the one
         * left after they ended. It only updates the observed state and the response still
         * returns.
         */
        if (response.code == 401) {
            // User is not authorised
            state.value = Unauthorized()
        } else if (!response.isSuccessful && body != null) {
            // the ResponseBody can only be read once, so creating a new one out of the raw content
            val bodyString = readBody(response).string()
            try {
                if (response.code == 503) {
                    // A parsed error is thrown, not returned, so the caller gets the exception
                    // instead of a response. A 503 always maps to ServiceUnavailableException.
                    throw gson.fromJson(bodyString, ServiceUnavailableException::class.java)
                        .also { response.close() }
                }
                val serverException: ApiException? = gson.fromJson(bodyString, ApiException::class.java)
                serverException?.let {
                    response.close()
                    throw it
                }
            } catch (ex: JsonSyntaxException) {
                // body is not an API error object, pass the response on
            }
        }
        return response
    }

    private fun readBody(rawResponse: Response): ResponseBody {
        // peekBody with Long.MAX_VALUE copies the whole body without consuming it, so the caller
        // can still read the response.
        return rawResponse.peekBody(Long.MAX_VALUE)
    }

    /**
     * State provider.
     */
    val getState: StateFlow<ErrorState>
        get() {
            // Observers get a read-only view; only intercept changes the value.
            return state.asStateFlow()
        }
}
