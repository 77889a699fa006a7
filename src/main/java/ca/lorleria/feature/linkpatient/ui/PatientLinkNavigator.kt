/*
 * Drives the patient-linking flow. At construction it registers one activity-result launcher per
 * follow-up screen, opens those screens through them, and turns each result code and set of extras
 * into a LinkResult stored in resultLiveData. Handlers in the companion object can chain screens:
 * the pharmacies map leads to verify-info and then to confirm-pending-link, and a barcode scan or
 * a chosen pharmacy leads to login. registerForActivityResult must be called before the host
 * activity reaches STARTED, so the navigator must be created early, for example as a field or in
 * onCreate.
 */
package ca.lorleria.feature.linkpatient.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import ca.lorleria.feature.common.ui.RequestCodes
import ca.lorleria.feature.home.ui.adapter.PharmacySelection
import ca.lorleria.feature.linkpatient.common.ui.PatientLinkingErrorActivity
import ca.lorleria.feature.linkpatient.leaflet.ui.BarcodeInputMethod
import ca.lorleria.feature.linkpatient.leaflet.ui.LeafletPatientLinkActivity
import ca.lorleria.feature.linkpatient.self.ui.ConfirmPendingPatientLinkActivity
import ca.lorleria.feature.linkpatient.self.ui.VerifyPatientLinkInfoActivity
import ca.lorleria.feature.linkpatient.store.ui.InStorePatientLinkActivity
import ca.lorleria.feature.login.ui.LoginActivity
import ca.lorleria.feature.pharmacy.ui.PharmaciesMapActivity
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.data.VerificationCodeRecipient
import ca.lorleria.util.Preconditions
import app.order.ErrorDisplay
import app.security.SecurityQuiz
import java.lang.ref.WeakReference

/**
 * Class that encapsulates all navigation logic and result handling for the patient linking
 * startup process.
 */
class PatientLinkNavigator(activity: ComponentActivity) {

    /**
     * An enumeration of all of the possible entry points into the patient linking flow.
     */
    enum class PatientLinkSource {
        /**
         * Source of the initial UNHANDLED value in resultLiveData. No handler here reports it.
         */
        OTHER,

        /**
         * Tags results of the pharmacies map opened for a dependent, which are handled by
         * handleFindPharmacyResult.
         */
        FIND_PHARMACY,

        /**
         * Tags results from the verify-info screen, which covers all three ways that screen is
         * launched.
         */
        PHARMACY_SELF_REG_VALIDATE_QUESTIONS,
        /**
         * Tags results from ConfirmPendingPatientLinkActivity, whether it was reached from
         * continuePendingStoreRegistration or after verify-info succeeded.
         */
        PHARMACY_SELF_REG_CONFIRM_VERIFICATION_CODE,
        /**
         * Tags results from the leaflet link screen opened for a scanned pharmacy code.
         */
        PHARMACY_LEAFLET_PHARMACY_CODE_SCANNED,

        /**
         * Tags results of the pharmacies map opened by openPharmaciesMap, where success goes on to
         * login.
         */
        NON_AUTHENTICATED_FIND_PHARMACY,
        /**
         * Tags results of the leaflet camera-scan screen opened by openLeafletPatientLink, where
         * success goes on to login.
         */
        NON_AUTHENTICATED_SELECT_PHARMACY_BY_BARCODE,
        /**
         * Tags every result from loginLauncher, including logins opened by the two
         * non-authenticated handlers.
         */
        NON_AUTHENTICATED_CREATE_USER_ACCOUNT,

        /**
         * Tags results from the linking error screen. Whatever that screen returns is reported as
         * FATAL_ERROR.
         */
        SIGNIFICANT_ERROR
    }

    /**
     * An enumeration of the statuses that the patient linking process can report. Note that
     * some of them (e.g. NAVIGATED_TO_NEXT_SCREEN) don't mean that the flow ends with this state.
     */
    enum class LinkResultStatus {
        /**
         * No result has been handled yet.
         */
        UNHANDLED,

        /**
         * The next activity in the flow has been started.
         */
        NAVIGATED_TO_NEXT_SCREEN,

        /**
         * The patient linking flow was cancelled by the user before proceeding.
         */
        NAVIGATED_BACK,

