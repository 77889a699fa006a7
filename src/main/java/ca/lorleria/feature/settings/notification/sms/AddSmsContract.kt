/*
 * Describes the add-SMS screen's MVI pieces: a submit event, loading and error changes, and a
 * Finish navigation event carrying the saved number. Reducer folds each change into State,
 * starting from an empty state with no error and no loading.
 */
package ca.lorleria.feature.settings.notification.sms

import ca.lorleria.mvi.MviChange
import ca.lorleria.mvi.MviEvent
import ca.lorleria.mvi.MviReducer
import ca.lorleria.mvi.MviState
import ca.lorleria.mvi.NavDirection
import javax.inject.Inject

interface AddSmsContract {

    data class State(
        val error: Error? = null,
        val isLoading: Boolean = false
    ) : MviState {
        companion object {
            val empty = State()
        }
    }

    sealed class Event : MviEvent {
        /**
         * The phone number is nullable, so handlers must cope with a missing value.
         */
        data class SubmitPhoneNumber(val phoneNumber: String?) : Event()
    }

    sealed class Change : MviChange {

        data class SetLoading(val isLoading: Boolean) : Change()
        data class SetError(val isError: Boolean, val resourceId: Int) : Change()
    }

    sealed class NavEvent : NavDirection {
        /**
         * AddSmsActivity copies these three values into its result intent.
         */
        data class Finish(val id: String, val number: String, val isConfirmed: Boolean) : NavEvent()
    }

    data class Error(
        val isError: Boolean = false,
        val resourceId: Int
    )


    class Reducer @Inject constructor(): MviReducer<State, Change> {

        override fun reduce(state: State, change: Change): State {
            // SetLoading leaves error untouched, and SetError leaves isLoading untouched. Clearing
            // one does not reset the other; each needs its own change.
            return when(change) {
                is Change.SetLoading -> state.copy(isLoading = change.isLoading)

                is Change.SetError -> state.copy(
                    error = Error(isError = change.isError, resourceId = change.resourceId)
                )
            }
        }
    }
}
