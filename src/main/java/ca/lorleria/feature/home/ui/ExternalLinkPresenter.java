/*
 * Supplies the attached view with the access token held by BiometricStore as soon as the view is
 * taken, so the view can start its authorized page load.
 */
package ca.lorleria.feature.home.ui;

import ca.lorleria.config.BiometricStore;
import ca.lorleria.user.UserSession;

import javax.inject.Inject;

public class ExternalLinkPresenter extends ExternalLinkContract.Presenter {

    private final UserSession userSession;

    @Inject
    ExternalLinkPresenter(UserSession userSession){
        this.userSession = userSession;
    }

    @Override
    protected void onTakeView(ExternalLinkContract.BillingView view) {
        if (hasView()) {
            getView().onTokenReady(BiometricStore.getAccessToken());
        }
    }

    @Override
    protected void onDropView() {

    }

}
