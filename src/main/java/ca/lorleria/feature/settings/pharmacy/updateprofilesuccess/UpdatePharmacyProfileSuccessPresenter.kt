/*
 * Presenter for the success screen, which only turns the continue click into a navigator call. The
 * view hooks do nothing.
 */
package ca.lorleria.feature.settings.pharmacy.updateprofilesuccess

import ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdateProfileContract.SuccessFragmentView
import ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdateProfileContract.UpdateProfilePresenter
import javax.inject.Inject

class UpdatePharmacyProfileSuccessPresenter @Inject constructor() : UpdateProfilePresenter() {

    override fun onTakeView(v: SuccessFragmentView) {
    }

    override fun onDropView() {
    }

    override fun onContinueClicked() {
        // The safe call makes this a no-op when no navigator is set, such as after the activity
        // cleared it in onDestroy.
        this.navigator?.onProfileUpdated()
    }
}