        /**
         * An intermediate activity in the flow returned a canceled result.
         */
        EXPLICITLY_CANCELLED,

        /**
         * A fatal error occurred while linking.
         */
        FATAL_ERROR,

        /**
         * The pending store registration has been deleted.
         */
        DELETED_PENDING_STORE_REGISTRATION,

        /**
         * The user has successfully activated a newly-linked patient link.
         */
        ACTIVATED_PATIENT_LINK,

        /**
         * The user has created a new user account.
         */
        CREATED_NEW_USER_ACCOUNT
    }

    /**
     * Encapsulates information about the overall result of the patient linking process.
     */
    class LinkResult private constructor(val status: LinkResultStatus, val source: PatientLinkSource) {
        /**
         * Only createdNewUserAccount can set this, so it is false for every other status.
         */
        var askForBiometricRegistration = false
            private set

        /**
         * The constructor is private, so every LinkResult is built here. Each factory fixes one
         * status, and only createdNewUserAccount carries an extra flag.
         */
        @Suppress("MemberVisibilityCanBePrivate")
        companion object Factory {
            fun unhandled(source: PatientLinkSource): LinkResult {
                return LinkResult(LinkResultStatus.UNHANDLED, source)
            }

            fun navigatedToNextScreen(source: PatientLinkSource): LinkResult {
                return LinkResult(LinkResultStatus.NAVIGATED_TO_NEXT_SCREEN, source)
            }

            fun navigatedBack(source: PatientLinkSource): LinkResult {
                return LinkResult(LinkResultStatus.NAVIGATED_BACK, source)
            }

            fun explicitlyCancelled(source: PatientLinkSource): LinkResult {
                return LinkResult(LinkResultStatus.EXPLICITLY_CANCELLED, source)
            }

            fun fatalError(source: PatientLinkSource): LinkResult {
                return LinkResult(LinkResultStatus.FATAL_ERROR, source)
            }

            fun deletedPendingStoreRegistration(source: PatientLinkSource): LinkResult {
                return LinkResult(LinkResultStatus.DELETED_PENDING_STORE_REGISTRATION, source)
            }

            fun activatedPatientLink(source: PatientLinkSource): LinkResult {
                return LinkResult(LinkResultStatus.ACTIVATED_PATIENT_LINK, source)
            }

            /**
             * Carries the login screen's biometric-registration request along with the result.
             * handleCreateAccountResult defaults the flag to false when the extra or the data is
             * missing.
             */
            fun createdNewUserAccount(source: PatientLinkSource, askForBiometricsRegistration: Boolean): LinkResult {
                val retVal = LinkResult(LinkResultStatus.CREATED_NEW_USER_ACCOUNT, source)
                retVal.askForBiometricRegistration = askForBiometricsRegistration
                return retVal
            }
        }
    }

    /**
     * Starts as UNHANDLED with source OTHER, so an observer gets a value before any screen
     * returns. Each handler then replaces it with exactly one new result.
     */
    val resultLiveData = MutableLiveData(LinkResult.unhandled(PatientLinkSource.OTHER))

    /**
     * Held weakly so the navigator does not keep the activity alive. When the reference is
     * cleared, the intent builders below receive null.
     */
    private val activityRef: WeakReference<ComponentActivity> = WeakReference(activity)
    private val getActivity: ComponentActivity?
        get() = activityRef.get()

    /**
     * Sets the value directly instead of using postValue. This requires the main thread, where
     * activity-result callbacks are delivered, so observers are notified at once.
     */
    private fun postResult(result: LinkResult) {
        resultLiveData.value = result
    }

