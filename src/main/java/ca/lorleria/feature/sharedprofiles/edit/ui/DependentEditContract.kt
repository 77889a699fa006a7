package ca.lorleria.feature.sharedprofiles.edit.ui

import ca.lorleria.feature.common.ui.BasePresenter
import ca.lorleria.feature.common.ui.ItemCallback

/**
 * Pairs the dependent edit screen with the presenter that drives it.
 */
interface DependentEditContract {

    /**
     * The view is bound to its DependentEditPresenter through ItemCallback.
     */
    interface DependentEditView : ItemCallback<DependentEditPresenter> {
        /**
         * Set loading state
         * @param active: if true show loader, false hides
         */
        fun setLoading(active: Boolean)

        /**
         * Clear any errors from screen.
         */
        fun clearErrors()

        /**
         * Display a validation error message.
         * @param errorKind the type of validation error
         */
        fun showValidationError(errorKind: InputError)

        /**
         * Clear inputs from screen.
         */
        fun clearFields()

        /**
         * Called when the dependent information is saved.
         * @param dependentId The dependent id.
         */
        fun onDependentSaved(dependentId: String?)

        /**
         * Display generic error message overlay
         * @param resourceId the error resource Id
         * @param errorTxt the error message
         */
        fun showError(resourceId: Int? = null, errorTxt: String? = null)

        /**
         * Close the screen.
         * @param notifyProfileDeleted - flag to indicate that the profile is deleted
         */
        fun closeScreen(notifyProfileDeleted: Boolean)

        /**
         * Show dependent information screen.
         * @param info The info to show.
         */
        fun showDependentInfo(info: PetInfo)

        fun hidePetNameError()
    }

    /**
     * BasePresenter is typed to DependentEditView, so implementations drive only this view.
     */
    abstract class DependentEditPresenter: BasePresenter<DependentEditView>() {

        /**
         * save the information.
         * @param petInfo - the PetInfo entity.
         */
        abstract fun updateDependent(petInfo: PetInfo)

        /**
         * Takes no id, so the presenter must already know which dependent is being edited.
         */
        abstract fun onDeleteDependent()
    }
}
