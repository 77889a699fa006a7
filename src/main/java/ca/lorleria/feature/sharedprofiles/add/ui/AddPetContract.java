/*
 * Pairs the add-pet screen's view with its presenter: submit carries the form input in, and the
 * presenter answers through the view's nickname-error, submit-enable, loading and saved methods.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;

public interface AddPetContract {

    interface AddPetView extends ItemCallback<AddPetPresenter> {

        void onSaved();
        void showPetSaved(String dependentId, String name);
        void showNicknameError(NicknameError error);
        void hideNicknameError();
        void setSubmitEnabled(boolean enabled);
        void setLoading(boolean loading);

    }

    abstract class AddPetPresenter extends BasePresenter<AddPetContract.AddPetView> {

        /**
         * Package-private, so only presenters in this package can implement it and only code here
         * can call it.
         */
        abstract void submit(NewPetData petData);

    }

}
