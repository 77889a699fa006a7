/*
 * Pairs the view and the presenter of the prescription-number screen: the presenter takes store
 * selection, continue and change-pharmacy events, and drives the view through rx number display,
 * store display, the submit label and the pharmacy map.
 */
package ca.lorleria.feature.refill.rx.rxnum;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.refill.rx.manualentry.ManualEntryRefiller;
import ca.lorleria.network.api.data.Store;

public interface RxNumberContract {


    interface View extends ItemCallback<Presenter>, ManualEntryRefiller.View {
        void openPharmacyMap();

        void showRxNumber(int rxNum);

        void setSubmitLabel(boolean hasStore);

        void showStore(Store store);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void onStoreSelected(String storeId);

        abstract void onContinue();

        abstract void onChangePharmacyRequested();

    }
}
