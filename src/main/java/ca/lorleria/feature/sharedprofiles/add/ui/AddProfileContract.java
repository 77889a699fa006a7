/*
 * Pairs the add-profile screen's view interface with its abstract presenter. The presenter is
 * bound to a View2 through BasePresenter and receives a ProfileInfo from saveProfile. It reports
 * back through the view's error, submit-enabled, loading and result callbacks.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.Dependent;

public interface AddProfileContract {

    interface View2 extends ItemCallback<Presenter> {
        void setLoading(boolean isLoading);

        void onSaved();
        void onDependentCreated(Dependent dependent);

        void showFirstNameError(NicknameError error);

        void hideFirstNameError();

        void showLastNameError(NicknameError error);

        void hideLastNameError();

        void showDateOfBirthError(NicknameError error);

        void clearDateOfBirthError();

        void setSubmitEnabled(boolean isEnabled);
        void showProfileSaved(String dependentId, String dependentName);
    }

    abstract class Presenter extends BasePresenter<View2> {

        /**
         * The fragment passes its extra_activity_for_result argument as isAddingProfileForResult.
         */
        abstract void saveProfile(ProfileInfo info, boolean isAddingProfileForResult);
    }
}
