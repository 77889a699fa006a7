/*
 * Builds the report list shown on the screen from the profile links that
 * GetProfilePatientLinkDetailsUseCase returns. loadReports puts each link into a
 * ProfileReportGroup and flattens the active ones into ReportDetailsData2 rows. Delete and
 * regenerate each run their use cases on their own job and then reload with refresh forced. Every
 * coroutine shares exceptionHandler, which logs the error, clears isLoading and posts a
 * user-friendly message. openItem sends the navigator to the right screen based on which of
 * report, consent or document the row carries.
 */
package ca.lorleria.feature.reports.list.ui

import app.order.PatientBundle
import app.result.SharedProfile
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.feature.reports.list.ui.ReportListContract.ReportListHost
import ca.lorleria.feature.reports.list.ui.ReportListContract.ReportListPresenter
import ca.lorleria.network.api.data.PatientConsent
import ca.lorleria.network.api.data.PatientDocument
import ca.lorleria.network.api.data.ReportItem
import ca.lorleria.usecase.CreateReportUseCase
import ca.lorleria.usecase.GetPatientDocumentUrlUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase.FetchOptions
import ca.lorleria.usecase.ReportDeleter
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.Event
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class ReportListPresenterImpl
    @Inject
    constructor(
        private val getProfilePatientLinkDetails: GetProfilePatientLinkDetailsUseCase,
        private val createNewReport: CreateReportUseCase,
        private val deleteReport: ReportDeleter,
        private val getApiPatientDocumentUrl: GetPatientDocumentUrlUseCase,
    ) : ReportListPresenter() {
        // Single source of UI state; every method changes it through update and copy, so fields
        // that a call does not name keep their values.
        private val state = MutableStateFlow(UiState())
        // Each job starts as an idle child of parentJob, so the first cancel does nothing; every
        // later launch replaces it, so a new call of the same kind cancels the one still in
        // flight.
        private var loadJob: Job = Job(parentJob)
        private var deleteJob: Job = Job(parentJob)
        private var createJob: Job = Job(parentJob)

        // Handles failures from all three job kinds; because it clears isLoading, a failed load,
        // delete or regenerate does not leave the spinner showing.
        private val exceptionHandler =
            CoroutineErrors.createExceptionHandler { _, throwable ->
                val errorMessage = ErrorMessages.getUserFriendlyMessage(throwable)
                Timber.e(throwable)
                mutableState.update { it: UiState ->
                    it.copy(
                        isLoading = false,
                        showErrorMessage = Event(errorMessage),
                    )
                }
            }

        // Always returns the same instance, so getState in the base class always views state.
        override val mutableState: MutableStateFlow<UiState>
            get() = state

        // Nothing is released when the view drops, and running jobs are not cancelled here.
        override fun onDropView() = Unit

        // forceGet maps to refresh. The first load after a view attaches passes false, while
        // refresh and the reloads after delete or regenerate pass true.
        private fun loadReports(forceGet: Boolean) {
            mutableState.update { it.copy(isLoading = true) }
            // Cancelling the previous load means only the latest one reaches the final
            // documentList write.
            loadJob.cancel()
            loadJob =
                launch(exceptionHandler) {
                    // A first load prefers cached data, and a forced load asks for a refresh;
                    // documents are requested only when isChangeAddressesEnabled is true, and
                    // consents only when isPseudoEnabled is true.
                    val profiles =
                        getProfilePatientLinkDetails.loadProfileLinks(
                            FetchOptions(isPreferCache = !forceGet).apply {
                                includePatient = true
                                includePatientDocuments = ApiEndpoints.getInstance().isChangeAddressesEnabled()
                                includeReports = true
                                includeConsents = ApiEndpoints.getInstance().isPseudoEnabled()
                                this.refresh = forceGet
                            },
                        )
                    // Store IDs are gathered from every link, active or inactive, so
                    // isMultiPharmacyFlag counts distinct stores across all links; for example, an
                    // active link at store A plus an inactive one at store B gives size 2 and
                    // true.
                    val pharmacies = mutableSetOf<String>()
                    val allLinks =
                        profiles.flatMap { values ->

                            if (values.patientLinks.isEmpty()) {
                                // A profile with no links still yields one group with a null
                                // entry; it adds no rows and does not turn on the new-report
                                // button.
                                listOf(
                                    ProfileReportGroup(
                                        values.profile,
                                        null,
                                        listOf(),
                                        listOf(),
                                        listOf(),
                                    ),
                                )
                            } else {
                                values.patientLinks.map { profilePatLink ->
                                    pharmacies.add(profilePatLink.store.storeId)
                                    // An inactive link becomes a null-entry group, but its store
                                    // ID has already been counted above.
                                    if (profilePatLink.patientLink.isActive) {
                                        ProfileReportGroup(
                                            values.profile,
                                            profilePatLink,
                                            profilePatLink.patientDocuments,
                                            profilePatLink.reports.filterNotNull(),
                                            profilePatLink.consents,
                                        )
                                    } else {
                                        ProfileReportGroup(
                                            values.profile,
                                            null,
                                            listOf(),
                                            listOf(),
                                            listOf(),
                                        )
                                    }
                                }
                            }
                        }

                    // The button is active when at least one active link exists; the next update
                    // keeps this value because copy preserves it.
                    mutableState.update {
                        it.copy(
                            isLoading = false,
                            isButtonActive = allLinks.mapNotNull { it.entry }.isNotEmpty(),
                        )
                    }

                    // Only stores of active links are checked, so an offline store behind an
                    // inactive link does not raise the banner.
                    mutableState.update {
                        it.copy(
                            isLoading = false,
                            showPharmacyOffline =
                                allLinks
                                    .mapNotNull { it.entry?.store }
                                    .any { value -> value.isOffline },
                        )
                    }

                    // Three separate passes order the rows as all reports, then all consents, then
                    // all documents, not per link; for example, link L1 with report r1 and consent
                    // c1 and link L2 with report r2 give r1, r2, c1.
                    val itemList = mutableListOf<ReportDetailsData2>()
                    allLinks
                        .filter { it.entry != null }
                        .forEach { data ->
                            val profilePatLink = data.entry!!
                            data.reportList.forEach { report ->
                                itemList.add(
                                    ReportDetailsData2(
                                        profileData = data.profile,
                                        reportItemData = report,
                                        linkDetails = profilePatLink,
                                        storeData = profilePatLink.store,
                                        isMultiProfileFlag = profiles.size > 1,
                                        isMultiPharmacyFlag = pharmacies.size > 1,
                                    ),
                                )
                            }
                        }
                    allLinks
                        .filter { it.entry != null }
                        .forEach { data ->
                            val profilePatLink = data.entry!!
                            data.patientConsentList.forEach { consent ->
                                itemList.add(
                                    ReportDetailsData2(
                                        profileData = data.profile,
                                        reportItemData = null,
                                        linkDetails = profilePatLink,
                                        storeData = profilePatLink.store,
                                        consentData = consent,
                                        isMultiProfileFlag = profiles.size > 1,
                                        isMultiPharmacyFlag = pharmacies.size > 1,
                                    ),
                                )
                            }
                        }
                    allLinks
                        .filter { it.entry != null }
                        .forEach { data ->
                            val profilePatLink = data.entry!!
                            data.patientDocumentList.forEach { document ->
                                itemList.add(
                                    ReportDetailsData2(
                                        profileData = data.profile,
                                        reportItemData = null,
                                        linkDetails = profilePatLink,
                                        storeData = profilePatLink.store,
                                        consentData = null,
                                        patientDocumentData = document,
                                        isMultiProfileFlag = profiles.size > 1,
                                        isMultiPharmacyFlag = pharmacies.size > 1,
                                    ),
                                )
                            }
                        }
                    // The list is replaced as a whole; if this job is cancelled before this point,
                    // the previous list stays.
                    mutableState.update { it.copy(isLoading = false, documentList = itemList) }
                }
        }

        override fun deleteReport(
            itemToDelete: ReportItem,
            patientId: String,
        ) {
            // Posting Event(null) clears the pending selection made by selectItem while the delete
            // runs.
            mutableState.update { it.copy(isLoading = true, itemToDelete = Event(null)) }
            deleteJob.cancel()
            deleteJob =
                launch(exceptionHandler) {
                    // The reload runs only after removeReport returns; if it throws, the handler
                    // shows the error and no reload happens.
                    deleteReport.removeReport(patientId, itemToDelete.reportId)
                    loadReports(true)
                }
        }

        override fun selectItem(item: ReportDetailsData2) {
            // The selection is wrapped in an Event in itemToDelete; deleteReport later resets it
            // to Event(null).
            mutableState.update { it.copy(itemToDelete = Event(item)) }
        }

        override fun openItem(item: ReportDetailsData2) {
            // A report takes priority over a consent, and a consent over a document; a row with
            // none of them does nothing, as does any call while navigator is null.
            val report = item.reportItemData
            val consent = item.consentData
            val patientDocument = item.patientDocumentData
            if (report != null) {
                navigator?.openDocument(report.url, report.reportName)
            } else if (consent != null) {
                // Uses linkDetails.patient with a non-null assertion, so a consent row whose link
                // has no patient throws NullPointerException here, outside any coroutine handler.
                navigator?.showConsent(
                    consent,
                    item.storeData,
                    item.linkDetails.patient!!,
                )
            } else if (patientDocument != null) {
                // The URL is built synchronously on the calling thread, not inside a job.
                val url =
                    getApiPatientDocumentUrl.getDocumentUrl(
                        item.linkDetails.patientId(),
                        patientDocument.patDocumentId,
                    )
                navigator?.openDocument(url, patientDocument.title)
            }
        }

        override fun onNewReport() {
            navigator?.navigateToNewReport()
        }

        override fun refresh() {
            loadReports(true)
        }

        override fun regenerateReport(data: ReportDetailsData2) {
            // Regeneration deletes the old report, creates a new one with the same type and
            // parameters on the same patient link, then reloads; if createReport throws, the
            // delete has already happened and the handler shows the error without reloading.
            mutableState.update { it.copy(isLoading = true) }
            this.createJob.cancel()
            this.createJob =
                launch(this.exceptionHandler) {
                    // Only report rows are valid here; a consent or document row makes this
                    // assertion throw inside the job, and the throw goes to exceptionHandler.
                    val reportItem = data.reportItemData!!
                    this@ReportListPresenterImpl.deleteReport.removeReport(
                        data.linkDetails.patientId(),
                        reportItem.reportId,
                    )
                    val patientLink = data.linkDetails.patientLink
                    val reportType = reportItem.reportType
                    val parameters = reportItem.parameters
                    this@ReportListPresenterImpl.createNewReport.createReport(
                        patientLink,
                        reportType,
                        parameters,
                    )
                    this@ReportListPresenterImpl.loadReports(true)
                }
        }

        override fun onTakeView(v: ReportListHost) {
            // The first load after attach prefers cached data; the passed host is not used here.
            loadReports(false)
        }

        // Inactive links are kept as a group with no entry and empty lists.
        private class ProfileReportGroup(
            val profile: SharedProfile,
            val entry: PatientBundle?,
            val patientDocumentList: List<PatientDocument>,
            val reportList: List<ReportItem>,
            val patientConsentList: List<PatientConsent>,
        )
    }
