/*
 * Holds per-target app settings: a name, a description, the API base URL, OAuth client fields and
 * a set of web page URLs. The serialized names map JSON keys onto these fields for Gson. Some URLs
 * are built from apiBaseUrl when the object is constructed. The rest start empty and are filled in
 * afterwards. Only the name decides equality and hashing.
 */
package app.config

import ca.lorleria.util.Preconditions
import com.google.gson.annotations.SerializedName

open class AppConfig(
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("apiBaseUrl") val apiBaseUrl: String
) {

    /**
     * These OAuth and client fields are nullable and start as null, so readers must handle a
     * missing value.
     */
    @SerializedName("oauthClientId") var oauthClientId: String? = null
    @SerializedName("oauthClientRedirectUrl") var oauthClientRedirectUrl: String? = null
    @SerializedName("oauthClientSecret") var oauthClientSecret: String? = null
    @SerializedName("oauthTouchIdClientId") var oauthTouchIdClientId: String? = null
    @SerializedName("oauthTouchIdClientRedirectUrl") var oauthTouchIdClientRedirectUrl: String? =
        null
    @SerializedName("oauthTouchIdClientSecret") var oauthTouchIdClientSecret: String? = null
    @SerializedName("oauthSystemClientId") var oauthSystemClientId: String? = null
    @SerializedName("oauthSystemClientSecret") var oauthSystemClientSecret: String? = null
    @SerializedName("applicationUserAgent") var applicationUserAgent: String? = null
    @SerializedName("clientDeviceInfoSecretKey") var clientDeviceInfoSecretKey: String? = null

    var featureEnabled: Boolean = false


    /**
     * Built once from apiBaseUrl at construction; for example, a base of /api gives /api/privacy.
     * Because apiBaseUrl is a val, these derived URLs only change if they are assigned directly.
     */
    var privacyUrl = "$apiBaseUrl/privacy"
    var faqUrl = ""
    var helpUrl = ""


    var manageAccountUrl = "$apiBaseUrl/auth/Manage/Account"
    var forgotPasswordUrl = ""
    var resetPasswordUrl = ""
    var changePasswordUrl = ""
    var contactUrl = ""
    var signInUrl = ""
    var signUpUrl = ""
    var deleteAccountUrl = "$apiBaseUrl/auth/manage/deleteaccount?returnUrl=finishwebview"
    var termsUrl = "$apiBaseUrl/auth/terms"
    var setupTwoFactorUrl = "$apiBaseUrl/auth/Manage/SetupTwoFactor"

    /**
     * Passes each constructor argument to the shared precondition check when the object is
     * created.
     */
    init {
        Preconditions.checkNotNull(name)
        Preconditions.checkNotNull(description)
        Preconditions.checkNotNull(apiBaseUrl)
    }

    /**
     * Two configs are equal only when they share the exact runtime class and the same name; every
     * URL and OAuth field is ignored.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val config = o as AppConfig
        return name == config.name
    }

    /**
     * Hashes the name alone, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = name.hashCode()
}
