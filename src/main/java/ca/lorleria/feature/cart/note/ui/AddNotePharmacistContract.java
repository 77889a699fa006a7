/*
 * Pairs the note screen's view and presenter. The presenter receives the typed note or a cancel
 * request, and it drives the view through the display, save-button, progress and close methods.
 */
package ca.lorleria.feature.cart.note.ui;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.OrderItem;

public interface AddNotePharmacistContract {

    interface View extends ItemCallback<Presenter> {

        void showItem(String pharmacist, OrderItem item);

        void showNote(String comment);

        void setSaveEnabled(boolean enable);

        void setProgressVisible(boolean visible);

        void closeScreen();

        void showEmpty();
    }

    abstract class Presenter extends BasePresenter<View> {

        abstract void saveNote(String note);

        abstract void cancelNote();
    }
}
