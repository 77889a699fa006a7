/*
 * Defines the MVI types for the appointment details screen: load and cancel actions that carry
 * optional patient and appointment ids, changes, an immutable State and a back navigation event.
 * The Reducer returns a new State copy for each change. Only SetAppointments clears the error and
 * the loading flag together, and SetError leaves isLoading as it was.
 */
package ca.lorleria.feature.appointment.details

import androidx.annotation.StringRes
import ca.lorleria.mvi.MviChange
import ca.lorleria.mvi.MviIntent
import ca.lorleria.mvi.MviState
import ca.lorleria.mvi.NavDirection
import javax.inject.Inject

interface AppointmentDetailsContract {

    enum class AppointmentOperation {
        LOAD_APPOINTMENTS, CANCEL_APPOINTMENTS
    }

    sealed class Action : MviIntent {
        data class LoadAction(
            val patientIdOrNull: String?,
            val appointmentIdOrNull: String?
        ) : Action()

        data class CancelAction(
            val patientIdOrNull: String?,
            val appointmentIdOrNull: String?
        ) : Action()
    }

    sealed class Change : MviChange {
        data class SetLoading(val isLoading: Boolean) : Change()
        data class SetAppointments(val uiModel: AppointmentDetailsData) : Change()
        data class SetError(val error: State.StateError) : Change()
    }

    data class State(
        val uiModel: AppointmentDetailsData? = null,
        val error: StateError? = null,
        val isLoading: Boolean = false
    ) : MviState {
        /**
         * CancelError may carry raw text, a string resource id, or null for either, while
         * LoadError always has text.
         */
        sealed class StateError {
            data class CancelError(
                val message: String?,
                @StringRes val messageRes: Int?
            ) : StateError()

            data class LoadError(
                val message: String
            ) : StateError()
        }

        companion object {
            val EMPTY = State()
        }
    }

    sealed class NavigationEvent : NavDirection {
        object NavigateBack : NavigationEvent()
    }

    class Reducer @Inject constructor() : ca.lorleria.mvi.Reducer<State, Change> {
        override fun reduce(state: State, change: Change): State {
            // For example, a state with isLoading true and a LoadError, given SetAppointments,
            // becomes the new uiModel with error null and isLoading false. Given SetError instead,
            // only the error is replaced and isLoading stays true.
            return when (change) {
                is Change.SetLoading -> state.copy(isLoading = change.isLoading)
                is Change.SetAppointments -> state.copy(
                    uiModel = change.uiModel,
                    error = null,
                    isLoading = false
                )
                is Change.SetError ->
                    state.copy(error = change.error)
            }
        }
    }
}
