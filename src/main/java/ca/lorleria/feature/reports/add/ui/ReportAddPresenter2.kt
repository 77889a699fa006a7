/*
 * Drives the add-report screen as a presenter that keeps all screen data in one MutableStateFlow
 * of GenerateDocumentUiState and hands it out through getMutableState. On taking the view it loads
 * profiles with their patient links, plus the stores that accept report requests. The user then
 * picks a profile, then a store, which triggers a schema fetch for the selected patient link, then
 * a document type. Answers are collected in a separate parameters list, seeded from schema
 * defaults and sent by submit with the chosen report type. Each background load runs in its own
 * replaceable job, and failures from those jobs go through one exception handler.
 */
package ca.lorleria.feature.reports.add.ui

import app.result.SharedProfile
import ca.lorleria.network.api.data.ReportSchemaItem
import ca.lorleria.network.api.data.ReportSchemaParameter
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.messages.ReportParameter
import ca.lorleria.usecase.CreateReportUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.PatientReportsUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.Event
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.ProfileMatcher
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class ReportAddPresenter2 @Inject constructor(
    private val getReportSchemas: PatientReportsUseCase,
    private val createNewReport: CreateReportUseCase,
    private val getProfilePatientLinkDetails: GetProfilePatientLinkDetailsUseCase
): AddReportContract.AddReportPresenter() {
    @Inject
    lateinit var flavorUtil: FlavorUtil
    /**
     * Every handler below changes this only through update with copy, so fields a handler does not
     * name keep their current values.
     */
    private val mutableState = MutableStateFlow(GenerateDocumentUiState())

    /**
     * Each job starts as a child of job and is cancelled before being replaced, so a repeated call
     * stops the earlier coroutine before it can write stale results into the state.
     */
    private var profileJob: Job = Job(job)
    private var linkJob: Job = Job(job)
    private var submitJob: Job = Job(job)

    /**
     * Answers to send with the report, kept outside the UI state; onAnswerChanged keeps one entry
     * per parameter name, matched ignoring case.
     */
    private val parameters = arrayListOf<ReportParameter>()

    /**
     * Shared by the three launched jobs: an exception turns off loading, is logged, and posts a
     * one-shot Event with a user-facing message while returning the state context to Idle.
     */
    private val exceptionHandler = CoroutineErrors.createExceptionHandler { _, throwable ->
        val message = ErrorMessages.getUserFriendlyMessage(throwable)
        Timber.e(throwable)
        mutableState.update {
            it.copy(isLoading = false,showErrorMessage = Event(message),stateContext = AddReportState.Idle)
        }
    }

    override fun onTakeView(component: AddReportContract.AddReportComponent) {
        loadProfileOptions()
    }

    /**
     * Resets the answers for a newly chosen document type. Only parameters with a non-blank
     * default are pre-filled, so a schema with one real default and one blank default yields a
     * single entry, and a null item leaves the list empty.
     */
    private fun populateDefaultParameters(item: ReportSchemaItem?) {
        parameters.clear()
        item?.parameters?.forEach { parameter ->
            if (!parameter.defaultParameterValue.isNullOrBlank()) {
                parameters.add(ReportParameter(
                    parameterName = parameter.parameterName,
                    parameterValue = parameter.defaultParameterValue,
                    null
                ))
            }
        }
    }

    /**
     * Fetches fresh data with preferCache off and patients included, then builds three views of
     * it: profile to patient links, the profile list in map-key order, and profile to supporting
     * stores.
     */
    private fun loadProfileOptions() {
        mutableState.update { it.copy(isLoading = true) }
        profileJob.cancel()
        profileJob = launch(exceptionHandler) {
            val chainResults = getProfilePatientLinkDetails.loadProfileLinks(
                GetProfilePatientLinkDetailsUseCase.ChainItemRequest(
                    preferCache = false
                ).apply { includePatient = true }
            )

            // If two results carry equal profiles, associate keeps the links of the last one.
            val profilePatientLinkMap = chainResults.associate { item ->
                item.profile to item.patientLinks.map { it.patientLink }
            }

            val profileList = profilePatientLinkMap.keys.toList()

            val profileStoreMap = profileList.associateWith { profile ->
                getSupportingStores(profile, chainResults)
            }

            mutableState.update {
                it.copy(
                    isLoading = false,
                    profileList = profileList,
                    profileStoreMap = profileStoreMap,
                    profilePatientLinkMap = profilePatientLinkMap,
                    stateContext = AddReportState.Saved
                )
            }
        }
    }

    /**
     * Takes the first result whose profile ProfileMatcher treats as the same, then keeps stores
     * only from links that support requesting reports. With three links of which two support it,
     * two stores come back; with no matching profile the result is an empty list.
     */
    private fun getSupportingStores(
        sharedProfile: SharedProfile,
        chainResults: List<GetProfilePatientLinkDetailsUseCase.ChainItemResult>

    ): List<Store> {
        return chainResults
            .firstOrNull { ProfileMatcher.isSameProfile(sharedProfile, it.profile) }
            ?.patientLinks
            ?.filter { it.patientLink.supportsRequestReports }
            ?.map { it.store }
            ?.toList() ?: emptyList()
    }

    override fun onDropView() {
    }

    override fun selectReportItem(item: ReportSchemaItem?) {
        // Defaults are seeded before the choice is published, so a submit right after selection
        // already carries them.
        populateDefaultParameters(item)
        mutableState.update {
            it.copy(selectedDocumentType = item, stateContext = AddReportState.Empty)
        }
    }

    override fun onAnswerChanged(
        schemaParameter: ReportSchemaParameter,
        answerValue: String?
    ) {
        // Removing before adding makes a second answer replace the first instead of duplicating
        // it. A null answer therefore only clears the parameter, including any seeded default.
        parameters.removeIf { it.parameterName.equals(schemaParameter.parameterName, ignoreCase = true) }
        if (answerValue != null) {
            parameters.add(
                ReportParameter(
                    parameterName = schemaParameter.parameterName,
                    parameterValue = answerValue,
                    null
                )
            )
        }
    }

    private fun loadReportSchemas() {
        mutableState.update { it.copy(isLoading = true) }
        linkJob.cancel()
        linkJob = launch(exceptionHandler) {
            // The selection is read from the current state inside the coroutine; when no patient
            // link is found the job ends without writing schemas.
            val selection = mutableState.value.findSelectedPatientLink() ?: return@launch
            val schemas = getReportSchemas(selection)
            mutableState.update {
                it.copy(
                    isLoading = false,
                    documentTypeList = schemas,
                    showNoDocumentTypesAvailableWarning = schemas.isEmpty(),
                    stateContext = AddReportState.Submitting
                )
            }
        }
    }

    /**
     * An offline store clears the document types and shows a warning without recording the store
     * or fetching schemas. An online store is saved in state before loadReportSchemas runs, which
     * reads the selection back from that state. Null clears the store and everything chosen after
     * it.
     */
    override fun selectStore(store: Store?) {
        if (store != null) {
            if (store.isOffline) {
                mutableState.update {
                    it.copy(
                        documentTypeList = emptyList(),
                        showStoreOfflineWarning = true,
                        selectedDocumentType = null,
                        stateContext = AddReportState.Submitting,
                    )
                }
            } else {
                mutableState.update {
                    it.copy(
                        selectedStore = store,
                        documentTypeList = emptyList(),
                        showStoreOfflineWarning = false,
                        selectedDocumentType = null,
                        stateContext = AddReportState.Submitting,
                    )
                }
                loadReportSchemas()
            }
        } else {
            mutableState.update {
                it.copy(
                    documentTypeList = emptyList(),
                    selectedDocumentType = null,
                    selectedStore = null,
                    stateContext = AddReportState.Submitting,
                    showStoreOfflineWarning = false,
                )
            }
        }
    }

    /**
     * Changing profile clears the store and document type, which were chosen for the previous
     * profile. The unlinked-patient warning shows when registration is in progress, the profile is
     * inactive, or it cannot request reports.
     */
    override fun selectProfile(profile: SharedProfile?) {
        if (profile != null) {
            mutableState.update {
                it.copy(
                    selectedStore = null,
                    documentTypeList = emptyList(),
                    selectedProfile = profile,
                    selectedDocumentType = null,
                    stateContext = AddReportState.Failed,
                    showStoreOfflineWarning = false,
                    showUnlinkedPatientWarning = it.isProfileRegistrationInProgress(profile) || !it.isProfileActive(
                        profile
                    ) || !it.profileSupportsRequestReports(
                        profile
                    )
                )
            }
        } else {
            mutableState.update {
                it.copy(
                    selectedStore = null,
                    documentTypeList = emptyList(),
                    selectedProfile = null,
                    selectedDocumentType = null,
                    stateContext = AddReportState.Failed,
                    showStoreOfflineWarning = false,
                    showUnlinkedPatientWarning = false
                )
            }
        }
    }

    override fun submit() {
        mutableState.update { state ->
            state.copy(isLoading = true)
        }
        val uiState = this.uiState.value
        // Loading is switched on before validation, so a missing patient link or document type
        // must switch it back off before returning without a request.
        val selection = uiState.findSelectedPatientLink() ?: run {
            mutableState.update { it.copy(isLoading = false) }
            return
        }
        val selectionSchema = uiState.selectedDocumentType ?: run {
            mutableState.update { it.copy(isLoading = false) }
            return
        }
        submitJob.cancel()
        submitJob = launch(exceptionHandler) {
            // A schema without a reportType is sent with an empty string.
            val reportType = selectionSchema.reportType ?: ""
            createNewReport.createReport(selection, reportType, parameters)
            // Navigation happens only after createReport returns without throwing; a failure goes
            // to the exception handler instead.
            navigator?.onSubmit()
        }
    }

    override fun getMutableState(): MutableStateFlow<GenerateDocumentUiState> {
        return mutableState
    }
}
