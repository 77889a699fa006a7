/*
 * Immutable state for a report list screen: loading flag, documents, pending deletion and error
 * events, and button and offline flags.
 */
package ca.lorleria.feature.reports.list.ui

import ca.lorleria.util.Event

/**
 * Defaults give an idle screen: not loading, empty list, null events, button active, offline
 * notice hidden.
 */
data class UiState(
    val isLoading: Boolean = false,
    val documentList: List<ReportDetailsData2> = listOf(),
    val itemToDelete: Event<ReportDetailsData2?> = Event(null),
    val showErrorMessage: Event<String?> = Event(null),
    val isButtonActive: Boolean = true,
    val showPharmacyOffline: Boolean = false
)
