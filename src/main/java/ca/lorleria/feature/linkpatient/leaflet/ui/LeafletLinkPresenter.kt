/*
 * Validates a scanned leaflet code, looks up its registration and sends the view to its next step
 * according to the requested action, the link type and the dependent. confirmCode drops the code's
 * first character and lets one code through per view via the codeScanned flag, which onTakeView
 * resets. It then runs the lookup in leafletJob, cancelling any earlier job first. Failures inside
 * that coroutine reach createErrorHandler, which logs them and shows them only if a view is still
 * attached. Every path through the coroutine ends in at most one view call.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui

import app.order.ErrorDisplay
import app.order.PatientLinkRequest
import ca.lorleria.App
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.usecase.RegistrationLinkUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.walmart.pharmacy.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * This class is the presenter for linking a patient using the leaflet code.
 * It handles the logic for verifying the leaflet code and navigating the user.
 */
class LeafletLinkPresenter @Inject constructor(
    private val lookupRegistrationCode: RegistrationLinkUseCase,
    private val getProfiles: GetUserProfileUseCase
): CodeEntryContract.CodeEntryPresenter() {

    /**
     * An ApiException is turned into a display with ErrorDisplay.fromApiException, and any other
     * exception gets a user-friendly message. Both are shown with false as the last argument.
     */
    private fun createErrorHandler() = CoroutineErrors.createExceptionHandler { _, exception ->
        Timber.e(exception)
        // The view may have been dropped while the lookup was suspended, and view is used below.
        if (!hasView()) return@createExceptionHandler
        val errorDisplay = when (exception) {
            is ApiException -> ErrorDisplay.fromApiException(exception, App.appResources)
            else -> ErrorDisplay.fromMessage(
                message = ErrorMessages.getUserFriendlyMessage(exception),
                res = App.appResources
            )
        }
        view.showLinkError(
            errorDisplay.subtitle,
            errorDisplay.message,
            false
        )
    }

    override fun onTakeView(v: CodeEntryContract.CodeEntryView) {
        // Resets the one-scan guard so a newly attached view can accept a code again.
        codeScanned = false
    }

    override fun onDropView() { }

    /**
     * Marked volatile so a write to it is visible across threads.
     */
    @Volatile
    private var codeScanned = false

    /**
     * Built as a child of the presenter's job, so it starts as an idle job that confirmCode can
     * cancel before the first real lookup.
     */
    private var leafletJob: Job = Job(job)

    /**
     * Confirms and processes the scanned registration/leaflet code.
     * Verifies the code for the given dependent ID.
     * @param dependentId The dependent ID, if applicable.
     * @param code The scanned code.
     * @param action The action that decides where the user is sent next.
     */
    override fun confirmCode(dependentId: String?, code: String?, action: RegistrationCodeAction) {
        if (!hasView()) return
        // Codes shorter than two characters are rejected because the first character is dropped
        // below. A one-character code such as "A" would leave nothing to look up.
        if (code.isNullOrBlank() || code.length < 2) {
            val message = App.appResources.getString(R.string.link_patient_error_leaflet_invalid)
            val errorDetail =
                App.appResources.getString(R.string.link_patient_error_leaflet_invalid_detail)
            view.showLinkError(
                message,
                errorDetail,
                false
            )
            return
        }

        // Drops the leading character, so a scan of "X12345" is looked up as "12345".
        val scannedCode = code.substring(1)
        Timber.d("Code scanned: %s", scannedCode)

        // Only the first accepted code per view is processed. Later scans are logged and ignored
        // until onTakeView clears the flag.
        if (codeScanned || scannedCode.isEmpty()) {
            Timber.d("Code is discarded (%s)", scannedCode)
            return
        }
        codeScanned = true
        // Cancelling the previous job keeps at most one lookup running at a time.
        leafletJob.cancel()
        leafletJob = launch(createErrorHandler()) {
            val registration = lookupRegistration(dependentId, scannedCode)

            if (!hasView()) return@launch
            val errorDisplay = registration.errorDisplay
            // A Deferred link reached with goToSecurityQuestions skips that error and
            // the routing below, and is handled by the match result instead.
            val isDeferredLink = registration.linkType.equals("Deferred", ignoreCase = true)
            val isSelfCompletingDeferredLink =
                isDeferredLink && action == RegistrationCodeAction.goToSecurityQuestions
            if (!isSelfCompletingDeferredLink) {
                // A non-null errorDisplay is shown as an error instead of continuing.
                if (errorDisplay != null) {
                    view.showLinkError(
                        errorDisplay.subtitle,
                        errorDisplay.message,
                        false
                    )
                    return@launch
                }

                // With finish, the registration's store goes straight back to the view whatever
                // the link type.
                if (action == RegistrationCodeAction.finish) {
                    view.onStoreSelected(
                        registration.storeId,
                        registration.store,
                        scannedCode
                    )
                    return@launch
                }

                if (action == RegistrationCodeAction.goToSecurityQuestions) {
                    // "Dependent" is compared with case, unlike "Deferred", and also needs a
                    // dependent ID. Otherwise the view is told a dependent was found and is given
                    // the security quiz.
                    if (registration.linkType.equals("Dependent") &&
                        !dependentId.isNullOrEmpty()
                    ) {
                        view.submitDependent(
                            registration.storeId,
                            registration.store,
                            scannedCode,
                            dependentId,
                            registration.securityQuiz,
                            registration.supportsCreateDependent,
                            false
                        )
                        return@launch
                    }
                    view.onDependentFound(
                        registration.storeId,
                        registration.store,
                        scannedCode,
                        registration.securityQuiz
                    )
                }
                // Any action other than finish or goToSecurityQuestions ends here without a view
                // call.
                return@launch
            }

            // A null match result becomes an empty string, which matches neither "FullMatch" nor
            // "NoMatch".
            val linkTypeMatchResult =
                registration.linkTypeMatchResult?.toString().orEmpty()
            // Without a dependent, a "FullMatch" in any case routes to onDependentFound. Any other
            // result hands the whole registration to onPatientSelected.
            if (dependentId.isNullOrBlank()) {
                val fullMatchValue = "FullMatch"
                val shouldIdentifyDependent =
                    linkTypeMatchResult.equals(fullMatchValue, ignoreCase = true)
                if (shouldIdentifyDependent) {
                    view.onDependentFound(
                        registration.storeId,
                        registration.store,
                        scannedCode,
                        registration.securityQuiz
                    )
                    return@launch
                }
                view.onPatientSelected(
                    registration,
                    scannedCode
                )
                return@launch
            }

            // Loads the dependent's profile with the cache flag set to true. The checks then run
            // in order, animal first, so a pet profile with a "NoMatch" result shows the pet
            // error.
            val profile = getProfiles.getProfile(dependentId, true)
            when {
                profile.personType == DependentType.ANIMAL -> {
                    val title = App.appResources.getString(R.string.link_patient_error_leaflet_pet_invalid)
                    val errorDetail = App.appResources.getString(R.string.link_patient_error_leaflet_pet_invalid_detail)
                    view.showLinkError(
                        title,
                        errorDetail,
                        true
                    )
                }
                linkTypeMatchResult.equals("NoMatch", ignoreCase = true) -> {
                    val title = App.appResources.getString(R.string.link_patient_error_leaflet_not_completed)
                    val errorDetail = App.appResources.getString(R.string.link_patient_error_leaflet_not_completed_detail)
                    view.showLinkError(
                        title,
                        errorDetail,
                        true
                    )
                }
                else -> {
                    // Any other match result, including an empty one, submits the dependent with
                    // true as the last argument, where the non-deferred path passes false.
                    view.submitDependent(
                        registration.storeId,
                        registration.store,
                        scannedCode,
                        dependentId,
                        registration.securityQuiz,
                        registration.supportsCreateDependent,
                        true
                    )
                }
            }
        }
    }

    private suspend fun lookupRegistration(dependentId: String?, code: String): PatientLinkRequest {
        // Reads from view, so this must run while a view is attached; confirmCode checks for one
        // before launching.
        val systemCredentials = view.isUsingSystemCredentials()
        return lookupRegistrationCode.resolveRegistration(
            RegistrationLinkUseCase.RegistrationRequest(dependentId, code, App.appResources, systemCredentials)
        )
    }
}
