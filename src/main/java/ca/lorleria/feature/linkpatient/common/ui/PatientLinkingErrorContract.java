/*
 * Pairs a linking error view with its presenter. The view can show loading, show an error message
 * and signal completion. The presenter's one action, handlePatientLink, requires a non-null
 * PatientLink. PatientLinkingErrorFragment implements the view.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import androidx.annotation.NonNull;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.PatientLink;

/**
 * Contract between view and presenter.
 */
public interface PatientLinkingErrorContract {

    interface PatientLinkingErrorView extends ItemCallback<PatientLinkingErrorPresenter> {
        void setLoading(boolean loading);

        void showError(String errorMessage);

        void onDone();
    }

    abstract class PatientLinkingErrorPresenter extends BasePresenter<PatientLinkingErrorView> {
        /**
         * The fragment calls this only after the user confirms deletion, and it offers deletion
         * only when a PatientLink came in its arguments; that is how the non-null requirement is
         * kept.
         */
        abstract void handlePatientLink(@NonNull PatientLink patientLink);
    }
}
