/*
 * Pairs a view that receives a bearer credential through onTokenReady with an abstract presenter
 * base typed to that view.
 */
package ca.lorleria.feature.home.ui;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;

interface ExternalLinkContract {

    interface BillingView extends ItemCallback<Presenter> {
        void onTokenReady(String customerId);
    }

    abstract class Presenter extends BasePresenter<BillingView> {
    }
}
