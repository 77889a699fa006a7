/*
 * Presenter for the success screen that does nothing when a view is attached or dropped; on
 * continue it marks the global app state ready, then tells the navigator, if one is set, that
 * confirmation is done.
 */
package ca.lorleria.feature.common.successconfirmation

import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationContract.SuccessConfirmationPresenter
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationContract.SuccessConfirmationView
import ca.lorleria.feature.common.ui.GlobalAppState
import javax.inject.Inject

class DefaultSuccessPresenter @Inject constructor(): SuccessConfirmationPresenter() {

    override fun attachView(v: SuccessConfirmationView) {

    }

    override fun onDropView() {

    }

    override fun onContinueClicked() {
        GlobalAppState.getInstance().setReady(true)
        navigator?.onConfirmed()
    }
}
