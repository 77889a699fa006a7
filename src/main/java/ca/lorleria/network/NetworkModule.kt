/*
 * Dagger module that builds the shared networking objects: a Gson with custom type adapters, an
 * OkHttpClient with an interceptor chain and a token authenticator, and a Retrofit instance that
 * joins the two. Gson, the client and Retrofit are singletons, while NetworkChecker is built anew
 * on each injection.
 */
package ca.lorleria.network

import android.content.Context

import ca.lorleria.network.api.data.RxDetail
import ca.lorleria.network.gson.AccessTokenTypeAdapter
import ca.lorleria.network.gson.RxDetailTypeAdapter
import ca.lorleria.util.NetworkChecker

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import ca.lorleria.di.qualifier.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import app.telemetry.AuthToken

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.threeten.bp.Clock

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * @constructor Create empty Network module
 */
@Module
class NetworkModule {
    @Provides
    @Singleton
    fun provideGson(): Gson {
        // AuthToken JSON is parsed by AccessTokenTypeAdapter, which is given the UTC system clock,
        // and RxDetail JSON by its own adapter.
        return GsonBuilder()
                .registerTypeAdapter(
                    AuthToken::class.java,
                    AccessTokenTypeAdapter(Clock.systemUTC())
                )
                .registerTypeAdapter(RxDetail::class.java, RxDetailTypeAdapter())
                .create()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        authInterceptor: AuthInterceptor,
        languageInterceptor: AppCache,
        errorInterceptor: ErrorInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
        authenticator: TokenAuthenticator,
    ): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        // At level NONE the logging interceptor passes traffic through without logging anything.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        // Interceptors run in the order they are added: languageInterceptor, then auth, error,
        // user agent and logging. The authenticator retries only 401 responses, inside these
        // interceptors' proceed calls, so they see just the final response.
        val okHttpClientBuilder = OkHttpClient.Builder()
            .addInterceptor(languageInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(errorInterceptor)
            .addInterceptor(userAgentInterceptor)
            .authenticator(authenticator)

        return okHttpClientBuilder
            .addInterceptor(loggingInterceptor)
            .readTimeout(30, TimeUnit.SECONDS) // The default is 10 seconds
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        // Every service made from this Retrofit sends its calls through the client above and
        // parses them with the shared Gson.
        return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://api.example")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }

    /**
     * Not scoped, so each injection gets a new NetworkChecker bound to the application context.
     */
    @Provides
    fun provideNetworkUtils(@ApplicationContext context: Context): NetworkChecker {
        return NetworkChecker(context)
    }
}
