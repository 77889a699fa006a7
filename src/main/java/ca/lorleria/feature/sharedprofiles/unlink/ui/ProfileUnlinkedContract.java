/*
 * Pairs the unlinked-profile presenter, a BasePresenter bound to this view, with a view whose only
 * own call, showStore, displays one store.
 */
package ca.lorleria.feature.sharedprofiles.unlink.ui;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.Store;

public interface ProfileUnlinkedContract {

    abstract class ProfileUnlinkedPresenter extends BasePresenter<ProfileUnlinkedView> {
    }

    interface ProfileUnlinkedView extends ItemCallback<ProfileUnlinkedPresenter> {
        void showStore(Store store);
    }

}
