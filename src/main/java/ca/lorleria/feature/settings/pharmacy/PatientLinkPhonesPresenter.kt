/*
 * Lets the user edit the phone numbers of a patient link and sends those edits for every matching
 * link of the selected profiles. onPatientLinked clears pending edits and calls fetchPatientLink,
 * which loads profiles and patient details at the same time and passes both to bindLoadedData to
 * fill the view state. Deletions collect in adtPhoneRequests and added numbers in newPhones, and
 * each edit re-runs updateSaveEnabled. save sets hasSubmitAttempted, validates, and calls
 * submitChanges, which sends the deletions plus Add requests for each new phone. Each new load or
 * save cancels the previous job of the same kind.
 */
package ca.lorleria.feature.settings.pharmacy

import android.content.Context
import ca.lorleria.App
import ca.lorleria.data.ResultWrapper
import ca.lorleria.feature.common.ui.FlaggedValue
import ca.lorleria.feature.common.ui.PhoneType
import ca.lorleria.feature.common.ui.fromApiDescriptionType
import ca.lorleria.feature.common.ui.fromApiType
import ca.lorleria.feature.common.ui.toLegacyTypeName
import app.order.PatientBundle
import app.result.SharedProfile
import ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdateProfileContract.UpdateProfileData
import ca.lorleria.feature.validators.StringPairValidator
import ca.lorleria.feature.validators.StringPairValidator.StringPair
import ca.lorleria.feature.validators.Validator
import ca.lorleria.network.api.data.AdtPhone
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.messages.PatientUpdateResponse
import ca.lorleria.usecase.FetchPatientDataUseCase
import ca.lorleria.usecase.FetchPatientDataUseCase.PatientLinkFetchRequest
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase.FetchOptions
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase.ProfileWithLinks
import ca.lorleria.usecase.UpdatePatientPhonesUseCase
import ca.lorleria.util.AsyncMapper
import ca.lorleria.util.Event
import ca.lorleria.util.ProfileMatcher
import ca.lorleria.util.TextFormatUtils
import ca.lorleria.util.createExceptionHandler
import ca.lorleria.util.getUserFriendlyMessage
import ca.walmart.pharmacy.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class PatientLinkPhonesPresenter @Inject constructor(
    private val getProfilePatientLinkDetails: GetProfilePatientLinkDetailsUseCase,
    private val getPatientLinkDetails: FetchPatientDataUseCase,
    private val updatePatientPhones: UpdatePatientPhonesUseCase
) : UpdatePharmacyProfilePhonesContract.UpdatePharmacyProfilePhonesPresenter() {

    /**
     * Until save sets this, validateAll returns false without doing anything, so edits show no
     * validation errors before the first save attempt. After that, every edit re-validates.
     */
    private var hasSubmitAttempted = false
    private var hasBlockingErrors = false
    /**
     * Set by bindLoadedData. While null, submitChanges does not limit which links of a profile it
     * updates.
     */
    private var currentLink: PatientBundle? = null
    /**
     * Existing phones as loaded. validateAll compares its size with adtPhoneRequests to detect
     * that every existing number is being deleted.
     */
    private val phoneModels = mutableListOf<PharmacyProfilePhonesUIModel>()
    /**
     * The same list instance is given to viewState.newPhones, so the view and the validators read
     * the same models.
     */
    private val newPhones = mutableListOf<PharmacyProfilePhonesUIModel>()
    /**
     * Both jobs are children of parentJob. Each launch replaces the field after cancelling the
     * previous job.
     */
    private var profileJob: Job = Job(parentJob)
    private var linkJob: Job = Job(parentJob)
    /**
     * Holds only Delete requests. Add requests are built from newPhones at send time. Each
     * deletePhone call appends an entry and does not check for an earlier entry with the same id.
     */
    private val adtPhoneRequests =
        mutableListOf<AdtPhone>() // Phone changes to send in the update profile call.
    private val validators =
        mutableListOf<Validator>()
    /**
     * Profiles whose links are updated on save, set only by bindLoadedData.
     */
    private var selectedProfiles: List<ProfileWithLinks> = mutableListOf()

    private fun sortedProfileIdentities(selectedProfileData: List<ProfileWithLinks>): List<SharedProfile> {
        val profileList = selectedProfileData.map { it.profile }
        return ProfileMatcher.sortProfileIdentities(profileList)
    }

    private fun bindLoadedData(
        profileData: List<FlaggedValue<ProfileWithLinks>>,
        patientLinkDetails: PatientBundle
    ) {
        currentLink = patientLinkDetails
        // fetchPatientLink flags every entry true, so with that caller the selection is every
        // profile that matched.
        selectedProfiles = profileData.filter { it.flag }.map { it.value }

        // Example: one unflagged profile is still selected, but two unflagged profiles leave the
        // selection empty.
        if (selectedProfiles.isEmpty() && profileData.size == 1) {
            // Fallback: with a single profile, select it even when it is not flagged
            selectedProfiles = listOf(profileData.first().value)
        }

        viewState.loading.value = true
        viewState.busy.value = false
        viewState.hasValidationErrors.value = false
        phoneModels.clear()

        // The fetch request asks for the patient. If it is still null, the exception reaches the
        // ProfileLoad handler, which shows an error and closes the screen.
        val patient = patientLinkDetails.patient!!
        val models = patient.phoneNumbers.map { phoneNumber ->
            var type = fromApiDescriptionType(phoneNumber.descriptionHint)
            // The description hint is tried first, and the API phone type is used only when the
            // hint maps to OTHER.
            if (type == PhoneType.OTHER) {
                type = fromApiType(phoneNumber.phoneType)
            }
            PharmacyProfilePhonesUIModel(
                phoneNumber.id,
                phoneNumber.phone,
                type = type,
                extension = phoneNumber.extension,
                descriptionHint = phoneNumber.descriptionHint
            )
        }
        phoneModels.addAll(models)
        viewState.phoneModelItems.value = phoneModels
        viewState.dataLoaded.value = true
        viewState.hasPendingRequest.value = patient.hasPendingAdtPhoneRequest

        // Counts every loaded profile, not only the selected ones.
        viewState.profileCount.value = profileData.size
        viewState.selectedProfileItems.value = sortedProfileIdentities(selectedProfiles)
        viewState.hasSelectedProfiles.value = selectedProfiles.isNotEmpty()
    }

    private fun buildAdtAddRequests(): List<AdtPhone> =
        // One Add request for each pending new phone. Description and extension are flagged as
        // changed only when they are non-blank.
        newPhones.map { phone ->
            AdtPhone(
                action = "Add",
                descriptionHint = phone.descriptionHint,
                descriptionHintSpecified = phone.descriptionHint.isNotBlank(),
                phoneType = phone.type.toLegacyTypeName(),
                phoneTypeSpecified = true,
                phone = TextFormatUtils.formatE164Phone(phone.phoneNumber),
                phoneSpecified = true,
                extension = phone.extension,
                extensionSpecified = phone.extension.isNotBlank()
            )
        }

    /**
     * Creates one validator per new phone on each call. The value lambda reads the model when
     * validation runs, so it always checks the current text.
     */
    private fun buildValidators() {
        validators.clear()
        val context = App.appContext
        // Verify the phone numbers are valid
        newPhones.forEach { phone ->
            validators.add(
                StringPairValidator(
                    true,
                    { toPhoneValue(phone) },
                    { validator, isValid ->
                        validatePhoneInput(phone, context, validator, isValid)
                    }
                )
            )
        }
    }

    private fun toPhoneValue(phone: PharmacyProfilePhonesUIModel): StringPair {
        return StringPair(phone.phoneNumber)
    }

    /**
     * Three outcomes: a valid number clears the error, a missing number gets the "required"
     * message, and any other failure gets the format message. An event is posted even for valid
     * phones so the view can clear an earlier error.
     */
    private fun validatePhoneInput(
        phone: PharmacyProfilePhonesUIModel,
        context: Context,
        validator: StringPairValidator,
        isValid: Boolean
    ) {
        if (isValid) {
            phone.phoneNumberError = ""
        } else if (!validator.isPresent) {
            phone.phoneNumberError = context.getString(R.string.error_phone_number_required)
        } else {
            phone.phoneNumberError =
                context.getString(R.string.notification_sms_add_invalid_format_phone_number)
        }
        viewState.phoneErrorEvent.postValue(Event(phone))
    }

    private fun fetchPatientLink(patientLink: PatientLink) {
        viewState.busy.value = true
        profileJob.cancel()
        // Clears pending state before loading. If either async call throws, the launched job fails
        // and the ProfileLoad handler runs.
        profileJob = launch(createErrorHandler(LoadAction.ProfileLoad)) {
            // Load profiles and patient link details in parallel
            val profileDataResult = async {
                val params = FetchOptions(false)
                val profiles = getProfilePatientLinkDetails.loadProfileLinks(params)
                // Keeps only profiles that support changing phones and match this patient link.
                profiles.filter { it.anySupportsChangePhone() }
                    .filter { ProfileMatcher.matchesPatientLink(it.profile, patientLink) }
                    .map { FlaggedValue<ProfileWithLinks>(it, true) }
            }

            val patientLinkDetailsDeferred = async {
                val request = PatientLinkFetchRequest(patientLink, true)
                // Asks for the patient record, which bindLoadedData requires.
                request.patient = true
                getPatientLinkDetails.fetchPatientData(request)
            }

            val profileData = profileDataResult.await()
            val patientLinkDetails = patientLinkDetailsDeferred.await()

            bindLoadedData(profileData, patientLinkDetails)
        }
    }

    /**
     * Every link gets the same request list: all pending deletions followed by one Add for each
     * new phone. Any thrown error is wrapped in the result instead of being rethrown, so one
     * failing link is recorded as an error result.
     */
    private suspend fun updateProfilePhones(
        profile: SharedProfile,
        link: PatientBundle
    ): UpdateProfileData {
        // Queue the new phones before sending the update
        val phoneRequests = adtPhoneRequests + buildAdtAddRequests()
        val updateProfileData = UpdateProfileData().apply {
            this@apply.profile = profile
            store = link.store
            response = try {
                val result =
                    updatePatientPhones.updatePhones(link.patientLink.patientId, phoneRequests)
                ResultWrapper(result)
            } catch (e: Throwable) {
                ResultWrapper<PatientUpdateResponse>(e)
            }
        }
        return updateProfileData
    }

    /**
     * ProfileLoad failures show a generic error and close the screen. SaveAction failures show the
     * error's message and keep the screen open.
     */
    private fun createErrorHandler(action: LoadAction): CoroutineExceptionHandler {
        return createExceptionHandler { _, e ->
            Timber.e(e)
            viewState.busy.value = false

            when (action) {
                LoadAction.ProfileLoad -> {
                    viewState.errorStringRes.value = R.string.common_error_occurred
                    navigator?.onClose()
                }

                LoadAction.SaveAction -> {
                    viewState.errorMessage.value = e.getUserFriendlyMessage()
                }
            }
        }
    }

    /**
     * Runs the updates one profile at a time, and the links within each profile concurrently.
     */
    private fun submitChanges() {
        viewState.busy.value = true
        linkJob.cancel()
        linkJob = launch(createErrorHandler(LoadAction.SaveAction)) {
            val resultResponse = mutableListOf<UpdateProfileData>()

            // Update every patient link of the selected profiles for this phone change
            selectedProfiles.forEach { profile ->
                // Get all linked patients for this profile
                val linkedPatients =
                    profile.activeLinks.filter { it.patientLink.supportsChangePhone }

                // Filter to only the currently loaded patient if specified
                val targetPatients = linkedPatients.filter { link ->
                    currentLink?.let { current ->
                        link.patientLink.patientId.equals(
                            current.patientLink.patientId,
                            true
                        )
                    } ?: true
                }

                val result = AsyncMapper.mapConcurrently(targetPatients) { link ->
                    updateProfilePhones(profile.profile, link)
                }

                resultResponse.addAll(result)
            }

            viewState.busy.value = false

            // Any successful link counts as success, even if others failed. For example, one
            // failure plus one success calls onSaveSuccess. The error branch shows the first
            // failure's message. The last branch covers an empty result list, which happens when
            // no link matched.
            when {
                resultResponse.isNotEmpty() && resultResponse.any { !it.response.isError() } -> {
                    navigator?.onSaveSuccess()
                }

                resultResponse.firstOrNull { it.response.isError() } != null -> {
                    viewState.errorMessage.value =
                        resultResponse.first { it.response.isError() }.response.error.getUserFriendlyMessage()
                }

                else -> {
                    viewState.errorMessage.value =
                        App.appContext.getString(R.string.common_error_occurred)
                }
            }
        }
    }

    /**
     * Returns false before the first save attempt. A failing validator always makes the result
     * false, but it sets hasBlockingErrors only when it is applicable.
     */
    private fun validateAll(): Boolean {
        if (hasSubmitAttempted) {
            buildValidators()
            var anyError = false
            hasBlockingErrors = false
            validators.forEach { validator ->
                if (!validator.validate()) {
                    anyError = true
                    if (validator.isApplicable()) {
                        hasBlockingErrors = true
                    }
                }
            }
            // Stops a save that would leave no phone. Example: 2 existing phones, 2 Delete
            // requests and no new phones gives an error.
            if (adtPhoneRequests.size == phoneModels.size && newPhones.isEmpty()) {
                anyError = true
                viewState.errorMessage.value =
                    App.appContext.getString(R.string.common_one_phone_must_be_specified)
            }

            return !anyError
        }
        return false
    }

    /**
     * Save is enabled when a deletion is pending or any new phone has text. validateAll runs only
     * when save is enabled, and its result does not change the enabled state.
     */
    private fun updateSaveEnabled() {
        var enabled = adtPhoneRequests.isNotEmpty()
        if (!enabled) {
            enabled =
                newPhones.isNotEmpty() && newPhones.any { it.phoneNumber.isNotEmpty() }
        }

        if (enabled) validateAll()

        viewState.saveEnabled.value = enabled
    }

    /**
     * Adds a blank model for the user to fill in. Any shown error is cleared first.
     */
    override fun addNewPhone() {
        viewState.errorMessage.value = null

        // Add an empty phone item to prompt user to add new number
        val phone = PharmacyProfilePhonesUIModel()
        newPhones.add(phone)
        viewState.newPhones.value = newPhones
    }

    /**
     * The deleted phone stays in phoneModels. Only a Delete request is queued, with the number
     * formatted as E.164.
     */
    override fun deletePhone(model: PharmacyProfilePhonesUIModel) {
        val phone = AdtPhone(
            patPhoneId = model.id,
            action = "Delete",
            phone = TextFormatUtils.formatE164Phone(model.phoneNumber),
            phoneType = model.type.toLegacyTypeName(),
            phoneTypeSpecified = true,
            phoneSpecified = true
        )
        adtPhoneRequests.add(phone)
        updateSaveEnabled()
    }

    /**
     * Pending edits belong to the previous link, so they are dropped before the new load.
     */
    override fun onPatientLinked(patientLink: PatientLink) {
        // Reset pending changes
        adtPhoneRequests.clear()
        newPhones.clear()

        fetchPatientLink(patientLink)
    }

    /**
     * Removes the first entry equal to the model, then republishes the list and recomputes the
     * save state.
     */
    override fun removeNewPhone(model: PharmacyProfilePhonesUIModel) {
        newPhones.remove(model)

        viewState.newPhones.value = newPhones
        updateSaveEnabled()
    }

    /**
     * hasSubmitAttempted must be set before validateAll, or validateAll returns false and nothing
     * is saved.
     */
    override fun save() {
        hasSubmitAttempted = true
        if (!validateAll()) {
            return
        }

        // Blocking errors stop the save
        val context = App.appContext
        if (!hasBlockingErrors) {
            submitChanges()
        } else {
            viewState.errorMessage.value =
                context.getString(R.string.common_complete_required_fields)
        }
    }

    /**
     * Clears the loading flag when a view attaches.
     */
    override fun onTakeView(v: UpdatePharmacyProfilePhonesContract.UpdatePharmacyProfilePhonesView) {
        viewState.loading.value = false
    }

    override fun onDropView() {
    }

    /**
     * The model argument is not used. Only the save state is recomputed, which also re-validates
     * after a save attempt.
     */
    override fun updatePhone(model: PharmacyProfilePhonesUIModel?) {
        updateSaveEnabled()
    }

    /**
     * Chooses how createErrorHandler reacts to a failure.
     */
    private sealed class LoadAction {
        object ProfileLoad : LoadAction()
        object SaveAction : LoadAction()
    }
}
