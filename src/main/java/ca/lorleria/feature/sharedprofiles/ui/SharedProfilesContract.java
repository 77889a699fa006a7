package ca.lorleria.feature.sharedprofiles.ui;

import androidx.annotation.NonNull;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.Dependent;

import java.util.List;

/**
 * Contract specifying actions and interactions between the shared profiles UI and presenter.
 */
public interface SharedProfilesContract {

    /**
     * Implemented by SharedProfilesFragment; view methods may be called only while the presenter
     * holds the view, between takeView in onStart and dropView in onStop.
     */
    interface SharedProfilesView extends ItemCallback<Presenter> {
        /**
         * Called when the loading state of the profiles changes.
         *
         * @param isLoading Whether it is loading
         */
        void setLoading(boolean isLoading);

        /** Called when there are no profiles. */
        void showEmptyState();

        /**
         * Called when the profiles should be displayed.
         *
         * @param state The state that should be displayed
         */
        void showProfiles(SharedProfilesState state);

        /** Called when the profile details should be viewed. */
        void showProfileDetails(@NonNull String profileUUID);

        /** Called when the "add a family member" screen should be shown. */
        void showAddFamilyMember();

        /** Called when the "add a profile" screen should be shown. */
        void showAddProfileScreen();

        /** Called when the "add a pet" screen should be shown. */
        void showAddPetScreen();

        /** Called when the "choose a profile" screen should be shown. */
        void showChooseProfileScreen();

        /**
         * Shows a dismissible one-time confirmation indicating that
         * a profile was deleted
         */
        void showProfileDeletedMessage();
    }

    /**
     * Holds the view through BasePresenter between takeView and dropView.
     */
    abstract class Presenter extends BasePresenter<SharedProfilesView> {
        /** Called when the screen is refreshing its content. */
        abstract void onRefresh();

        /** Called when the profile details should be viewed. */
        abstract void onProfileClicked(@NonNull Dependent dependent);

        /** Called when user requests to add a new profile. */
        abstract void onAddProfileClicked();

        /** Called when user requests to add a new pet. */
        abstract void onAddPetClicked();

        /** Called when user requests to pick an existing profile. */
        abstract void onPickProfileClicked();

        /**
         * Saves the new order of the dependents that the user set.
         *
         * @param itemsList The list of profiles reordered
         */
        abstract void saveOrder(List<ProfileItem> itemsList);
    }
}
