/*
 * Defines the two sides of the document list screen. The view is driven by the presenter to show
 * reports, patient tabs, loading, empty and error states. The presenter is abstract, built on
 * BasePresenter over that view, and refreshes report details and status from a shared profile.
 */
package ca.lorleria.feature.reports.list.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.patient.tabs.ui.PatientTab;
import ca.lorleria.network.api.data.ReportDetailsData;

import java.util.List;

import app.result.SharedProfile;

public interface DocumentListContract {
    interface DocumentListView extends ItemCallback<DocumentListBasePresenter> {
        void showReports(List<ReportDetailsData> reports);
        void showPatientTabs(List<PatientTab> tabs);

        void showEmptyState();
        void hideProgress();
        void setLoadingVisible(boolean isVisible);
        void setEmptyVisible(boolean isVisible);

        void showErrorMessage(@NonNull String message);
    }

    abstract class DocumentListBasePresenter extends BasePresenter<DocumentListView> {
        /**
         * Both methods accept a null profile and leave its handling to the subclass. They are
         * package-private, so only a presenter in this package can implement them.
         */
        abstract void updateReportDetails(@Nullable SharedProfile profile);
        abstract void updateReportStatus(@Nullable SharedProfile profile);
    }
}
