/*
 * Defines the contract between the report list screen and its presenter. The view receives
 * navigation and display commands, and the presenter takes user actions and exposes a read-only
 * StateFlow of UiState backed by a MutableStateFlow that each subclass supplies. The host is the
 * ItemCallback type parameterised on the presenter.
 */
package ca.lorleria.feature.reports.list.ui

import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientConsent
import ca.lorleria.network.api.data.ReportItem
import ca.lorleria.network.api.data.Store
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object ReportListContract {
    interface ReportListView {
        fun navigateToNewReport()
        fun openDocument(
            url: String,
            title: String,
        )

        fun dismiss()
        fun showConsent(
            consent: PatientConsent,
            store: Store,
            patient: Patient,
        )
    }

    abstract class ReportListPresenter :
        NavigatingPresenter<ReportListHost, ReportListView>() {
        abstract fun deleteReport(
            itemToDelete: ReportItem,
            patientId: String,
        )

        /**
         * The property is read on every call, so a subclass must have mutableState ready before
         * any caller collects state.
         */
        fun getState(): StateFlow<UiState> = mutableState.asStateFlow()
        protected abstract val mutableState: MutableStateFlow<UiState>
        abstract fun selectItem(item: ReportDetailsData2)

        abstract fun openItem(item: ReportDetailsData2)
        abstract fun onNewReport()
        abstract fun refresh()
        abstract fun regenerateReport(data: ReportDetailsData2)
    }

    interface ReportListHost : ItemCallback<ReportListPresenter>
}
