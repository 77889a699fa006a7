/*
 * Contract between a profile edit screen and its presenter. The view offers per-field errors,
 * loading and input control, display of a dependent, delete confirmation and screen closing. The
 * presenter takes update and delete requests for a dependent.
 */
package ca.lorleria.feature.sharedprofiles.edit.ui

import ca.lorleria.feature.common.ui.BasePresenter
import ca.lorleria.feature.common.ui.ItemCallback

interface ProfileEditContract {

    interface ProfileEditView : ItemCallback<ProfileEditPresenter> {
        fun showDateOfBirthError(errorKind: InputError)
        fun showLastNameError(errorKind: InputError)
        fun showFirstNameError(errorKind: InputError)
        fun showDependentInfo(editDependentInfo: DependentInfo)
        fun onDependentUpdated(dependentId: String?)
        fun finishScreen(notifyProfileDeleted: Boolean)
        fun clearErrors()
        fun enableInputs()
        fun setLoading(active: Boolean)
        fun hideDateOfBirthError()
        fun showDeleteConfirmation()
        fun hideLastNameError()
        /**
         * Both arguments are optional and default to null.
         */
        fun showError(resourceId: Int? = null, errorTxt: String? = null)
    }

    abstract class ProfileEditPresenter : BasePresenter<ProfileEditView>() {
        abstract fun onUpdateDependent(profileInfo: DependentInfo)
        abstract fun onDeleteDependent()
    }
}
