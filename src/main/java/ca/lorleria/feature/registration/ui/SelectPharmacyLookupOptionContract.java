/*
 * Defines the three roles of the lookup option screen. The listener is implemented by the activity
 * and performs navigation, while the view is implemented by the fragment. The presenter receives
 * the fragment's button events and is tied to both types through NavigatingPresenter.
 */
package ca.lorleria.feature.registration.ui;

import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.common.ui.NavigatingPresenter;

public interface SelectPharmacyLookupOptionContract {
    interface SelectPharmacyLookupOptionListener {
        void openCameraOrRequestPermission();
        void onSearchSelected();

        void onManualEntrySelected();
    }

    interface SelectPharmacyLookupOptionView extends ItemCallback<SelectPharmacyLookupOptionPresenter> {
        void setProgressVisible(boolean isVisible);
    }

    abstract class SelectPharmacyLookupOptionPresenter extends NavigatingPresenter<SelectPharmacyLookupOptionView, SelectPharmacyLookupOptionListener> {

        /**
         * These abstract methods are package-private, so only code in this package can implement
         * or call them.
         */
        abstract void onPharmacyCodeSelected();

        abstract void onPharmacySearchSelected();

        abstract void onSkipSelected();
    }
}
