/*
 * Pairs the report-type view's callbacks, which cover showing reports, loading state and opening
 * patient linking, with a presenter that adds nothing beyond BasePresenter's view attachment.
 */
package ca.lorleria.feature.reports.type.ui;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;

public interface ReportTypeContract {

    interface ReportTypeView extends ItemCallback<ReportTypePresenter> {

        void showReports();

        void showLoading();

        void openLinkPatient(String dependentID);

        void clear();

        void hideLoading();
    }

    abstract class ReportTypePresenter extends BasePresenter<ReportTypeView> {

    }
}
