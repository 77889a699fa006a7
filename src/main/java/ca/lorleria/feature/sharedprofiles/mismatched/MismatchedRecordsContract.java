/*
 * Pairs the mismatched-records view and presenter. View2 exposes the screen updates a presenter
 * can request. Presenter, attached to a View2 through BasePresenter, receives the two button
 * clicks.
 */
package ca.lorleria.feature.sharedprofiles.mismatched;

import android.content.Context;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.Store;

public interface MismatchedRecordsContract {
    interface View2 extends ItemCallback<Presenter> {

        void showLinkRecord(String profileNumber);

        void hideActionButtons();

        void showStore(Store store);
    }

    abstract class Presenter extends BasePresenter<View2> {

        abstract void onSecondaryButtonClicked(Context context);
        abstract void onPrimaryButtonClicked(Context context);

    }
}
