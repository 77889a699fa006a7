/*
 * Declares the MVI types for the email verification screen. Event values are the user intents.
 * Change values come out of handling those intents, and Reducer folds each Change into a new
 * immutable State for the fragment to render.
 */
package ca.lorleria.feature.settings.notification.email

import ca.lorleria.mvi.MviChange
import ca.lorleria.mvi.MviIntent
import ca.lorleria.mvi.NavDirection
import ca.lorleria.util.Event2
import javax.inject.Inject

interface NotificationEmailVerificationContract {
    sealed class Event : MviIntent {
        data class ResendConfirmation(val emailId: String) : Event()
        data class ConfirmCode(val emailId: String, val code: String) : Event()
    }

    sealed class Intent2 : NavDirection {
        object EmptyIntent : Intent2()
    }

    /**
     * By default no resend is pending, the error state is unknown (null), and nothing is loading.
     */
    data class State(
        val codeResent: Event2<Boolean> = Event2(false),
        val showError: Boolean? = null,
        val isLoading: Boolean = false
    ): ca.lorleria.mvi.State {
        companion object {
            /**
             * One shared instance is safe to reuse because State is an immutable data class.
             */
            private val default = State()
            fun defaultState(): State = default
        }
    }

    sealed class Change : MviChange {
        data class SetCodeResent(val codeResent: Event2<Boolean>) : Change()
        data class SetLoading(val isLoading: Boolean) : Change()
        data class SetError(val showError: Boolean?) : Change()
    }

    class Reducer @Inject constructor() : ca.lorleria.mvi.Reducer<State, Change> {
        override fun reduce(state: State, change: Change): State {
            // SetCodeResent also clears the error, e.g. {showError=true} becomes
            // {showError=false}. SetError(null) stores null, which the fragment treats as "leave
            // unchanged".
            return when (change) {
                is Change.SetCodeResent -> state.copy(codeResent = change.codeResent, showError = false)
                is Change.SetError -> state.copy(showError = change.showError)
                is Change.SetLoading -> state.copy(isLoading = change.isLoading)
            }
        }
    }
}
