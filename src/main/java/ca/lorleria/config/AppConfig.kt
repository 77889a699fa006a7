package ca.lorleria.config

import ca.lorleria.user.UserSession2

/**
 * Kotlin-facing view of [ApiEndpoints]: the feature flags, the base URL and the account pages.
 */
object AppConfig {

    @JvmStatic
    var featureFlags: FeatureFlags
        get() = ApiEndpoints.getFeatureFlags()
        set(value) = ApiEndpoints.setFeatureFlags(value)

    @JvmStatic
    val baseUrl: String
        get() = ApiEndpoints.getBaseUrl()

    @JvmStatic
    fun getInstance(): FeatureFlags = featureFlags

    @JvmStatic
    fun getSetupTwoFactorUrl(): String = ApiEndpoints.getSetupTwoFactorUrl()

    @JvmStatic
    fun buildUserUrl(userSession: UserSession2): String = ApiEndpoints.buildUserUrl(userSession)
}
