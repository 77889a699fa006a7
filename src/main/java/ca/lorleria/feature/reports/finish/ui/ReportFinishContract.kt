package ca.lorleria.feature.reports.finish.ui

import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter

interface ReportFinishContract {
    /**
     * Represents a view that displays the final report page.
     */
    interface ReportFinishView : ItemCallback<ReportFinishPresenterBase?>

    /**
     * Performs navigation for the final report page
     */
    interface ReportFinishNavigator {
        /**
         * Called when the user leaves the final page; the activity returns RESULT_OK and finishes.
         */
        fun onReportFinished()
    }

    /**
     * Controls the [ReportFinishView] and performs navigation with the [ReportFinishNavigator]
     */
    abstract class ReportFinishPresenterBase : NavigatingPresenter<ReportFinishView, ReportFinishNavigator>() {
        /**
         * Implementations forward to the navigator, if one is attached.
         */
        abstract fun onContinue()
    }
}
