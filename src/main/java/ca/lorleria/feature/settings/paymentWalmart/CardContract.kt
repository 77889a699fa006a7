/*
 * Holds the state, changes, reducer, user intents and navigation actions for the payment-card list
 * screen. User input arrives as CardIntent values and navigation targets as Action values. Changes
 * are folded into State by Reducer, one change at a time. The whole State is handed to the screen
 * to render.
 */
package ca.lorleria.feature.settings.paymentWalmart

import ca.lorleria.mvi.Intent2
import ca.lorleria.mvi.MviChange
import ca.lorleria.mvi.NavDirection
import ca.lorleria.network.api.data.PaymentCard
import javax.inject.Inject

interface CardContract {
    data class State(
        val cards: List<PaymentCard>? = null,
        val errorMsg: String? = null,
        val isLoading: Boolean = false) : ca.lorleria.mvi.State {
        companion object {
            /**
             * All defaults: null cards means no list has been loaded yet, as opposed to an empty
             * list.
             */
            val EMPTY = State()
        }
    }

    sealed class Change : MviChange {
        data class SetLoading(val isLoading: Boolean) : Change()
        data class SetError(val errorMsg: String?) : Change()
        data class SetPaymentCards(val cards: List<PaymentCard>) : Change()
    }

    /**
     * SetPaymentCards builds a fresh State, so it also clears errorMsg and sets isLoading false.
     * For example, (loading=true, error="x") plus SetPaymentCards(list) gives (cards=list,
     * error=null, loading=false). SetError stops loading but keeps the existing cards.
     */
    class Reducer @Inject constructor() : ca.lorleria.mvi.Reducer<State, Change> {
        override fun reduce(state: State, change: Change): State {
            return when (change) {
                is Change.SetLoading -> state.copy(isLoading = change.isLoading)
                is Change.SetError -> state.copy(isLoading = false, errorMsg = change.errorMsg)
                is Change.SetPaymentCards -> State(cards = change.cards)
            }
        }
    }

    sealed class CardIntent : Intent2 {
        object Refresh : CardIntent()
        object AddCardClicked : CardIntent()
        object ManageCardsClicked : CardIntent()
        /**
         * Carries the card id and the new checked value from that card's toggle.
         */
        data class UseForExpressCheckout(val cardId: String, val isExpressCheckout: Boolean) : CardIntent()
    }

    sealed class Action : NavDirection {
        object OpenCardHelp : Action()
        object OpenCardTerms : Action()
        object Dismiss : Action()
    }
}
