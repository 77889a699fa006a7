/*
 * Declares the parts of the extra-steps screen: a navigator with a single exit to shared profiles,
 * a view type, an empty state class, and a presenter base whose only action is onContinue.
 */
package ca.lorleria.feature.familymanagement.extrasteps

import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter

interface ExtraStepsContract {
    interface ExtraStepsNavigator {
        fun navigateToSharedProfiles()
    }

    class ExtraStepsState {}

    interface ExtraStepsView : ItemCallback<ExtraStepsPresenterBase>

    abstract class ExtraStepsPresenterBase : NavigatingPresenter<ExtraStepsView, ExtraStepsNavigator>() {
        val state: ExtraStepsState = ExtraStepsState()
        abstract fun onContinue()
    }
}
