package ca.lorleria.feature.common.successconfirmation

import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter

/**
 * Groups the view, presenter and listener for the confirmation screen that is shown after a
 * completed action.
 */
interface SuccessConfirmationContract {

    /**
     * The mvp view
     */
    interface SuccessConfirmationView : ItemCallback<SuccessConfirmationPresenter>

    /**
     * The mvp presenter
     */
    abstract class SuccessConfirmationPresenter : NavigatingPresenter<SuccessConfirmationView, ConfirmationListener>() {

        /**
         * Controller calls the presenter when the continue button is clicked
         */
        abstract fun onContinueClicked()
    }

    /**
     * The Listener that notifies the controller when verification is complete
     */
    interface ConfirmationListener {

        /**
         * Notify the controller that verification is completed and they should be moved to another screen
         */
        fun onConfirmed()
    }
}
