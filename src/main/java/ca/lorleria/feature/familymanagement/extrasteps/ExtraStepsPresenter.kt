/*
 * Extra-steps presenter with empty view hooks. onContinue asks the navigator to open shared
 * profiles and does nothing while no navigator is set.
 */
package ca.lorleria.feature.familymanagement.extrasteps

import javax.inject.Inject

class ExtraStepsPresenter @Inject constructor():ExtraStepsContract.ExtraStepsPresenterBase(){
    override fun onDropView() {

    }

    override fun onTakeView(v: ExtraStepsContract.ExtraStepsView) {

    }

    override fun onContinue() {
        navigator?.navigateToSharedProfiles()
    }
}
