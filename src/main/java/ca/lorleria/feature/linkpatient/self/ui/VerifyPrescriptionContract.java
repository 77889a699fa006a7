/*
 * Defines the contract between the prescription-verification screen and its presenter: the view
 * methods the presenter may call and the presenter operations the fragment calls. DeleteAction
 * arrives in the fragment arguments and decides whether the delete link is shown.
 */
package ca.lorleria.feature.linkpatient.self.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.Store;

import app.result.SharedProfile;
import app.security.SecurityQuiz;

import java.util.List;

public interface VerifyPrescriptionContract {
    /**
     * NONE hides the delete link in VerifyPrescriptionFragment; any other value shows it.
     */
    enum DeleteAction {
        NONE,
        FINISH_WITH_RESULT_CODE,
    }

    interface VerifyPrescriptionView extends ItemCallback<VerifyPrescriptionPresenter> {

        void showLoading(boolean enabled);

        void showStores(@NonNull SharedProfile profile, @NonNull List<Store> stores);

        void showStore(@NonNull Store store);

        void showRxNumberError(@Nullable String s);

        void onPrescriptionVerified(@NonNull String storeId, int rxNumber, SecurityQuiz quizData);

        void finishWithResult(int result);

        void clearRxError();

    }

    /**
     * Its abstract methods are package-private, so only classes in this package can implement or
     * call them.
     */
    abstract class VerifyPrescriptionPresenter extends BasePresenter<VerifyPrescriptionView> {

        abstract void verifyRxNumber(@NonNull String storeId, int rxNumber, @Nullable String dependentId);

        abstract void loadStores(@Nullable String dependentId, @NonNull List<String> storeIds);

        abstract void deleteLink();
    }
}
