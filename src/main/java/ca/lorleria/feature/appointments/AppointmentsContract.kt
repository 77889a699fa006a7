/*
 * Declares the view, presenter, navigator and loading-state types for the appointments redirect
 * screen.
 */
package ca.lorleria.feature.appointments

import androidx.lifecycle.MutableLiveData
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter

interface AppointmentsContract {
    interface View : ItemCallback<Presenter>

    abstract class Presenter : NavigatingPresenter<View, Navigator>() {
        /**
         * Each presenter owns its own loading LiveData, created when the presenter is constructed.
         */
        val state = LoadingState()
    }

    interface Navigator { }

    class LoadingState {
        val loading = MutableLiveData<Boolean>()
    }
}
