package ca.lorleria.feature.settings.paymentWalmart

import androidx.lifecycle.viewModelScope
import ca.lorleria.mvi.MviViewModel
import ca.lorleria.usecase.PaymentCardPatchUseCase
import ca.lorleria.usecase.PaymentCardUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.checkout.patch.ExpressCheckoutPatchBuilder
import javax.inject.Inject

/**
 * ViewModel for the payment card list screen using MVI architecture.
 *
 * Features:
 * - Load payment cards
 * - Update a card's express checkout setting via PATCH operations
 * - Forward navigation actions
 *
 * State management with Change/Reducer pattern.
 */
class CardListViewModel @Inject constructor(
    private val reducer: CardContract.Reducer,
    private val getPaymentCards: PaymentCardUseCase,
    private val editPaymentCard: PaymentCardPatchUseCase
) : MviViewModel<
        CardContract.State,
        CardContract.CardIntent,
        CardContract.Change,
        CardContract.Action>(CardContract.State.EMPTY) {

    /**
     * Tracks the running load so a later Refresh can cancel it, leaving only the newest request
     * able to emit SetPaymentCards.
     */
    private var loadJob: Job? = null
    private var editJob: Job? = null

    override fun createReducer() = reducer

    override suspend fun handleIntent(
        intent: CardContract.CardIntent,
        state: CardContract.State
    ) {
        when (intent) {
            // Load intents
            is CardContract.CardIntent.Refresh -> loadCards()

            // Edit intents
            is CardContract.CardIntent.UseForExpressCheckout -> {
                editCard(intent.cardId, intent.isExpressCheckout)
            }

            // Navigation intents
            is CardContract.CardIntent.AddCardClicked -> navigate(CardContract.Action.OpenCardHelp)

            is CardContract.CardIntent.ManageCardsClicked -> navigate(CardContract.Action.OpenCardTerms)

        }
    }

    /**
     * Load all payment cards for the user.
     */
    private fun loadCards() {
        // Cancel first so an older, slower response can't overwrite the cards from a newer
        // request.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(createErrorHandler()) {
            emitChange(CardContract.Change.SetLoading(true))
            val cards = getPaymentCards.getPaymentCards(false)
            emitChange(CardContract.Change.SetPaymentCards(cards))
        }
    }

    /**
     * Update a card's express checkout setting.
     */
    private fun editCard(cardId: String, isPrimary: Boolean) {
        // Cancelling a PATCH still in flight also skips the reload it would have started. The
        // server may or may not have applied that PATCH already.
        editJob?.cancel()
        editJob = viewModelScope.launch(createErrorHandler()) {
            emitChange(CardContract.Change.SetLoading(true))
            // The reload below runs only if this call returns normally. On failure, the error
            // handler emits SetError and the list is not reloaded.
            editPaymentCard.patchPaymentCard(
                cardId,
                ExpressCheckoutPatchBuilder().addExpressCheckoutPatch(isPrimary).getPatchOperations()
            )
            // Reload cards after edit
            loadCards()
        }
    }

    /**
     * Create a coroutine exception handler for error handling.
     */
    private fun createErrorHandler() = CoroutineErrors.createExceptionHandler { _, throwable ->
        viewModelScope.launch {
            // The handler is a plain callback running after the failed coroutine has ended, so the
            // change is emitted from a new coroutine in viewModelScope.
            emitChange(
                CardContract.Change.SetError(
                    ErrorMessages.getUserFriendlyMessage(throwable)
                )
            )
        }
    }
}
