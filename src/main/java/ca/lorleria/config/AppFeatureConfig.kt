package ca.lorleria.config

import androidx.annotation.BoolRes
import ca.lorleria.App
import ca.lorleria.util.PreferencesStore
import ca.walmart.pharmacy.R

class AppFeatureConfig(coldStorage: PreferencesStore) : BaseFeatureConfig(coldStorage) {
    override fun getAccountsReceivableFeature(): BooleanPreference =
        BoolFeature(coldStorage, accountsReceivableKey, R.bool.isAREnabled) {
            AppConfig.getInstance().arEnabled = it
        }

    override fun getAdtFeature(): BooleanPreference =
        BoolFeature(coldStorage, adtKey, R.bool.isAdtUpdatePatientProfileEnabled) {
            AppConfig.getInstance().adtEnabled = it
        }

    override fun getAppointmentFeature(): BooleanPreference =
        BoolFeature(coldStorage, appointmentKey, R.bool.isAppointmentsEnabled) {
            AppConfig.getInstance().appointmentsEnabled = it
        }

    override fun getBiometricsFeature(): BooleanPreference =
        BoolFeature(coldStorage, biometricsKey, R.bool.isBiometricsEnabled) {
            AppConfig.getInstance().biometricsEnabled = it
        }

    override fun getConsentFeature(): BooleanPreference =
        BoolFeature(coldStorage, consentKey, R.bool.isConsentEnabled) {
            AppConfig.getInstance().consentEnabled = it
        }

    override fun getDomStorageFeature(): BooleanPreference =
        BoolFeature(coldStorage, domStorageKey, R.bool.isWebviewDomStorageEnabled) {
            AppConfig.getInstance().webviewDomStorageEnabled = it
        }

    override fun getEmailNotificationFeature(): BooleanPreference =
        BoolFeature(coldStorage, emailNotificationKey, R.bool.isEmailNotificationEnabled) {
            AppConfig.getInstance().emailNotificationEnabled = it
        }

    override fun getExpressCheckoutFeature(): BooleanPreference =
        BoolFeature(coldStorage, expressCheckoutKey, R.bool.isExpressCheckoutEnabled) {
            AppConfig.getInstance().expressCheckoutEnabled = it
        }

    override fun getForceLocalAuthFeature(): BooleanPreference =
        BoolFeature(coldStorage, forceLocalAuthKey, R.bool.isForceLocalAuthentication) {
            AppConfig.getInstance().forceLocalAuthenticationEnabled = it
        }

    override fun getGoogleMapsFeature(): BooleanPreference =
        BoolFeature(coldStorage, googleMapsKey, R.bool.isGoogleMapsAnimationEnabled) {
            AppConfig.getInstance().googleMapsEnabled = it
        }

    override fun getHbmFeature(): BooleanPreference =
        BoolFeature(coldStorage, hbmKey, R.bool.isHBMIntegrationEnabled) {
            AppConfig.getInstance().hbmEnabled = it
        }

    override fun getKrollCareFeature(): BooleanPreference =
        BoolFeature(coldStorage, krollCareKey, R.bool.isKrollCareEnabled) {
            AppConfig.getInstance().krollCareEnabled = it
        }

    override fun getMultipleEmailsFeature(): BooleanPreference =
        BoolFeature(coldStorage, multipleEmailsKey, R.bool.isMultiEmailsEnabled) {
            AppConfig.getInstance().multipleEmailsEnabled = it
        }

    override fun getNewPatientRegistrationFeature(): BooleanPreference =
        BoolFeature(coldStorage, newPatientRegistrationKey, R.bool.isNPREnabled) {
            AppConfig.getInstance().newPatientRegistrationEnabled = it
        }

    override fun getOrderHistoryFeature(): BooleanPreference =
        BoolFeature(coldStorage, orderHistoryKey, R.bool.isOrderHistoryEnabled) {
            AppConfig.getInstance().orderHistoryEnabled = it
        }

    override fun getPaymentFeature(): BooleanPreference =
        BoolFeature(coldStorage, paymentKey, R.bool.isPaymentsEnabled) {
            AppConfig.getInstance().paymentsEnabled = it
        }

    override fun getPatientSelfRegistrationFeature(): BooleanPreference =
        BoolFeature(coldStorage, patientSelfRegistrationKey, R.bool.isPatientSelfRegistrationEnabled) {
            AppConfig.getInstance().patientSelfRegistrationEnabled = it
        }

    override fun getPetSupportFeature(): BooleanPreference =
        BoolFeature(coldStorage, petSupportKey, R.bool.isPetsEnabled) {
            AppConfig.getInstance().petSupportEnabled = it
        }

    override fun getReportsFeature(): BooleanPreference =
        BoolFeature(coldStorage, reportsKey, R.bool.isReportsEnabled) {
            AppConfig.getInstance().reportsEnabled = it
        }

    override fun getSubmitNewRxFeature(): BooleanPreference =
        BoolFeature(coldStorage, submitNewRxKey, R.bool.isSubmitNewRxEnabled) {
            AppConfig.getInstance().submitNewRxEnabled = it
        }

    override fun getSmsNotificationFeature(): BooleanPreference =
        BoolFeature(coldStorage, smsNotificationKey, R.bool.isSmsNotificationEnabled) {
            AppConfig.getInstance().smsNotificationEnabled = it
        }

    override fun getTransferFeature(): BooleanPreference =
        BoolFeature(coldStorage, transferKey, R.bool.isTransfersEnabled) {
            AppConfig.getInstance().transferEnabled = it
        }

    override fun getTwoFactorFeature(): BooleanPreference =
        BoolFeature(coldStorage, twoFactorKey, R.bool.is2faAuthEnabled) {
            AppConfig.getInstance().twoFactorEnabled = it
        }

    override fun getVirtualPharmacyAlbertaFeature(): BooleanPreference =
        BoolFeature(coldStorage, virtualPharmacyAlbertaKey, R.bool.isVirtualPharmacyAlbertaEnabled) {
            AppConfig.getInstance().vpAlbertaEnabled = it
        }

    override fun getVirtualPharmacyQuebecFeature(): BooleanPreference =
        BoolFeature(coldStorage, virtualPharmacyQuebecKey, R.bool.isVirtualPharmacyQuebecEnabled) {
            AppConfig.getInstance().vpQuebecEnabled = it
        }

    override fun getWebviewDebuggingFeature(): BooleanPreference =
        BoolFeature(coldStorage, webviewDebuggingKey, R.bool.isWebviewDebuggingEnabled) {
            AppConfig.getInstance().webviewDebuggingEnabled = it
        }

    /** Feature flag whose default comes from a bool resource; changes are pushed to [appFeatureSetter]. */
    inner class BoolFeature(
        coldStorage: PreferencesStore, featureConfigKey: String,
        @BoolRes private val featureResId: Int,
        private val appFeatureSetter: (Boolean) -> Unit
    ) : BooleanPreference(coldStorage, featureConfigKey) {
        override fun getDefaultValue(): Boolean =
            App.appResources.getBoolean(featureResId)

        override fun onValueChanged() = appFeatureSetter(value)
    }
}
