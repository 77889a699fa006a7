/*
 * Pairs the refill detail screen's view and presenter. The presenter is tied to the view type
 * through BasePresenter, and the view to the presenter type through ItemCallback.
 */
package ca.lorleria.feature.refill.history.detail.ui;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.RxDetail;

import app.order.RxRecord;

public interface RefillDetailContract {

    interface RefillDetailView extends ItemCallback<RefillDetailPresenter> {

        void showRefillDetail(RxRecord workflowItem, Patient patient);

        void showLoading(boolean loading);

        void showError();

        void hideMarkAsComplete();
    }

    abstract class RefillDetailPresenter extends BasePresenter<RefillDetailContract.RefillDetailView> {
        /**
         * These abstract methods are package-private, so concrete presenters must live in this
         * package.
         */
        abstract void loadRxDetail(RxDetail rxDetail);

        abstract void updateRxDetail(RxDetail rxDetail);

        abstract void markAsCompleted();

        abstract void refresh();
    }
}
