/*
 * Drives the screen where the user chooses whether a registration link is for a dependent or for a
 * patient. It keeps its inputs in shared state and ends the flow through the navigator. When the
 * view attaches, it loads the user's profiles and the profiles that have active links, then
 * records whether any human dependent still lacks one. updateState must run before the selection
 * handlers, because they read the match result, registration code and credentials flag from state.
 * Choosing a dependent starts a registration lookup, and its result or failure ends the flow with
 * finishWithLinkType or finishWithError.
 */
package ca.lorleria.feature.linkpatient.common.ui

import ca.lorleria.App
import app.order.ErrorDisplay
import app.order.PatientLinkRequest
import app.result.SharedProfile
import app.security.SecurityQuiz
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.usecase.RegistrationLinkUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.FlavorUtil
import ca.walmart.pharmacy.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class LinkPatientPresenter @Inject constructor(
    private val getProfiles: GetUserProfileUseCase,
    private val getProfilePatientLinkDetails: GetProfilePatientLinkDetailsUseCase,
    private val lookupRegistrationCode: RegistrationLinkUseCase,
    private val flavorUtil: FlavorUtil
) : ChooseProfileTypeContract.ChooseProfileTypePresenter() {

    /**
     * Holds the current lookup, made as a child of parentJob, so that each new selection can
     * cancel the one before it.
     */
    private var lookupJob: Job = Job(parentJob)

    override fun onTakeView(v: ChooseProfileTypeContract.ChooseProfileTypeView) {
        view.setLoading(true)
        // The loading state is cleared inside checkDuplicateDependent, once both fetches have
        // returned.
        launch(CoroutineErrors.createDefaultHandler()) {
            state.linkDependentAvailable.value = checkDuplicateDependent()
        }
    }

    // True when a human dependent profile has no matching profile with active patient links.
    private suspend fun checkDuplicateDependent(): Boolean {
        val profiles = fetchProfiles(true)
        val profilePatientLinks = loadProfiles(true)

        view.setLoading(false)

        // Example: a HUMAN dependent with dependentId "abc" and a link for "ABC" counts as linked,
        // because the match ignores case, so it does not make the result true. Profiles that are
        // not dependents, and dependents of any other type, never make it true.
        return profiles.any {
            val duplicate = if (it.isDependent()) {
                when (it.personType) {
                    DependentType.HUMAN -> {
                        return@any profilePatientLinks.none { pl -> pl.dependentId.equals(it.dependentId, ignoreCase = true) }
                    }
                    else -> return@any false
                }
            } else {
                false
            }
            duplicate
        }
    }

    /**
     * Only profiles with at least one active link are kept, so checkDuplicateDependent treats a
     * dependent whose links are all inactive as unlinked.
     */
    private suspend fun loadProfiles(getFromCache: Boolean): List<SharedProfile> {
        return getProfilePatientLinkDetails
            .loadProfileLinks(
                GetProfilePatientLinkDetailsUseCase.FetchOptions(
                    isPreferCache = getFromCache
                )
            )
            .filter { it.activeLinks.isNotEmpty() }
            .map { it.profile }
    }

    override fun updateState(
        storeId: String,
        store: Store?,
        registrationCode: String,
        matchTypeResult: String?,
        securityQuiz: SecurityQuiz,
        isUsingSystemCredentials: Boolean,
        supportsCreateDependent: Boolean
    ) {
        state.storeId.value = storeId
        state.store.value = store
        state.registrationCode.value = registrationCode
        state.matchTypeResult.value = matchTypeResult
        state.securityQuiz.value = securityQuiz
        state.isUsingSystemCredentials.value = isUsingSystemCredentials
        state.supportsCreateDependent.value = supportsCreateDependent
    }

    override fun onFirstOptionSelected() {
        // Example: when isThvpFlavor is true and supportsCreateDependent is true, the flow ends
        // with type Dependent and the create flag set. A null or false flag goes to
        // addOrLinkDependent instead.
        if (flavorUtil.isThvpFlavor() && state.supportsCreateDependent.value == true) {
            navigator?.finishWithLinkType("Dependent", true)
        } else {
            navigator?.addOrLinkDependent()
        }
    }

    override fun onSecondOptionSelected() {
        // A missing match result becomes an empty string, so it takes the error branch. Both
        // comparisons ignore case.
        val matchTypeResult = state.matchTypeResult.value.orEmpty()

        if (matchTypeResult.equals("PartialMatch", true) ||
            matchTypeResult.equals("FullMatch", true)
        ) {
            navigator?.finishWithLinkType("Patient", false)
        } else {
            navigator?.finishWithError(
                App.appResources.getString(R.string.link_patient_error_leaflet_not_completed),
                App.appResources.getString(R.string.link_patient_error_leaflet_not_completed_detail)
            )
        }
    }

    override fun onTypeSelected(dependentId: String) {
        state.dependentId.value = dependentId

        view.setLoading(true)

        // Cancelling first means only the most recent selection can navigate when its lookup
        // finishes.
        lookupJob.cancel()

        lookupJob = launch(createErrorHandler()) {
            val linkResult = lookupRegistration(dependentId, state.registrationCode.value)

            // If the view detached while the lookup ran, the result is dropped without clearing
            // loading or navigating.
            if (!hasView()) return@launch

            view.setLoading(false)

            val errorInfo = linkResult.errorDisplay

            // A Deferred link ends in an error only when its match result is NoMatch, and a null
            // match result does not count as NoMatch. Any other link type navigates only when the
            // request carries an errorDisplay; otherwise only the loading state changes.
            if (linkResult.linkType.equals("Deferred", true)) {
                if (linkResult.linkTypeMatchResult.orEmpty().equals("NoMatch", true)) {
                    navigator?.finishWithError(
                        App.appResources.getString(R.string.link_patient_error_leaflet_not_completed),
                        App.appResources.getString(R.string.link_patient_error_leaflet_not_completed_detail)
                    )
                } else {
                    navigator?.finishWithLinkType("Dependent", flavorUtil.isThvpFlavor() && linkResult.supportsCreateDependent)
                }
            } else {
                errorInfo?.let {
                    navigator?.finishWithError(it.subtitle, it.message)
                }
            }
        }
    }

    private fun createErrorHandler(): CoroutineExceptionHandler {
        // Always logs first. It then does nothing more if the view has gone. Otherwise it turns an
        // ApiException into its display form, and any other exception into a user-friendly
        // message, and ends the flow with that error.
        return CoroutineErrors.createExceptionHandler { _, exception ->
            Timber.e(exception)
            if (!hasView()) return@createExceptionHandler

            view.setLoading(false)

            val errorInfo = when (exception) {
                is ApiException ->
                    ErrorDisplay.fromApiException(exception, App.appResources)
                else -> ErrorDisplay.fromMessage(
                    message = ErrorMessages.getUserFriendlyMessage(exception),
                    res = App.appResources
                )
            }

            navigator?.finishWithError(errorInfo.subtitle, errorInfo.message)
        }
    }

    private suspend fun lookupRegistration(dependentId: String, registrationCode: String?): PatientLinkRequest {
        // The credentials flag and the registration code must both have been set through
        // updateState. A null in either one throws inside the launched coroutine, and
        // createErrorHandler turns that into finishWithError.
        val isUsingSystemCredentials = state.isUsingSystemCredentials.value!!

        return lookupRegistrationCode.resolveRegistration(
            RegistrationLinkUseCase.RegistrationRequest(
                dependentId,
                registrationCode!!,
                App.appResources,
                isUsingSystemCredentials
            )
        )
    }

    private suspend fun fetchProfiles(getFromCache: Boolean): List<SharedProfile> {
        return getProfiles.getProfiles(getFromCache)
    }

    override fun onDropView() {
    }
}
