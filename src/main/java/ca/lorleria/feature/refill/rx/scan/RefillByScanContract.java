/*
 * Pairs the scan screen's presenter and view. The view reports scans, manual entry, reload and
 * retry to the Presenter, and the Presenter drives the view's loading state, dialogs and
 * navigation.
 */
package ca.lorleria.feature.refill.rx.scan;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;

public interface RefillByScanContract {

    abstract class Presenter extends BasePresenter<RefillByScanContract.ScanView> {

        abstract void onBarcodeDetected(String barcode);

        abstract void onManualEntryRequested();

        abstract void onReloadRequested();

        /**
         * Receives back the barcode, title and code that showErrorDialogWithRetry was given, so a
         * retry carries the failed attempt's details.
         */
        abstract void onServiceErrorRetry(String barcode, String errorTitle, int errorCode);
     }

    interface ScanView extends ItemCallback<Presenter> {

        void showLoading(boolean showLoading);

        void showTwoActionDialog(String title, String message);

        void showThreeActionDialog(String title, String message);

        void showPhoneDialog(String title, String message, final String phone);

        void openRxNumberEntry(String dependentId, int rxNum);

        void openManualEntry(String dependentId);

        void showErrorDialog(String barcode);

        void showErrorDialogWithRetry(String barcode, String errorTitle, int errorCode);
    }
}
