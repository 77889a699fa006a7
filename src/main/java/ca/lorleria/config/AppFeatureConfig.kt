/*
 * Exposes each app feature flag as a boolean preference kept in a PreferencesStore under its own
 * key, with a default taken from a bool resource. Every property getter builds a fresh BoolFeature
 * that pairs a storage key, a resource id and a callback writing into a matching field of the
 * AppConfig singleton. When the base preference signals a change, BoolFeature hands its current
 * isEnabled value to that callback, so AppConfig mirrors the flag. The properties have no backing
 * field, so the stored preference, not any BoolFeature object, is the state shared between reads.
 */
package ca.lorleria.config

import androidx.annotation.BoolRes
import ca.lorleria.App
import ca.lorleria.util.PreferencesStore
import ca.walmart.pharmacy.R

/**
 * The getters below use coldStorage as a member, which a plain constructor parameter cannot be, so
 * they go through the store held by BaseFeatureConfig.
 */
class AppFeatureConfig(coldStorage: PreferencesStore) : BaseFeatureConfig(coldStorage) {
    /**
     * Declared with get() rather than an initializer, so each access constructs a new BoolFeature,
     * and two reads of the same property return different objects over the same key.
     */
    public override val accountsReceivableFeature: BooleanPreference get() =
        BoolFeature(coldStorage, accountsReceivableManagementKey, R.bool.isAREnabled) {
            // Runs only when onValueChanged fires. It receives the value isEnabled reports at that
            // moment and copies it into AppConfig, so code that reads AppConfig sees the same
            // flag.
            AppConfig.getInstance().arEnabled = it
        }

    public override val adtFeature: BooleanPreference get() =
        BoolFeature(coldStorage, adtUpdatePatientProfileKey, R.bool.isAdtUpdatePatientProfileEnabled) {
            AppConfig.getInstance().adtEnabled = it
        }

    public override val appointmentFeature: BooleanPreference get() =
        BoolFeature(coldStorage, appointmentKey, R.bool.isAppointmentsEnabled) {
            AppConfig.getInstance().appointmentsEnabled = it
        }

    public override val biometricsFeature: BooleanPreference get() =
        BoolFeature(coldStorage, biometricsKey, R.bool.isBiometricsEnabled) {
            AppConfig.getInstance().biometricsEnabled = it
        }

    public override val consentFeature: BooleanPreference get() =
        BoolFeature(coldStorage, consentKey, R.bool.isConsentEnabled) {
            AppConfig.getInstance().consentEnabled = it
        }

    public override val domStorageFeature: BooleanPreference get() =
        BoolFeature(coldStorage, webviewDomStorageKey, R.bool.isWebviewDomStorageEnabled) {
            AppConfig.getInstance().webviewDomStorageEnabled = it
        }

    public override val emailNotificationFeature: BooleanPreference get() =
        BoolFeature(coldStorage, emailNotificationKey, R.bool.isEmailNotificationEnabled) {
            AppConfig.getInstance().emailNotificationEnabled = it
        }

    public override val expressCheckoutFeature: BooleanPreference get() =
        BoolFeature(coldStorage, expressCheckoutKey, R.bool.isExpressCheckoutEnabled) {
            AppConfig.getInstance().expressCheckoutEnabled = it
        }

    /**
     * Every flag follows the same three-part wiring, so adding one means pairing a storage key, a
     * bool resource and an AppConfig field in the same way.
     */
    public override val forceLocalAuthFeature: BooleanPreference get() =
        BoolFeature(coldStorage, forceLocalAuthenticationKey, R.bool.isForceLocalAuthentication) {
            AppConfig.getInstance().forceLocalAuthenticationEnabled = it
        }

    public override val googleMapsFeature: BooleanPreference get() =
        BoolFeature(coldStorage, googleMapsAnimationKey, R.bool.isGoogleMapsAnimationEnabled) {
            AppConfig.getInstance().googleMapsEnabled = it
        }

    public override val hbmFeature: BooleanPreference get() =
        BoolFeature(coldStorage, hbmIntegrationKey, R.bool.isHBMIntegrationEnabled) {
            AppConfig.getInstance().hbmEnabled = it
        }

    public override val krollCareFeature: BooleanPreference get() =
        BoolFeature(coldStorage, krollCareKey, R.bool.isKrollCareEnabled) {
            AppConfig.getInstance().krollCareEnabled = it
        }

