/*
 * Pairs a view and a presenter for the profile-choosing screen. The presenter drives the view
 * through loading, empty and list states and can tell it to open patient linking for an id. The
 * view reports a chosen dependent's id back through selectDependent.
 */
package ca.lorleria.feature.sharedprofiles.pick.ui;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;

import java.util.List;

public interface ChooseProfileContract {

    interface ChooseProfileView extends ItemCallback<ChooseProfilePresenter> {

        void showLoading();

        void hideLoading();

        void showEmpty();

        void showDependents(List<DependentRow> dependentRows);

        void openLinkPatient(String dependentId);
    }

    abstract class ChooseProfilePresenter extends BasePresenter<ChooseProfileView> {
        /**
         * Package-private and abstract, so only presenters in this package can implement it.
         */
        abstract void selectDependent(String dependentId);
    }
}
