/*
 * Defines the shared pieces of the confirm-access screen: the intent extra key, the observable
 * state, and the view, navigator and presenter roles. The presenter owns a single
 * `ConfirmAccessState`, which it writes and the fragment observes.
 */
package ca.lorleria.feature.familymanagement.confirmaccess

import androidx.lifecycle.MutableLiveData
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter

interface ConfirmAccessContract {
    companion object {
        /**
         * Written by `ConfirmAccessActivity.start` and read by `ConfirmAccessFragment.onCreate`.
         */
        const val EXTRA_KEY = "EXTRA_CONFIRM_ACCESS_DATA"
    }

    /**
     * Each field is LiveData. The presenter sets values and the fragment renders them: the
     * caregiver name, the loading toggle, error text and a success signal.
     */
    class ConfirmAccessState {
        val message = MutableLiveData<String>()
        val loading = MutableLiveData<Boolean>()
        val error = MutableLiveData<String>()
        val success = MutableLiveData<Boolean>()
    }

    interface ConfirmAccessView : ItemCallback<ConfirmAccessPresenter>

    interface ConfirmAccessNavigator {
        fun navigateToSharedProfiles()
        fun navigateToLegal()
    }

    abstract class ConfirmAccessPresenter : NavigatingPresenter<ConfirmAccessView, ConfirmAccessNavigator>() {
        val state: ConfirmAccessState = ConfirmAccessState()

        abstract fun loadModel(model: ConfirmAccessModel)
        abstract fun onCancel()
        abstract fun onConfirm()
        abstract fun onTermsClicked()
    }
}
