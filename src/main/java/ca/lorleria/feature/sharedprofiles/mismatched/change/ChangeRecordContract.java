/*
 * Pairs a presenter that links one chosen dependent with a view that shows the store, a label with
 * the patient name and the selectable dependents, and that moves on once linking is done.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.change;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.Dependent;
import ca.lorleria.network.api.data.Store;

import java.util.List;

public interface ChangeRecordContract {

    abstract class Presenter extends BasePresenter<View2> {
        abstract void linkDependent(Dependent dependent);
    }

    interface View2 extends ItemCallback<Presenter> {
        void showStore(Store store);

        void showLabel(String patientName);

        void showDependents(List<SelectableDependent> dependent);

        void navigateNext();
    }
}
