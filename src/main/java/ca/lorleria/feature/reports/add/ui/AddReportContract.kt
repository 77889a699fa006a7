/*
 * Defines the add-report screen contract: a presenter owns a mutable GenerateDocumentUiState flow
 * and publishes it read-only, while concrete presenters implement store, report item, profile and
 * answer selection plus submit. The view only receives submit and back callbacks.
 */
package ca.lorleria.feature.reports.add.ui

import app.result.SharedProfile
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.network.api.data.ReportSchemaItem
import ca.lorleria.network.api.data.ReportSchemaParameter
import ca.lorleria.network.api.data.Store
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

interface AddReportContract {

    interface AddReportComponent : ItemCallback<AddReportPresenter>

    interface View2 {
        fun onSubmit()
        fun onBack()
    }

    abstract class AddReportPresenter : NavigatingPresenter<AddReportComponent, View2>() {
        protected abstract fun getMutableState(): MutableStateFlow<GenerateDocumentUiState>
        /**
         * Wraps the subclass's flow on each access, so collectors see its updates but cannot write
         * to it.
         */
        val uiState: StateFlow<GenerateDocumentUiState>
            get() = getMutableState().asStateFlow()

        abstract fun selectStore(store: Store?)
        abstract fun selectReportItem(reportSchemaItem: ReportSchemaItem?)
        /**
         * Nullable answer values are passed straight through.
         */
        abstract fun onAnswerChanged(
            schemaParameter: ReportSchemaParameter,
            answerValue: String?
        )

        abstract fun submit()
        abstract fun selectProfile(profile: SharedProfile?)
    }
}