    /**
     * Results from the pharmacies map opened for a dependent go to handleFindPharmacyResult. That
     * handler can in turn launch verify-info, confirm-pending-link, leaflet link or the error
     * screen.
     */
    private val pharmaciesMapForDependentLauncher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            handleFindPharmacyResult(this, result!!)
        }

    /**
     * Navigate to [VerifyPatientLinkInfoActivity] passing it the list of stores so it can gather
     * and verify the user's information.
     *
     * @param availableDependentStoreIds List of store ids where other family members already have
     * patient links.
     * @param dependentId                Id of the dependent.
     */
    fun openVerifyLinkInfoForDependents(availableDependentStoreIds: ArrayList<String>,
                                        dependentId: String?) {
        // The result returns through verifyLinkInfoLauncher to handleSelfRegValidateResult, the
        // same path used for a single store.
        val intent = VerifyPatientLinkInfoActivity.newStoreListIntent(
            getActivity, availableDependentStoreIds, dependentId)
        verifyLinkInfoLauncher.launch(intent)
    }

    /**
     * Verify-info for a single store. handleFindPharmacyResult also calls this when the map
     * returns a plain store id.
     */
    fun openVerifyPatientLinkInfo(storeId: String,
                                  dependentId: String?) {
        val intent = VerifyPatientLinkInfoActivity.newIntent(getActivity, storeId, dependentId)
        verifyLinkInfoLauncher.launch(intent)
    }

    /**
     * Shared by openVerifyLinkInfoForDependents, openVerifyPatientLinkInfo and the
     * PHARMACY_SELECTED branch of continuePendingStoreRegistration. All their results are reported
     * with the same source.
     */
    private val verifyLinkInfoLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
        handleSelfRegValidateResult(activity, this, result!!)
    }

    /**
     * Chooses the next screen from the selection type. For a type outside the three branches
     * nothing is launched and no result is posted.
     */
    fun continuePendingStoreRegistration(pendingStoreRegistration: PharmacySelection,
                                         securityQuiz: SecurityQuiz?,
                                         verificationCodeRecipients: List<VerificationCodeRecipient>?,
                                         isDeferredCode: Boolean,
                                         patientLinkTypeMatch: String?) {
        // Passes false as the last argument, while handleSelfRegValidateResult passes true when it
        // opens the same screen.
        if (pendingStoreRegistration.type == PharmacySelection.SelectionType.PATIENT_LINK) {
            // The selected store has a pending patient link, so navigate to the
            // ConfirmPendingPatientLinkActivity so the user can confirm linking with it.
            val intent = ConfirmPendingPatientLinkActivity.newIntent(
                getActivity, pendingStoreRegistration.patientLink,
                verificationCodeRecipients, false)
            confirmPendingLinkLauncher.launch(intent)
        } else if (pendingStoreRegistration.type == PharmacySelection.SelectionType.PHARMACY_SELECTED) {
            // A pharmacy was selected, so verify the patient's information for it.
            val intent = VerifyPatientLinkInfoActivity.buildIntent(getActivity,
                pendingStoreRegistration.storeId,
                null,
                true)
            // Uses the builder that takes no dependent id, so null is passed and the flag is true.
            verifyLinkInfoLauncher.launch(intent)
        } else if (pendingStoreRegistration.type == PharmacySelection.SelectionType.PHARMACY_CODE_SCANNED) {
            // A pharmacy code was scanned, so continue in the Leaflet Patient Link activity.
            val intent = LeafletPatientLinkActivity.createLinkIntent(getActivity,
                pendingStoreRegistration.storeId,
                pendingStoreRegistration.store,
                pendingStoreRegistration.scannedCode!!,
                isDeferredCode,
                patientLinkTypeMatch,
                securityQuiz!!,
                true)
            leafletLinkLauncher.launch(intent)
        }
    }

    /**
     * The error screen's result goes to handleSignificantErrorResult, which reports FATAL_ERROR
     * whatever result code comes back.
     */
    fun showLinkingError(subtitle: String, error: String, pendingPatientLink: PatientLink?) {
        val intent = PatientLinkingErrorActivity.createIntent(getActivity, subtitle, error, pendingPatientLink, false, false)
        linkingErrorLauncher.launch(intent)
    }

    /**
     * Starts the activity without a launcher, so no result comes back here and resultLiveData
     * stays unchanged.
     */
    fun openLeafletCameraScan(dependentId: String?) {
        LeafletPatientLinkActivity.startSecurityQuestions(
            getActivity, dependentId, BarcodeInputMethod.CAMERA_SCAN)
    }

    /**
     * Passes no pharmacy selection. The result is handled by handleCreateAccountResult.
     */
    fun openLogin() {
        val intent = ca.lorleria.feature.login.ui.LoginActivity.createIntent(getActivity, null)
        loginLauncher.launch(intent)
    }

    /**
     * On RESULT_OK, handleLoginAfterBarcodeResult reads the store and scanned code and continues
     * to login with that selection.
     */
    fun openLeafletPatientLink() {
        val intent = LeafletPatientLinkActivity.createCameraScanIntent(getActivity, true, false)
        leafletSelfLinkLauncher.launch(intent)
    }

    /**
     * The !! throws if the activity has already been collected. The true flag matches the
     * non-authenticated path handled by pharmaciesMapLauncher.
     */
    fun openPharmaciesMap() {
        val activity = getActivity
        val intent = PharmaciesMapActivity.createLinkingIntent(activity!!, true, null)
        pharmaciesMapLauncher.launch(intent)
    }

    /**
     * Open the pharmacies map for selecting a pharmacy for a dependent.
     *
     * @param dependentId Id of the dependent.
     */
    fun openPharmaciesMapForDependent(dependentId: String?) {
        val activity = getActivity
        // Passes false and the dependent id, and uses the launcher whose results go to
        // handleFindPharmacyResult.
        val intent = PharmaciesMapActivity.createLinkingIntent(
            activity!!, false, dependentId)
        pharmaciesMapForDependentLauncher.launch(intent)
    }

    /**
     * Like openLeafletCameraScan, this is started without a result callback, so nothing is posted.
     */
    fun openInStorePatientLink(dependentId: String?)  {
        InStorePatientLinkActivity.start(getActivity, dependentId)
    }

    /**
     * Reached from continuePendingStoreRegistration and from a successful verify-info result. Both
     * report the CONFIRM_VERIFICATION_CODE source.
     */
    private val confirmPendingLinkLauncher : ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result : ActivityResult? -> handleConfirmVerificationResult(this, result!!)
    }

    /**
     * Used only by the PHARMACY_CODE_SCANNED branch of continuePendingStoreRegistration.
     */
    private val leafletLinkLauncher : ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result : ActivityResult? -> handleLeafletCodeScanResult(this, result!!)
    }

    /**
     * Used only by showLinkingError.
     */
    private val linkingErrorLauncher : ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result : ActivityResult? -> handleSignificantErrorResult(this, result!!)
        }

    /**
     * On RESULT_OK the handler wraps the returned store id in a PharmacySelection and launches
     * login.
     */
    private val pharmaciesMapLauncher : ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            handleFindPharmacyLoginResult(this, activity, result!!)
        }

    private val leafletSelfLinkLauncher : ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            handleLoginAfterBarcodeResult(this, activity, result!!)
        }

    /**
     * Shared by openLogin and the two non-authenticated handlers, so the result of any login is
     * reported as NON_AUTHENTICATED_CREATE_USER_ACCOUNT.
     */
    private val loginLauncher : ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            handleCreateAccountResult(this, result!!)
        }

    /**
     * The handlers take the navigator as an argument and reach its private launchers and
     * postResult from there. Each call posts one LinkResult unless a precondition check throws
     * first.
     */
    companion object {
        /**
         * RESULT_OK carries a patient link and a recipient list and goes on to confirmation.
         * REQUEST_CODE_PRIMARY, used here as a result code, means the pending registration was
         * deleted. Any other code, including RESULT_CANCELED, is reported as NAVIGATED_BACK.
         */
        private fun handleSelfRegValidateResult(activity: ComponentActivity,
                                                navigator: PatientLinkNavigator,
                                                result: ActivityResult) {
            val source = PatientLinkSource.PHARMACY_SELF_REG_VALIDATE_QUESTIONS

            // The confirm screen is launched before the result is posted, so an observer sees
            // NAVIGATED_TO_NEXT_SCREEN after the next screen has already been requested.
            if (result.resultCode == RESULT_OK) {
                val patientLink = result.data?.getSerializableExtra(
                    "extra_patient_link") as PatientLink?
                Preconditions.checkNotNull(patientLink)

                // The cast checks only that the value is a List, not the type of its elements.
                @Suppress("UNCHECKED_CAST")
                val verificationCodeRecipients = result.data
                    ?.getSerializableExtra("extra_verification_code_recipient_list")
                        as List<VerificationCodeRecipient>?
                Preconditions.checkNotNull(verificationCodeRecipients)

                val intent = ConfirmPendingPatientLinkActivity.newIntent(
                    activity, patientLink, verificationCodeRecipients, true)
                navigator.confirmPendingLinkLauncher.launch(intent)
                navigator.postResult(LinkResult.navigatedToNextScreen(source))
            }
            else if (result.resultCode == RequestCodes.REQUEST_CODE_PRIMARY) {
                navigator.postResult(LinkResult.deletedPendingStoreRegistration(source))
            }
            else {
                navigator.postResult(LinkResult.navigatedBack(source))
            }
        }

        /**
         * RESULT_OK activates the link and REQUEST_CODE_PRIMARY reports a deletion. Every other
         * code counts as an explicit cancel, not a back navigation.
         */
        private fun handleConfirmVerificationResult(navigator: PatientLinkNavigator,
                                            result: ActivityResult) {
            val source = PatientLinkSource.PHARMACY_SELF_REG_CONFIRM_VERIFICATION_CODE
            if (result.resultCode == RESULT_OK) {
                navigator.postResult(LinkResult.activatedPatientLink(source))
            }
            else if (result.resultCode == RequestCodes.REQUEST_CODE_PRIMARY) {
                navigator.postResult(LinkResult.deletedPendingStoreRegistration(source))
            }
            else {
                navigator.postResult(LinkResult.explicitlyCancelled(source))
            }
        }

        /**
         * The leaflet screen reports activation with either code. For example, a result code equal
         * to REQUEST_CODE_PRIMARY still yields ACTIVATED_PATIENT_LINK.
         */
        private fun handleLeafletCodeScanResult(navigator : PatientLinkNavigator,
                                        result : ActivityResult) {
            val source = PatientLinkSource.PHARMACY_LEAFLET_PHARMACY_CODE_SCANNED

            // Both RESULT_OK and RequestCodes.REQUEST_CODE_PRIMARY mean that the patient link
            // has been activated.
            if (result.resultCode == RESULT_OK) {
                navigator.postResult(LinkResult.activatedPatientLink(source))
            }
            else if (result.resultCode == RequestCodes.REQUEST_CODE_PRIMARY) {
                navigator.postResult(LinkResult.activatedPatientLink(source))
            }
            else {
                navigator.postResult(LinkResult.navigatedBack(source))
            }
        }

        /**
         * On RESULT_OK the store id and the scanned code are required. The Store extra may be null
         * and is passed on as it is.
         */
        private fun handleLoginAfterBarcodeResult(navigator : PatientLinkNavigator,
                                          activity : ComponentActivity,
                                          result : ActivityResult) {
            val source = PatientLinkSource.NON_AUTHENTICATED_SELECT_PHARMACY_BY_BARCODE
            if (result.resultCode != RESULT_OK) {
                navigator.postResult(LinkResult.navigatedBack(source))
                return
            }

            val id = result.data?.getStringExtra("extra_store_id")
            Preconditions.checkNotNull(id)
            @Suppress("UNCHECKED_CAST")
            val store = result.data?.getSerializableExtra("extra_store") as Store?
            val scannedCode = result.data?.getStringExtra("extra_pharmacy_registration_code")
            Preconditions.checkNotNull(scannedCode)
            // Builds the three-argument selection from the id, store and code, which is the
            // scanned-code form that login receives.
            val pharmacySelection = PharmacySelection(id!!, store, scannedCode!!)
            val loginIntent = ca.lorleria.feature.login.ui.LoginActivity.createIntent(activity,
                pharmacySelection)
            navigator.loginLauncher.launch(loginIntent)
            navigator.postResult(LinkResult.navigatedToNextScreen(source))
        }

        /**
         * Any code other than RESULT_OK counts as backing out of login.
         */
        private fun handleCreateAccountResult(navigator : PatientLinkNavigator,
                                      result : ActivityResult) {
            val source = PatientLinkSource.NON_AUTHENTICATED_CREATE_USER_ACCOUNT
            if (result.resultCode != RESULT_OK) {
                navigator.postResult(LinkResult.navigatedBack(source))
                return
            }

            // The result is false when the data is null, through the elvis operator, or when the
            // extra is absent, through the default.
            val biometricRegistration = result.data?.getBooleanExtra(
                "result_extra_ask_for_biometric_registration",
                false) ?: false
            navigator.postResult(LinkResult.createdNewUserAccount(source, biometricRegistration))
        }

        /**
         * Unlike the barcode handler, there is no precondition check. A missing store id throws at
         * the !! operator.
         */
        private fun handleFindPharmacyLoginResult(navigator: PatientLinkNavigator,
                                                  activity: ComponentActivity,
                                                  result: ActivityResult) {
            val source = PatientLinkSource.NON_AUTHENTICATED_FIND_PHARMACY
            if (result.resultCode != RESULT_OK) {
                navigator.postResult(LinkResult.navigatedBack(source))
                return
            }

            val id = result.data?.getStringExtra("extra_store_id")
            // Uses the one-argument PharmacySelection built from the store id alone.
            val store = PharmacySelection(id!!)
            val loginIntent = ca.lorleria.feature.login.ui.LoginActivity.createIntent(activity, store)
            navigator.loginLauncher.launch(loginIntent)
            navigator.postResult(LinkResult.navigatedToNextScreen(source))
        }

        /**
         * The result code and data are not read, so even a back press from the error screen ends
         * as FATAL_ERROR.
         */
        private fun handleSignificantErrorResult(navigator: PatientLinkNavigator,
                                                 result: ActivityResult) {
            val source = PatientLinkSource.SIGNIFICANT_ERROR
            navigator.postResult(LinkResult.fatalError(source))
        }

        /**
         * RESULT_OK goes on to another screen and REQUEST_CODE_SECONDARY opens the error screen.
         * Any other code is reported as NAVIGATED_BACK.
         */
        private fun handleFindPharmacyResult(navigator: PatientLinkNavigator,
                                             result: ActivityResult) {
            val source = PatientLinkSource.FIND_PHARMACY
            if (result.resultCode == RESULT_OK) {
                val onboardedStoreId = result.data?.getStringExtra(
                    "extra_store_id")
                val dependentId = result.data?.getStringExtra(
                    "extra_dependent_id")
                // A pending registration takes priority over the store id. The store id is needed
                // only when no pending registration is present, which the !! operator below
                // enforces.
                val pendingStoreRegistration = result.data?.getSerializableExtra(
                    "extra_store_pending_registration") as PharmacySelection?

                @Suppress("UNCHECKED_CAST")
                val securityQuiz = result.data
                    ?.getSerializableExtra("extra_patient_linking_security_question_answers")
                        as SecurityQuiz?
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                val verificationCodeRecipients = result.data?.getSerializableExtra(
                    "extra_verification_code_recipient_list")
                        as List<VerificationCodeRecipient>?

                if (pendingStoreRegistration != null) {
                    // Return from PharmaciesMapActivity with a pending store selection.
                    navigator.continuePendingStoreRegistration(
                        pendingStoreRegistration,
                        securityQuiz,
                        verificationCodeRecipients,
                        false,
                        null)
                }
                else {
                    // The user selected a store as the patient's pharmacy.
                    navigator.openVerifyPatientLinkInfo(onboardedStoreId!!, dependentId)
                }
                // Posted after either branch, even when continuePendingStoreRegistration launched
                // nothing for an unmatched selection type.
                navigator.postResult(LinkResult.navigatedToNextScreen(source))
            }
            else if (result.resultCode == RequestCodes.REQUEST_CODE_SECONDARY) {
                // Show the linking error returned by the pharmacies map.
                val patientRxError =
                    result.data?.getSerializableExtra("extra_patient_linking_error") as ErrorDisplay?
                Preconditions.checkNotNull(patientRxError)

                // Optional: when it is absent, null is passed through to the error screen.
                val pendingPatientLink =
                    result.data?.getSerializableExtra("extra_patient_link") as PatientLink?

                navigator.showLinkingError(
                    patientRxError!!.subtitle, patientRxError.message, pendingPatientLink)
                // Showing the error screen counts as moving on. Its own outcome is posted later as
                // FATAL_ERROR by handleSignificantErrorResult.
                navigator.postResult(LinkResult.navigatedToNextScreen(source))
            }
            else {
                // The pharmacies map was cancelled
                navigator.postResult(LinkResult.navigatedBack(source))
            }
        }
    }

}
