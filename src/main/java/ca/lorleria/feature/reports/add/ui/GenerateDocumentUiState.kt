/*
 * Immutable screen state for generating a document, holding the loaded profiles with their stores
 * and patient links, the available document types, the current selections and the warning and
 * error flags. The helpers look up the per-profile maps by the selected or given profile, so a
 * selection that is not a key in those maps yields empty, false or null results.
 */
package ca.lorleria.feature.reports.add.ui

import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.ReportSchemaItem
import ca.lorleria.network.api.data.ReportSchemaParameter
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.Event
import app.result.SharedProfile

data class GenerateDocumentUiState(
    val isLoading: Boolean = false,
    val profileList: List<SharedProfile> = emptyList(),
    val profileStoreMap: Map<SharedProfile, List<Store>> = emptyMap(),
    val documentTypeList: List<ReportSchemaItem> = emptyList(),
    val profilePatientLinkMap: Map<SharedProfile, List<PatientLink>> = emptyMap(),
    val selectedProfile: SharedProfile? = null,
    val selectedStore: Store? = null,
    val selectedDocumentType: ReportSchemaItem? = null,
    val dateRangeParam: Map<ReportSchemaParameter, ReportDateRange> = emptyMap(),
    val showStoreOfflineWarning: Boolean = false,
    val showErrorMessage: Event<String?> = Event(null),
    val showNoDocumentTypesAvailableWarning: Boolean = false,
    val showUnlinkedPatientWarning: Boolean = false,
    val stateContext: AddReportState = AddReportState.Idle,
) {
    // Convenience helpers
    val storesForSelectedProfile: List<Store>
        get() = profileStoreMap[selectedProfile] ?: emptyList()

    /**
     * Looks only at the profile's first patient link; an unknown profile or an empty link list
     * gives false.
     */
    fun isProfileActive(profile: SharedProfile): Boolean =
        profilePatientLinkMap[profile]?.firstOrNull()?.isActive ?: false

    fun isProfileRegistrationInProgress(profile: SharedProfile): Boolean =
        profilePatientLinkMap[profile]?.firstOrNull()?.isRegistrationInProgress ?: false

    fun profileSupportsRequestReports(profile: SharedProfile): Boolean =
        profilePatientLinkMap[profile]?.firstOrNull()?.supportsRequestReports ?: false

    /**
     * Returns null when no store is selected or the selected profile has no link list; store ids
     * match ignoring case, so "ab1" matches "AB1".
     */
    fun findSelectedPatientLink(): PatientLink? {
        val store = selectedStore ?: return null
        val patientLinks = profilePatientLinkMap[selectedProfile] ?: return null
        return patientLinks.firstOrNull { it.storeId.equals(store.storeId, true) }
    }

    /**
     * The date range map is not checked here.
     */
    fun isSelectionComplete(): Boolean =
        selectedProfile != null && selectedStore != null && selectedDocumentType != null
}
