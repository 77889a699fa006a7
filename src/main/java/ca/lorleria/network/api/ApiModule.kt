/*
 * Supplies Dagger bindings for the network API interfaces by turning one injected Retrofit
 * instance into a proxy for each interface. Because every provider takes the same Retrofit, all
 * the interfaces share its base URL, HTTP client and converters. Each binding is scoped as a
 * singleton within its component.
 */
package ca.lorleria.network.api

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class ApiModule {
    /**
     * Singleton scope builds the proxy once per component and reuses it at every injection site;
     * without it, each injection would create a fresh proxy.
     */
    @Singleton
    @Provides
    fun provideAppointmentApi(retrofit: Retrofit): AppointmentApi {
        // Retrofit.create returns a dynamic proxy that turns each annotated interface call into an
        // HTTP request.
        return retrofit.create(AppointmentApi::class.java)
    }

    @Singleton
    @Provides
    fun provideArApi(retrofit: Retrofit): ArApi {
        return retrofit.create(ArApi::class.java)
    }

    @Singleton
    @Provides
    fun provideAuthApi(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    @Singleton
    @Provides
    fun provideBenefitProviderApi(retrofit: Retrofit): BenefitProviderApi {
        return retrofit.create(BenefitProviderApi::class.java)
    }

    @Singleton
    @Provides
    fun provideBulletinApi(retrofit: Retrofit): BulletinApi {
        return retrofit.create(BulletinApi::class.java)
    }

    @Singleton
    @Provides
    fun provideCartApi(retrofit: Retrofit): CartApi {
        return retrofit.create(CartApi::class.java)
    }

    @Singleton
    @Provides
    fun providePatientConsentApi(retrofit: Retrofit): PatientConsentApi {
        return retrofit.create(PatientConsentApi::class.java)
    }

    @Singleton
    @Provides
    fun provideOrderApi(retrofit: Retrofit): OrderApi {
        return retrofit.create(OrderApi::class.java)
    }

    @Singleton
    @Provides
    fun provideApiAuthToken(retrofit: Retrofit): ApiAuthToken {
        return retrofit.create(ApiAuthToken::class.java)
    }

    @Singleton
    @Provides
    fun provideApiRetryConfig(retrofit: Retrofit): ApiRetryConfig {
        // The report endpoints, covering create, delete, schema, list and download, are reached
        // through this binding.
        return retrofit.create(ApiRetryConfig::class.java)
    }

    @Singleton
    @Provides
    fun provideRxApiService(retrofit: Retrofit): RxApiService {
        return retrofit.create(RxApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideAccountApi(retrofit: Retrofit): AccountApi {
        return retrofit.create(AccountApi::class.java)
    }
}
