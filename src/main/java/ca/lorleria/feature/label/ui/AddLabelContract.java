/*
 * Declares the view/presenter pair for the label editor. The presenter attaches to an
 * AddLabelView, pushes the name, label text, loading and save-enabled state to it, and receives
 * the entered label through saveLabel.
 */
package ca.lorleria.feature.label.ui;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;

public interface AddLabelContract {

    interface AddLabelView extends ItemCallback<AddLabelPresenter> {
        void setSaveEnabled(boolean enabled);

        void setRxName(String name);

        void setLabelText(String label);

        void setLoading(boolean show);

        void close();

        void hideError();

    }

    abstract class AddLabelPresenter extends BasePresenter<AddLabelView> {

        abstract void saveLabel(String label);

    }
}
