/*
 * Presenter for editing a patient's allergies and medical conditions, which keeps a loaded copy of
 * the form and an edited copy, and submits only the differences between them. start launches two
 * concurrent fetches: the matching profiles and the patient bundle. handleProfileData then fills
 * both form copies through populateAllergiesAndConditions. Each edit callback changes newFormState
 * and ends in refreshFormState, which sets Next-button visibility and error flags. onNextClicked
 * validates both sections, then either navigates straight away or saves the diff and navigates on
 * the response. start must run before any edit or Next call, since the lateinit flow type, bundle
 * and patient are read there.
 */
package ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses

import app.order.PatientBundle
import ca.lorleria.App
import ca.lorleria.feature.common.ui.FlaggedValue
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.Allergy
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesErrorModel
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesModel
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.Condition
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.toAllergyList
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.toConditionList
import app.result.SharedProfile as ProfileIdentity
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientAllergy
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.PatientMedicalCondition
import ca.lorleria.usecase.FetchPatientDataUseCase
import ca.lorleria.usecase.FetchPatientDataUseCase.PatientLinkFetchRequest
import ca.lorleria.usecase.GetPatientUseCase
import ca.lorleria.usecase.PatientUpdateUseCase
import ca.lorleria.usecase.ProfileLinksUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase.ChainItemRequest
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase.ProfileWithLinks
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.ProfileMatcher
import ca.walmart.pharmacy.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class AllergiesAndDiagnosesPresenter @Inject constructor(
    private val getPatientLinkDetails: FetchPatientDataUseCase,
    private val getProfilePatientLinkDetails: ProfileLinksUseCase,
    private val updatePatientAllergiesAndConditions: PatientUpdateUseCase,
    private val getPatient: GetPatientUseCase,
) : AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter() {

    /**
     * Assigned only in handleProfileData; reading it before the load finishes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var patientLinkFilter: PatientBundle
    /**
     * Taken from the loaded bundle; its patientId is the target of the save request.
     */
    private lateinit var patient: Patient

    private lateinit var allergyAndDiagnosisFlowType: AllergyFlowType
    /**
     * Created as a child of the inherited job, so cancelling that parent also stops any load in
     * flight; it is cancelled and replaced on each load, so only the latest load reaches
     * handleProfileData.
     */
    private var patientLinkJob: Job = Job(job)
    /**
     * Same child-job scheme as the load job, so a second Next click cancels an unfinished save
     * before starting a new one.
     */
    private var updateJob: Job = Job(job)
    private var profileItems: List<ProfileWithLinks> = ArrayList()

    /**
     * Baseline as loaded from the server; the diff on submit and the Next-button check both
     * compare newFormState against it.
     */
    private val originalFormState = MedicalConditionsAndAllergiesUiModel()
    /**
     * Edited copy, filled with copy() of each loaded item so that setting action or id here leaves
     * the baseline's items untouched.
     */
    private val newFormState = MedicalConditionsAndAllergiesUiModel()
    /**
     * Stays false until the first Next click, so validation messages are hidden while the user is
     * still filling the form.
     */
    private var submitRequested = false

    /**
     * Chooses how a coroutine failure is surfaced: a fatal dialog for loading, an inline message
     * for saving.
     */
    private sealed class FlowTarget {
        object ErrorDialogTarget : FlowTarget()
        object InlineErrorTarget : FlowTarget()
    }

    override fun onTakeView(v: AllergiesAndDiagnosesContract.AllergiesAndDiagnosesView) {
        state.showNavigationHeader.value = false
        state.errorModel.value = AllergiesAndDiagnosesErrorModel()
    }

    override fun start(
        patientLink: PatientLink,
        allergyAndDiagnosisFlowType: AllergyFlowType,
    ) {
        loadProfileData(patientLink)
        this.allergyAndDiagnosisFlowType = allergyAndDiagnosisFlowType
    }

    /**
     * Matching is by description, ignoring case, so "peanuts" finds an existing "Peanuts" entry.
     * If that entry has id 7 and is marked "Delete", re-adding it clears the mark and gives the
     * new value id 7, with no duplicate added.
     */
    override fun onAllergyAdded(value: Allergy) {
        val existing = newFormState.allergiesAndConditionsAllergy.allergies.find {
            it.description.equals(value.description, ignoreCase = true)
        }
        if (existing == null) {
            newFormState.allergiesAndConditionsAllergy.allergies.add(value)
        } else {
            existing.action = null
            value.id = existing.id
        }
        refreshFormState()
    }

    /**
     * An entry with no id was never saved, so it is simply dropped. A saved entry is instead
     * marked "Delete" so the change set can send a deletion for it.
     */
    override fun onAllergyRemoved(value: Allergy) {
        if (value.id.isNullOrBlank()) {
            newFormState.allergiesAndConditionsAllergy.allergies.remove(value)
        } else {
            newFormState.allergiesAndConditionsAllergy.allergies.find {
                it.id == value.id
            }?.action = "Delete"
        }
        refreshFormState()
    }

    /**
     * Same re-add rule as allergies: a case-insensitive description match revives the existing
     * entry instead of appending a duplicate.
     */
    override fun onMedicalConditionAdded(value: Condition) {
        val existing = newFormState.allergiesAndConditionsDiagnoses.medicalConditions.find {
            it.description.equals(value.description, ignoreCase = true)
        }
        if (existing == null) {
            newFormState.allergiesAndConditionsDiagnoses.medicalConditions.add(value)
        } else {
            existing.action = null
            value.id = existing.id
        }
        refreshFormState()
    }

    /**
     * Unsaved conditions are dropped from the list, while saved ones are marked "Delete" for the
     * change set.
     */
    override fun onMedicalConditionRemoved(value: Condition) {
        if (value.id.isNullOrBlank()) {
            newFormState.allergiesAndConditionsDiagnoses.medicalConditions.remove(value)
        } else {
            newFormState.allergiesAndConditionsDiagnoses.medicalConditions.find {
                it.id == value.id
            }?.action = "Delete"
        }
        refreshFormState()
    }

    override fun setNoKnownAllergies(value: Boolean) {
        newFormState.allergiesAndConditionsAllergy.hasNoKnownAllergies = value
        refreshFormState()
    }

    override fun setNoKnownConditions(value: Boolean) {
        newFormState.allergiesAndConditionsDiagnoses.hasNoKnownConditions = value
        refreshFormState()
    }

    /**
     * Setting submitRequested first makes later refreshFormState calls keep showing validation
     * errors.
     */
    override fun onNextClicked() {
        submitRequested = true
        if (isConditionsChecked() && isAllergiesChecked()) {
            // In the deferred-leaflet flow an unchanged form needs no save, so the already loaded
            // bundle's link is used directly.
            if (allergyAndDiagnosisFlowType == AllergyFlowType.DEFERRED_LEAFLET && originalFormState == newFormState) {
                handlePatientLinkSelected(patientLinkFilter.patientLink)
            } else {
                saveAllergiesAndConditions(
                    content = AllergiesAndDiagnosesModel(
                        medicalConditions = newFormState.allergiesAndConditionsDiagnoses.changesFrom(
                            initial = originalFormState.allergiesAndConditionsDiagnoses
                        ),
                        allergies = newFormState.allergiesAndConditionsAllergy.computeChanges(
                            initial = originalFormState.allergiesAndConditionsAllergy
                        )
                    ),
                )
            }
        } else {
            // Only the section that fails validation gets its error message shown.
            setConditionsVisible(!isConditionsChecked())
            setAllergiesVisible(!isAllergiesChecked())
        }
    }

    override fun onDropView() {
        // Do nothing
    }

    /**
     * When errorModel is null, copy is skipped and the value stays null; onTakeView is what seeds
     * a non-null model.
     */
    private fun setAllergiesVisible(visibility: Boolean = false) {
        state.errorModel.value =
            state.errorModel.value?.copy(showAllergiesErrorMessage = visibility)
    }

    private fun setConditionsVisible(visibility: Boolean = false) {
        state.errorModel.value =
            state.errorModel.value?.copy(showDiagnosesErrorMessage = visibility)
    }

    /**
     * Next is shown when the form differs from the baseline, or always in the deferred-leaflet
     * flow. For example, in another flow, undoing every edit hides Next and also clears the error
     * messages, even after a submit attempt.
     */
    private fun refreshFormState() {
        val showNextButton =
            originalFormState != newFormState || (allergyAndDiagnosisFlowType == AllergyFlowType.DEFERRED_LEAFLET)
        state.showMedicalConditionAllergiesNextButton.value = showNextButton

        if (showNextButton && submitRequested) {
            setConditionsVisible(!isConditionsChecked())
            setAllergiesVisible(!isAllergiesChecked())
        } else {
            setConditionsVisible(false)
            setAllergiesVisible(false)
        }
    }

    /**
     * Either fetch failing fails this launch, so the dialog handler runs and clears the loading
     * flag.
     */
    private fun loadProfileData(patientLink: PatientLink) {
        state.isLoading.value = true
        patientLinkJob.cancel()
        patientLinkJob = launch(createErrorHandler(FlowTarget.ErrorDialogTarget)) {
            val defProfiles = async {
                // Keeps only profiles that support allergy changes and match the given link, each
                // flagged true.
                getProfilePatientLinkDetails.loadProfileLinks(ChainItemRequest(false))
                    .filter { it.anySupportsChangeAllergies() }
                    .filter { ProfileMatcher.matchesPatientLink(it.profile, patientLink) }
                    .map { FlaggedValue<ProfileWithLinks>(it, true) }
            }
            val defContent = async {
                getPatientLinkDetails.fetchPatientData(
                    PatientLinkFetchRequest(patientLink, true).apply { patient = true })
            }
            handleProfileData(ProfileSelection(defProfiles.await(), defContent.await()))
        }
    }

    private fun handleProfileData(content: ProfileSelection) {
        patientLinkFilter = content.patientLinkFilter
        profileItems = content.profileData.filter {
            it.flag
        }.map { it.value }
        // With a single profile and none flagged, that profile is used
        if (profileItems.isEmpty() && content.profileData.size == 1) {
            profileItems = listOf(content.profileData.first().value)
        }
        // The header and loading flags are switched before the patient is read, so a missing
        // patient still leaves them set.
        state.showNavigationHeader.value = true
        state.isLoading.value = false
        state.profileIdentities.value = profileItems.sortedProfileIdentities()
        // A null patient throws here. Because this runs inside the load coroutine, the exception
        // reaches the error-dialog handler.
        patient = patientLinkFilter.patient!!
        patient.let {
            populateAllergiesAndConditions(
                it.conditions,
                it.allergies,
                it.hasPendingAdtAllergiesRequest,
                it.hasPendingAdtMedicalConditionsRequest
            )
        }
    }

    private fun List<ProfileWithLinks>.sortedProfileIdentities(): List<ProfileIdentity> {
        val profileList = map { it.profile }
        return ProfileMatcher.sortProfileIdentities(profileList)
    }

    /**
     * No-known-condition and no-known-allergy entries are split off from the real items. Each of
     * those flags is true only when such an entry exists and carries an id. The lists are appended
     * to, not replaced, so a second load adds on top of earlier entries.
     */
    private fun populateAllergiesAndConditions(patConditions: List<PatientMedicalCondition>,
                                               patAllergies: List<PatientAllergy>,
                                               hasPendingAllergies: Boolean,
                                               hasPendingMedicalConditions: Boolean,) {
        val conditions = patConditions
            .filter { !it.isNoKnownCondition }
            .map {
                Condition(
                    id = it.id,
                    description = it.text ?: "",
                    isNoKnownCondition = false,
                )
            }

        val noKnownConditions = patConditions.firstOrNull { it.isNoKnownCondition }
        originalFormState.allergiesAndConditionsDiagnoses.hasNoKnownConditions =
            noKnownConditions?.id != null
        originalFormState.allergiesAndConditionsDiagnoses.noKnownConditionId =
            noKnownConditions?.id
        originalFormState.allergiesAndConditionsDiagnoses.medicalConditions.addAll(conditions)

        newFormState.allergiesAndConditionsDiagnoses.hasNoKnownConditions =
            noKnownConditions?.id != null
        newFormState.allergiesAndConditionsDiagnoses.noKnownConditionId =
            noKnownConditions?.id
        newFormState.allergiesAndConditionsDiagnoses.medicalConditions.addAll(conditions.map { it.copy() })
        state.updatedMedicalConditions.value = newFormState.allergiesAndConditionsDiagnoses

        val allergies = patAllergies
            .filter { !it.isNoKnownAllergy }
            .map {
                Allergy(
                    id = it.id,
                    description = it.text ?: "",
                    isNoKnownAllergy = false,
                )
            }

        val noKnownAllergies = patAllergies.firstOrNull { it.isNoKnownAllergy }
        originalFormState.allergiesAndConditionsAllergy.hasNoKnownAllergies =
            noKnownAllergies?.id != null
        originalFormState.allergiesAndConditionsAllergy.noKnownAllergyId =
            noKnownAllergies?.id
        originalFormState.allergiesAndConditionsAllergy.allergies.addAll(allergies)

        newFormState.allergiesAndConditionsAllergy.hasNoKnownAllergies =
            noKnownAllergies?.id != null
        newFormState.allergiesAndConditionsAllergy.noKnownAllergyId =
            noKnownAllergies?.id
        newFormState.allergiesAndConditionsAllergy.allergies.addAll(allergies.map { it.copy() })
        state.updatedPatientAllergies.value = newFormState.allergiesAndConditionsAllergy

        // Marks the data as coming from ADT when either section has a pending ADT request.
        state.isLoadedFromADT.value = hasPendingAllergies || hasPendingMedicalConditions

        // The summary appears only in the deferred-leaflet flow, and only when something is on
        // record. A stored no-known flag alone counts as on record.
        state.showAllergiesAndDiagnoses.value =
            (noKnownAllergies?.id != null || allergies.isNotEmpty() || noKnownConditions?.id != null || conditions.isNotEmpty())
                    && (allergyAndDiagnosisFlowType == AllergyFlowType.DEFERRED_LEAFLET)
        refreshFormState()
    }

    /**
     * Destination depends on the flow type. Consultation refetches the patient by link and returns
     * it. Deferred leaflet hands back the loaded bundle. Any other flow goes to the profile
     * success screen.
     */
    private fun handlePatientLinkSelected(patientLink: PatientLink) {
        when {
            allergyAndDiagnosisFlowType == AllergyFlowType.CONSULTATION_ACTIVITY -> {
                launch {
                    val patient = getPatient.fetchPatientByLink(patientLink, false)
                    navigator?.returnPatient(patient)
                }
            }

            allergyAndDiagnosisFlowType == AllergyFlowType.DEFERRED_LEAFLET -> {
                navigator?.onPatientLinkExtendedLoaded(patientLinkFilter)
            }

            else -> {
                navigator?.navigateToProfileSuccess()
            }
        }
    }

    /**
     * The loading flag is cleared here on success, and by the inline error handler on failure.
     */
    private fun saveAllergiesAndConditions(content: AllergiesAndDiagnosesModel) {
        state.isLoading.value = true
        updateJob.cancel()
        updateJob = launch(createErrorHandler(FlowTarget.InlineErrorTarget)) {
            // Sends only the changes computed in onNextClicked, converted to the API list types,
            // and navigates using the link returned by the update.
            val response = updatePatientAllergiesAndConditions.updatePatient(
                patientId = patient.patientId,
                allergies = content.allergies.toAllergyList(),
                conditions = content.medicalConditions.toConditionList()
            )
            state.isLoading.value = false
            handlePatientLinkSelected(response.patientLink)
        }
    }

    private fun isAllergiesChecked(): Boolean = newFormState.allergiesAndConditionsAllergy.isValid()

    private fun isConditionsChecked(): Boolean =
        newFormState.allergiesAndConditionsDiagnoses.isValid()


    /**
     * Both targets log the error and stop the loading indicator. Load failures then end the
     * screen, while save failures show a readable message inline so the user can retry.
     */
    private fun createErrorHandler(targetData: FlowTarget) =
        CoroutineErrors.createExceptionHandler { _, e ->
            Timber.e(e)
            state.isLoading.value = false
            when (targetData) {
                is FlowTarget.ErrorDialogTarget -> {
                    showError(e)
                }

                is FlowTarget.InlineErrorTarget -> {
                    state.errorMessage.value = ErrorMessages.getUserFriendlyMessage(e)
                }
            }

        }

    /**
     * Sets a generic fatal message and asks the navigator to finish, instead of leaving the user
     * on a screen with no data.
     */
    private fun showError(e: Throwable) {
        Timber.e(e)
        state.fatalErrorMessage.value = App.instance.getString(R.string.common_error_occurred)
        navigator?.onDone()
    }

    /**
     * Carries the two concurrent fetch results into handleProfileData as one value.
     */
    private class ProfileSelection(
        var profileData: List<FlaggedValue<ProfileWithLinks>>,
        var patientLinkFilter: PatientBundle,
    )
}
