/*
 * Drives the account settings screen's biometric login switch and the visibility of its card and
 * payment sections. Each view attach sets the switch from the stored biometric state, then loads
 * patient data in a coroutine to decide whether payment methods show. Enabling builds a crypto
 * object and shows a prompt whose result returns through onBiometricAuthenticated, while disabling
 * runs directly. Each job is cancelled before it is relaunched, and every outcome re-reads the
 * stored state instead of assuming the request worked.
 */
package ca.lorleria.feature.settings.account

import androidx.biometric.BiometricPrompt
import ca.lorleria.App
import ca.lorleria.feature.login.ui.BiometricLoginManager
import ca.lorleria.usecase.FetchPatientDataUseCase
import ca.lorleria.user.UserSession
import ca.lorleria.util.CoroutineErrors
import ca.walmart.pharmacy.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class BiometricSettingsPresenter @Inject constructor(
    private val fetchPatientData: FetchPatientDataUseCase,
    private val biometricLoginManager: BiometricLoginManager,
    private val userSession: UserSession
) : AccountSettingsContract.Presenter() {

    /**
     * Job(job) makes a child of job, so these start as placeholders that cancel can be called on
     * before anything was launched.
     */
    private var loadJob: Job = Job(job)
    private var biometricJob: Job = Job(job)

    override fun onTakeView(view: AccountSettingsContract.View2) {
        view.setCreditCardsVisible(userSession.getSession().isExternalLogin)
        view.setBiometricChecked(biometricLoginManager.isBiometricEnabled())
        view.setLoading(true)
        // Cancelling first keeps a repeated view attach from running two loads that race to set
        // the loading flag.
        loadJob.cancel()
        loadJob = launch(createErrorHandler()) {
            val bundles = fetchPatientData.fetchPatientDataForRequest(FetchPatientDataUseCase.FetchRequest(true))
            // The fetch suspends, so the view may have been dropped by the time it returns.
            if (!hasView()) return@launch
            // An empty bundle list gives false, which hides payment methods.
            view.setPaymentMethodsVisible(bundles.any { it.patientLink.supportsOnlinePayments })
            view.setLoading(false)
        }
    }

    override fun onEnableBiometricsRequested() {
        val cryptoObject = biometricLoginManager.createEncryptCryptoObject()
        // A null crypto object means the prompt cannot be shown, so the switch is turned back off.
        if (cryptoObject == null) {
            view.setBiometricChecked(false)
            view.showMessage(App.appContext.getString(R.string.enable_biometrics_login_failed))
        } else {
            view.showBiometricPrompt(cryptoObject, ACTION_ENABLE)
        }
    }

    override fun onBiometricAuthenticated(cryptoObject: BiometricPrompt.CryptoObject, action: Int) {
        biometricJob.cancel()
        biometricJob = launch(createErrorHandler()) {
            // Any action other than ACTION_ENABLE disables biometrics.
            if (action == ACTION_ENABLE) {
                biometricLoginManager.enableBiometric(cryptoObject)
            } else {
                biometricLoginManager.disableBiometric(cryptoObject)
            }
            if (hasView()) view.setBiometricChecked(biometricLoginManager.isBiometricEnabled())
        }
    }

    /**
     * A failed or cancelled prompt leaves the stored state as it was, so the switch is reset to
     * match it.
     */
    override fun onBiometricError(action: Int) {
        view.setBiometricChecked(biometricLoginManager.isBiometricEnabled())
    }

    override fun onDisableBiometricsRequested() {
        biometricJob.cancel()
        biometricJob = launch(createErrorHandler()) {
            biometricLoginManager.disableBiometric(null)
            if (hasView()) view.setBiometricChecked(biometricLoginManager.isBiometricEnabled())
        }
    }

    override fun onDropView() {
    }

    /**
     * Shared by both jobs: logs the failure, stops the spinner and puts the switch back to the
     * stored state.
     */
    private fun createErrorHandler() = CoroutineErrors.createExceptionHandler { _, e ->
        Timber.e(e)
        if (hasView()) {
            view.setLoading(false)
            view.setBiometricChecked(biometricLoginManager.isBiometricEnabled())
        }
    }

    companion object {
        const val ACTION_ENABLE = 1
    }
}
