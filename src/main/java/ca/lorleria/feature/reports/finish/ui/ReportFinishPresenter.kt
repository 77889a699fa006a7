/*
 * On continue, the presenter calls onReportFinished on the attached navigator, and the safe call
 * does nothing when no navigator is attached. Taking or dropping the view needs no work.
 */
package ca.lorleria.feature.reports.finish.ui

import ca.lorleria.feature.reports.finish.ui.ReportFinishContract.ReportFinishPresenterBase
import ca.lorleria.feature.reports.finish.ui.ReportFinishContract.ReportFinishView
import javax.inject.Inject

class ReportFinishPresenter @Inject constructor(): ReportFinishPresenterBase() {

    override fun onContinue() {
        getNavigator()?.onReportFinished()
    }

    override fun onDropView() {
        // no-op
    }

    override fun onTakeView(v: ReportFinishView) {
        // no-op
    }
}