    public override val multipleEmailsFeature: BooleanPreference get() =
        BoolFeature(coldStorage, multipleEmailsKey, R.bool.isMultiEmailsEnabled) {
            AppConfig.getInstance().multipleEmailsEnabled = it
        }

    public override val newPatientRegistrationFeature: BooleanPreference get() =
        BoolFeature(coldStorage, newPatientRegistrationKey, R.bool.isNPREnabled) {
            AppConfig.getInstance().newPatientRegistrationEnabled = it
        }

    public override val orderHistoryFeature: BooleanPreference get() =
        BoolFeature(coldStorage, orderHistoryKey, R.bool.isOrderHistoryEnabled) {
            AppConfig.getInstance().orderHistoryEnabled = it
        }

    /**
     * The order of the arguments matters: the key selects the stored entry, the resource supplies
     * the default, and the lambda updates AppConfig.
     */
    public override val paymentFeature: BooleanPreference get() =
        BoolFeature(coldStorage, paymentKey, R.bool.isPaymentsEnabled) {
            AppConfig.getInstance().paymentsEnabled = it
        }

    public override val patientSelfRegistrationFeature: BooleanPreference get() =
        BoolFeature(coldStorage, patientSelfRegistrationKey, R.bool.isPatientSelfRegistrationEnabled) {
            AppConfig.getInstance().patientSelfRegistrationEnabled = it
        }

    public override val petSupportFeature: BooleanPreference get() =
        BoolFeature(coldStorage, petSupportKey, R.bool.isPetsEnabled) {
            AppConfig.getInstance().petSupportEnabled = it
        }

    public override val reportsFeature: BooleanPreference get() =
        BoolFeature(coldStorage, reportsKey, R.bool.isReportsEnabled) {
            AppConfig.getInstance().reportsEnabled = it
        }

    public override val rxSubmitFeature: BooleanPreference get() =
        BoolFeature(coldStorage, rxSubmitKey, R.bool.isSubmitNewRxEnabled) {
            AppConfig.getInstance().submitNewRxEnabled = it
        }

    public override val smsFeature: BooleanPreference get() =
        BoolFeature(coldStorage, smsNotificationKey, R.bool.isSmsNotificationEnabled) {
            AppConfig.getInstance().smsNotificationEnabled = it
        }

    public override val transferFeature: BooleanPreference get() =
        BoolFeature(coldStorage, transferKey, R.bool.isTransfersEnabled) {
            AppConfig.getInstance().transferEnabled = it
        }

    public override val twoFactorFeature: BooleanPreference get() =
        BoolFeature(coldStorage, twoFactorKey, R.bool.is2faAuthEnabled) {
            AppConfig.getInstance().twoFactorEnabled = it
        }

    /**
     * The link between a property, its storage key, its resource and its AppConfig field exists
     * only in this getter, so changing which key a property reads means editing this getter alone.
     */
    public override val orderFeature: BooleanPreference get() =
        BoolFeature(coldStorage, virtualPharmacyAlbertaKey, R.bool.isVirtualPharmacyAlbertaEnabled) {
            AppConfig.getInstance().vpAlbertaEnabled = it
        }

    public override val petSupportAltFeature: BooleanPreference get() =
        BoolFeature(coldStorage, virtualPharmacyQuebecKey, R.bool.isVirtualPharmacyQuebecEnabled) {
            AppConfig.getInstance().vpQuebecEnabled = it
        }

    public override val webviewFeature: BooleanPreference get() =
        BoolFeature(coldStorage, webviewDebuggingKey, R.bool.isWebviewDebuggingEnabled) {
            AppConfig.getInstance().webviewDebuggingEnabled = it
        }

    /** Feature flag whose default comes from a bool resource; changes are pushed to [appFeatureSetter]. */
    inner class BoolFeature(
        coldStorage: PreferencesStore, featureConfigKey: String,
        @BoolRes private val featureResId: Int,
        private val appFeatureSetter: (Boolean) -> Unit
    ) : BooleanPreference(coldStorage, featureConfigKey) {
        /**
         * Looked up in the app's resources on each call rather than cached at construction, so the
         * default follows the resource value active at call time.
         */
        override fun getDefaultValue(): Boolean =
            App.appResources.getBoolean(featureResId)

        /**
         * Passes isEnabled as it reads just after the base class reports a change; the expression
         * body simply returns the setter's Unit result.
         */
        override fun onValueChanged() = appFeatureSetter(isEnabled)
    }
}
