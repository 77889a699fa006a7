/*
 * When a view is present at attach time, tells it to show reports; holds no state.
 */
package ca.lorleria.feature.reports.type.ui

import javax.inject.Inject

class ReportTypePresenter @Inject constructor() : ReportTypeContract.ReportTypePresenter() {

    override fun attachView(view: ReportTypeContract.ReportTypeView) {
        if(!hasView()) return
        this.view.showReports()
    }

    override fun onDropView() {}
}
