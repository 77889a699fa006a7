package ca.lorleria.feature.settings.edit.ui;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.User;

/**
 * Contract for edit profile activity.
 */
public interface EditProfileContract {

    /**
     * Edit profile view.
     */
    interface EditProfileView extends ItemCallback<EditProfilePresenter> {
        /**
         * Called when the view is attached to the presenter.
         */
        void onAttached();

        /**
         * Disables all inputs for user and patient info.
         */
        void disableInputs();

        /**
         * Sets a successful result and closes the screen.
         *
         */
        void closeScreen();

        /**
         * Show a validation error for the first name.
         *
         * @param error the error code for the validation error
         */
        void showFirstNameError(InputValidationError error);

        /**
         * Hide the first name validation error.
         */
        void hideFirstNameError();

        /**
         * Show a validation error for the last name.
         *
         * @param error the error code for the validation error
         */
        void showLastNameError(InputValidationError error);

        /**
         * Hide the last name validation error.
         */
        void hideLastNameError();

        /**
         * Show a validation error for the date of birth.
         *
         * @param error the error code for the validation error
         */
        void showDateOfBirthError(InputValidationError error);

        /**
         * Hide the date of birth validation error.
         */
        void hideDateOfBirthError();

        /**
         * Enable all inputs.
         */
        void enableInputs();

        /**
         * Shows or hides the edit name info card.
         *
         */
        void setButtonVisible(boolean visible);

        /**
         * Locks or unlocks the first and last name fields.
         *
         */
        void setNameFieldsLocked(boolean locked);

        /**
         * Shows the user model found.
         *
         * @param user The user model.
         */
        void showUser(User user);

        /**
         * Adds the delete account menu unless {@code disabled} is set.
         */
        void showDeleteMenu(boolean disabled);

        /**
         * Shows the loading indicator when true and hides it when false. The fragment also
         * announces loading for accessibility only when it turns on.
         */
        void setLoading(boolean loading);
    }

    /**
     * Maintains communication between the presentation and view layer about further user
     * actions.
     */
    abstract class EditProfilePresenter extends BasePresenter<EditProfileView> {
        /**
         * Submits the entered profile info.
         */
        abstract void submitProfile(ProfileInfo profileInfo);

        /**
         * Reached through EditProfileFragment.onProfileUpdateResult after the account web page
         * returns with an OK or cancelled result, so the presenter can react to a possible change.
         */
        abstract void onResultReturned();
    }
}
