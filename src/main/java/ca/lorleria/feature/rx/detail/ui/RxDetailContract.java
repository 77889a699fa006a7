/*
 * Defines the contract between the prescription detail view and its presenter. The presenter
 * drives the view through loading, content, error, cart and education calls, and the view sends
 * user actions back through the presenter's abstract handlers. Both live in this package so the
 * view can be built against the presenter and the presenter against the view.
 */
package ca.lorleria.feature.rx.detail.ui;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.RxDetail;

public interface RxDetailContract
{
    /**
     * Through ItemCallback, typed to Presenter, the view is tied to this contract's presenter.
     */
    interface RxDetailView extends ItemCallback<Presenter>
    {
        void showEducation(PatientStoreRxDetailWrapper wrapper);

        void showRefillAlert();

        void showNotRefillable();

        void setEducationAvailable(boolean available);

        void showRxDetail(PatientStoreRxDetailWrapper wrapper);

        void setLoading(boolean loading);

        void showError(String errorMessage);
        void setInCart(boolean inCart);

        /**
         * Hides the detail content, for example when it cannot be shown.
         */
        void hideContent();

        void showCartCount(int cartCount);

        /**
         * Takes the original Rx number and the current custom label, if any, so the label screen
         * can show it.
         */
        void navigateToAddLabel(String rxName, int origRxNum, PatientLink patientLink,
                                String label);
    }

    /**
     * Abstract class, not interface, so it can extend BasePresenter; the handlers are
     * package-private, so implementations must live in this package.
     */
    abstract class Presenter extends BasePresenter<RxDetailView>
    {
        abstract void onEducationRequested(PatientStoreRxDetailWrapper patientStoreRxDetailWrapper);
        abstract void onRefillOptionsRequested(RxDetail rxDetail);
        /**
         * The fromSwipe flag tells the handler whether the change came from a swipe gesture rather
         * than another control.
         */
        abstract void onRefillOptionChanged(RxDetail rxDetail, boolean fromSwipe);

        abstract void onRefreshRequested();

        abstract void onAddToCart(PatientStoreRxDetailWrapper patientStoreRxDetailWrapper);
        abstract void onAddLabelClicked(RxDetail rxDetail);
        /**
         * Takes the whole wrapper rather than just the detail, so the handler also has the
         * patient, store and order data.
         */
        abstract void onRenewRequested(PatientStoreRxDetailWrapper patientStoreRxDetailWrapper);
        abstract void onRemoveFromCart(PatientStoreRxDetailWrapper patientStoreRxDetailWrapper);
    }
}
