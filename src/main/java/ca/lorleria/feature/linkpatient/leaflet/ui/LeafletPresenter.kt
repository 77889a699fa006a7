/*
 * Drives a patient-linking screen that takes a registration code. It resolves the code through
 * RegistrationLinkUseCase, then picks a view method from the link type, the requested action and,
 * for a dependent, the stored profile. loadDependent prefills the injected code and loads the
 * profile that sets the title, while confirmCode runs the lookup. Each flow keeps its own child
 * Job, which is cancelled before it is relaunched, so only one lookup and one profile load run at
 * a time. Failures in either coroutine go to errorHandler, whose job kind decides between leaving
 * the screen and showing an inline error.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui

import ca.lorleria.App
import app.order.ErrorDisplay
import app.order.PatientLinkRequest
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.user.UserSession
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.usecase.RegistrationLinkUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.ToastHelper
import ca.walmart.pharmacy.R
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class LeafletPresenter @Inject constructor(
    @param:Named("code") private val code: String?,
    private val lookupRegistrationCode: RegistrationLinkUseCase,
    private val getProfiles: GetUserProfileUseCase,
    private val userManager: UserSession
) : LeafletContract.LeafletPresenter() {
    override fun onTakeView(v: LeafletContract.LeafletView) {

    }

    /**
     * Both jobs start as children of the inherited job, so cancelling that parent stops them too.
     * Each is replaced by the Job returned from launch when its flow restarts.
     */
    private var profileJob: Job = Job(job)
    private var lookupJob: Job = Job(job)

    /**
     * The code parameter shadows the injected code field, so the lookup uses whatever the caller
     * passes. A blank patientProfileId takes the branches without a profile, and a non-blank one
     * makes the deferred path load that profile.
     */
    override fun confirmCode(
        patientProfileId: String?,
        code: String?,
        action: RegistrationCodeAction
    ) {
        if (!hasView()) return
        // A null or blank code returns before any loading state is set. This is also what keeps
        // the code!! in lookupRegistration from throwing.
        if (code.isNullOrBlank()) {
            view.showRegistrationCodeRequired()
            return
        }

        view.setLoadingVisible(true)
        view.setSubmitEnabled(false)

        lookupJob.cancel()
        // Any earlier lookup is cancelled so only the latest code's result reaches the view.
        // Failures are shown inline through showLinkError and re-enable submit rather than leaving
        // the screen.
        lookupJob = launch(errorHandler(LeafletJobKind.SubmitJobKind)) {
            val patientProfileData: PatientLinkRequest =
                lookupRegistration(patientProfileId, code)
            // The view may have been dropped while the lookup was suspended, so it is checked
            // again before it is touched.
            if (!hasView()) return@launch

            view.setLoadingVisible(false)
            view.setSubmitEnabled(true)
            val error = patientProfileData.errorDisplay
            // A deferred link continuing to security questions depends on the match result
            if (patientProfileData.linkType.equals("Deferred", ignoreCase = true)
                && action == RegistrationCodeAction.goToSecurityQuestions
            ) {
                // A null match result becomes an empty string, which equals neither FullMatch nor
                // NoMatch. With no profile id it leads to submitPatient, and with one it leads to
                // submitDependent.
                val matchResult = patientProfileData.linkTypeMatchResult?.toString() ?: ""
                if (patientProfileId.isNullOrBlank()) {
                    // Example: linkType "DEFERRED", action goToSecurityQuestions, blank profile id
                    // and match "fullmatch". Both comparisons ignore case, so submitForPatientType
                    // gets false as its last argument, where the non-deferred path passes true.
                    if (matchResult.equals("FullMatch", true)) {
                        view.submitForPatientType(
                            patientProfileData.storeId,
                            patientProfileData.store,
                            code, patientProfileData.securityQuiz, false
                        )
                    } else {
                        view.submitPatient(
                            patientProfileData,
                            code,
                            patientProfileData.supportsCreateDependent
                        )
                    }
                } else {
                    // This is a second suspending call in the same job, so a failure here is
                    // reported as a submit error and the screen stays open.
                    val profile = getProfiles.getProfile(patientProfileId, true)
                    if (!hasView()) return@launch
                    // Animal profiles are rejected whatever the match result.
                    if (profile.personType == DependentType.ANIMAL) {
                        view.showLinkError(
                            App.appResources.getString(R.string.link_patient_error_leaflet_pet_invalid),
                            App.appResources.getString(R.string.link_patient_error_leaflet_pet_invalid_detail),
                            true
                        )
                    } else {
                        if (matchResult.equals("NoMatch", true)) {
                            view.showLinkError(
                                App.appResources.getString(R.string.link_patient_error_leaflet_not_completed),
                                App.appResources.getString(R.string.link_patient_error_leaflet_not_completed_detail),
                                true
                            )
                        } else {
                            view.submitDependent(
                                patientProfileData.storeId,
                                patientProfileData.store,
                                code, patientProfileId, patientProfileData.securityQuiz,
                                patientProfileData.supportsCreateDependent, true
                            )
                        }
                    }
                }
            } else {
                // The errorDisplay of a successful response is only checked outside the deferred
                // case, and there it takes precedence over the action.
                if (error != null) {
                    view.showLinkError(error.subtitle, error.message, false)
                } else if (action == RegistrationCodeAction.finish) {
                    view.onStoreSelected(
                        patientProfileData.storeId,
                        patientProfileData.store,
                        code
                    )
                } else if (action == RegistrationCodeAction.goToSecurityQuestions) {
                    view.submitForPatientType(
                        patientProfileData.storeId,
                        patientProfileData.store,
                        code,
                        patientProfileData.securityQuiz,
                        true
                    )
                }
            }
        }
    }

    /**
     * Prefills the input from the injected code field, not from a parameter. With no current user
     * the title is cleared without a network call. Otherwise the profile for dependentId is
     * fetched for updateTitle, and a failure closes the screen through the lookup error path.
     */
    override fun loadDependent(dependentId: String?) {
        if (code != null) {
            view.setRegistrationCode(code)
        }
        if (userManager.currentUser == null) {
            view.updateTitle(null)
        } else {
            view.setLoadingVisible(true)
            profileJob.cancel()
            profileJob = launch(errorHandler(LeafletJobKind.LookupJobKind)) {
                val profile = getProfiles.getProfile(dependentId, true)

                if (hasView()) {
                    view.setLoadingVisible(false)
                    view.updateTitle(profile)
                }
            }
        }
    }

    /**
     * Both kinds log the throwable and leave the view alone if it has been dropped. A lookup
     * failure shows a toast with the ApiException's userFacingErrorMessage, or a generic string
     * when that is null or blank or the error is not an ApiException, and then navigates back. A
     * submit failure is turned into an ErrorDisplay and shown inline, with false as the third
     * argument like server-reported errors.
     */
    private fun errorHandler(type: LeafletJobKind) =
        CoroutineErrors.createExceptionHandler { _, t ->
            Timber.e(t)
            if (type is LeafletJobKind.LookupJobKind) {
                if (hasView()) {
                    view.setLoadingVisible(false)
                    val msg = (t as? ApiException)?.userFacingErrorMessage
                    ToastHelper.showMessage(
                        if (msg.isNullOrBlank()) {
                            App.appResources.getString(R.string.common_error_occurred)
                        } else msg
                    )
                    view.navigateBack()
                }
            } else if (type is LeafletJobKind.SubmitJobKind) {
                if (hasView()) {
                    view.setLoadingVisible(false)
                    view.setSubmitEnabled(true)
                    val error = if (t is ApiException) {
                        ErrorDisplay.fromApiException(t, App.appResources)
                    } else {
                        ErrorDisplay.fromMessage(
                            ErrorMessages.getUserFriendlyMessage(t),
                            App.appResources
                        )
                    }
                    view.showLinkError(error.subtitle, error.message, false)
                }
            }
        }

    override fun onDropView() {

    }

    /**
     * Reads isUsingSystemCredentials from the view, so it needs an attached view. The code!!
     * relies on the blank check in confirmCode.
     */
    private suspend fun lookupRegistration(
        patientProfileId: String?,
        code: String?
    ): PatientLinkRequest {
        val systemCreds = view.isUsingSystemCredentials
        return lookupRegistrationCode.resolveRegistration(
            RegistrationLinkUseCase.RegistrationRequest(
                patientProfileId,
                code!!,
                App.appResources, systemCreds
            )
        )
    }

    /**
     * The two kinds only choose a branch in errorHandler: loadDependent uses LookupJobKind and
     * confirmCode uses SubmitJobKind.
     */
    private sealed class LeafletJobKind {
        object LookupJobKind : LeafletJobKind()
        object SubmitJobKind : LeafletJobKind()
    }
}
