/*
 * Feature flags are rebuilt from stored preferences. BaseFeatureConfig holds a PreferencesStore
 * and a set of preference key strings, and subclasses supply one BooleanPreference per feature.
 * initializeAll first installs a fresh FeatureFlags on AppConfig, then fires onValueChanged on
 * every preference in a fixed sequence. That sequence is the only call order the shown code
 * imposes. Each of the 26 abstract preferences is notified exactly once per call.
 */
package ca.lorleria.config

import ca.lorleria.util.PreferencesStore

/**
 * The store is protected so that subclasses can build their BooleanPreference instances on top of
 * it.
 */
abstract class BaseFeatureConfig(protected val coldStorage: PreferencesStore) {

    /**
     * These strings name stored settings, and subclasses can reach them. If a subclass reads or
     * writes coldStorage under one of them, changing its text would stop previously saved values
     * from being found. Two naming prefixes are in use, so keep each string exactly as it is.
     */
    protected val petSupportKey = "FeatureConfigKeyPetSupport"
    protected val krollCareKey = "FeatureConfigKeyKrollCare"
    protected val biometricsKey = "FeatureConfigKeyBiometrics"
    protected val rxSubmitKey = "FeatureConfigKeyRxSubmit"
    protected val reportsKey = "FeatureConfigKeyReports"
    protected val smsNotificationKey = "FeatureConfigKeySmsNotification"
    protected val emailNotificationKey = "FeatureConfigKeyEmailNotification"
    protected val twoFactorKey = "FeatureConfigKey2FA"
    protected val multipleEmailsKey = "FeatureConfigKeyMultipleEmails"
    protected val patientSelfRegistrationKey = "FeatureConfigKeyPatientSelfRegistration"
    protected val webviewDebuggingKey = "FeatureConfigKeyWebviewDebugging"
    protected val webviewDomStorageKey = "FeatureConfigKeyWebviewDomStorage"
    protected val googleMapsAnimationKey = "FeatureConfigKeyGoogleMapsAnimation"
    protected val adtUpdatePatientProfileKey = "FeatureAdtUpdatePatientProfile"
    protected val accountsReceivableManagementKey = "FeatureAccountsReceivableManagement"
    protected val transferKey = "FeatureTransfer"
    protected val paymentKey = "FeaturePayment"
    protected val appointmentKey = "FeatureAppointment"
    protected val virtualPharmacyQuebecKey = "FeatureVirtualPharmacyQuebec"
    protected val newPatientRegistrationKey = "FeatureNewPatientRegistration"
    protected val consentKey = "FeatureConsent"
    protected val virtualPharmacyAlbertaKey = "FeatureVirtualPharmacyAlberta"
    protected val expressCheckoutKey = "FeatureExpressCheckout"
    protected val forceLocalAuthenticationKey = "FeatureForceLocalAuthentication"
    protected val hbmIntegrationKey = "FeatureHBMIntegration"
    protected val orderHistoryKey = "FeatureOrderHistory"

    /**
     * Subclasses decide how each preference is stored and what its change callback does. This
     * class only calls onValueChanged on them.
     */
    protected abstract val rxSubmitFeature: BooleanPreference
    protected abstract val orderFeature: BooleanPreference
    protected abstract val googleMapsFeature: BooleanPreference
    protected abstract val multipleEmailsFeature: BooleanPreference
    protected abstract val petSupportFeature: BooleanPreference
    protected abstract val biometricsFeature: BooleanPreference
    protected abstract val hbmFeature: BooleanPreference
    protected abstract val patientSelfRegistrationFeature: BooleanPreference
    protected abstract val consentFeature: BooleanPreference
    protected abstract val paymentFeature: BooleanPreference
    protected abstract val transferFeature: BooleanPreference
    protected abstract val appointmentFeature: BooleanPreference
    protected abstract val newPatientRegistrationFeature: BooleanPreference
    protected abstract val expressCheckoutFeature: BooleanPreference
    protected abstract val reportsFeature: BooleanPreference
    protected abstract val accountsReceivableFeature: BooleanPreference
    protected abstract val adtFeature: BooleanPreference
    protected abstract val twoFactorFeature: BooleanPreference
    protected abstract val emailNotificationFeature: BooleanPreference
    protected abstract val forceLocalAuthFeature: BooleanPreference
    protected abstract val krollCareFeature: BooleanPreference
    protected abstract val petSupportAltFeature: BooleanPreference
    protected abstract val smsFeature: BooleanPreference
    protected abstract val webviewFeature: BooleanPreference
    protected abstract val orderHistoryFeature: BooleanPreference
    protected abstract val domStorageFeature: BooleanPreference

    /**
     * Call this whenever the flags need rebuilding from current preference values. It does no
     * checks and returns nothing.
     */
    fun initializeAll() {

        // The reset has to come before the callbacks. Any callback that reads or writes
        // AppConfig.featureFlags then works on the new instance rather than one left over from an
        // earlier run.
        AppConfig.featureFlags = FeatureFlags()

        // The callbacks run in exactly this sequence. Its order differs from the declaration order
        // above, so a callback that depends on another flag being set must come after it here.
        rxSubmitFeature.onValueChanged()
        multipleEmailsFeature.onValueChanged()
        petSupportAltFeature.onValueChanged()
        transferFeature.onValueChanged()
        paymentFeature.onValueChanged()
        appointmentFeature.onValueChanged()
        webviewFeature.onValueChanged()
        expressCheckoutFeature.onValueChanged()
        petSupportFeature.onValueChanged()
        patientSelfRegistrationFeature.onValueChanged()
        adtFeature.onValueChanged()
        forceLocalAuthFeature.onValueChanged()
        orderFeature.onValueChanged()
        emailNotificationFeature.onValueChanged()
        twoFactorFeature.onValueChanged()
        newPatientRegistrationFeature.onValueChanged()
        consentFeature.onValueChanged()
        krollCareFeature.onValueChanged()
        accountsReceivableFeature.onValueChanged()
        biometricsFeature.onValueChanged()
        smsFeature.onValueChanged()
        reportsFeature.onValueChanged()
        orderHistoryFeature.onValueChanged()
        domStorageFeature.onValueChanged()
        googleMapsFeature.onValueChanged()
        hbmFeature.onValueChanged()
    }
}
