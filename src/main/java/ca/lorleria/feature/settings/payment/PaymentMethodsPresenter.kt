package ca.lorleria.feature.settings.payment

import ca.lorleria.feature.settings.payment.EditPaymentMethodListContract.EditPaymentMethodListPresenter
import ca.lorleria.feature.settings.payment.EditPaymentMethodListContract.EditPaymentMethodListView
import ca.lorleria.network.api.data.PaymentCard
import ca.lorleria.network.api.messages.CreatePaymentCaptureSessionResponse
import ca.lorleria.usecase.CapturePayment
import ca.lorleria.usecase.CreatePaymentCaptureSessionUseCase
import ca.lorleria.usecase.DeletePaymentCardUseCase
import ca.lorleria.usecase.PaymentCardUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Payment Methods Presenter
 *
 * Loads and deletes payment cards and controls the lifecycle of the payment capture session.
 */
class PaymentMethodsPresenter @Inject constructor(
    createPaymentCaptureSession: CreatePaymentCaptureSessionUseCase,
    cancelPaymentCaptureSession: CapturePayment,
    deletePaymentCard: DeletePaymentCardUseCase,
    getPaymentCards: PaymentCardUseCase
) : EditPaymentMethodListPresenter() {
    /**
     * Holds the most recently created capture session, so a later cancel can target it. A failed
     * creation leaves the previous value in place.
     */
    private var sessionResponse: CreatePaymentCaptureSessionResponse? = null

    private val createSessionUseCase = createPaymentCaptureSession
    private val cancelSessionUseCase = cancelPaymentCaptureSession
    private val deletePaymentCardUseCase = deletePaymentCard
    private val getCardsUseCase = getPaymentCards

    // One job per operation
    private var loadCardsJob: Job = Job(job)

    /**
     * Each job is a child of job, so cancelling that parent stops every running operation.
     */
    private var createSessionJob: Job = Job(job)

    private var deleteCardJob: Job = Job(job)

    private var cancelSessionJob: Job = Job(job)

    /**
     * Set the error policy.
     * Show error policy is used when errors should be shown and loaders should be stopped
     * Silent error policy is used when errors are ignored and loaders should be stopped
     */
    private sealed class ErrorPolicy {
        // The silent policy only clears the loader and never shows a message to the user.
        object SilentErrorPolicy : ErrorPolicy()

        object ShowErrorPolicy : ErrorPolicy()
    }

    override fun onDropView() = Unit

    /**
     * Loads the cards when the view is attached
     *
     * @param v view of type [EditPaymentMethodListView]
     */
    override fun onTakeView(v: EditPaymentMethodListView?) {
        // Passes true here, while refreshes after capture or deletion pass false.
        loadCards(true)
    }

    /**
     * Cancels the payment capture session
     *
     * @param sessionId current session id
     */
    private fun cancelSessionById(sessionId: String) {
        state.loading.value = true
        // Cancels the previous request so a repeated call does not run twice. Cancellation does
        // not reach the exception handler.
        cancelSessionJob.cancel()
        cancelSessionJob =
            launch(createExceptionHandler(ErrorPolicy.SilentErrorPolicy)) {
                cancelSessionUseCase.capturePayment(sessionId)
                state.loading.value = false
            }
    }

    /**
     * Loads payment cards
     *
     * @param cancelSession forwarded to the get-cards use case
     */
    private fun loadCards(cancelSession: Boolean) {
        state.loading.value = true
        loadCardsJob.cancel()
        loadCardsJob =
            launch(createExceptionHandler(ErrorPolicy.ShowErrorPolicy)) {
                // Load the payment cards
                val creditCards = getCardsUseCase.getPaymentCards(cancelSession)
                state.loading.value = false
                state.cards.value = creditCards
            }
    }

    /**
     * Creates a new capture session and opens its capture URL
     */
    override fun loadPaymentCards() {
        state.loading.value = true
        createSessionJob.cancel()
        createSessionJob =
            launch(createExceptionHandler(ErrorPolicy.ShowErrorPolicy)) {
                // Create a new payment capture session
                val response = createSessionUseCase.createPaymentCaptureSession(false)
                sessionResponse = response
                state.loading.value = false
                // With no navigator attached, the session is still stored, but its URL is not
                // opened.
                navigator?.openCapturePayment(response.captureUrl)
            }
    }

    /**
     * Cancels payment capture session if not blank
     */
    override fun onCaptureCancelled() {
        // Does nothing if no session was created or its id is blank.
        sessionResponse?.sessionId?.let { sessionId ->
            if (sessionId.isNotBlank()) {
                cancelSessionById(sessionId)
            }
        }
    }

    /**
     * Deletes the card from the user's cards
     *
     * @param card the card to be deleted
     */
    override fun onCardSelected(card: PaymentCard) {
        state.loading.value = true
        deleteCardJob.cancel()
        deleteCardJob =
            launch(createExceptionHandler(ErrorPolicy.ShowErrorPolicy)) {
                // Delete the selected card, then reload the cards
                deletePaymentCardUseCase.deletePaymentCard(card.paymentCardId)
                state.loading.value = false
                // Reloads the list after deletion, which sets loading back to true until the new
                // cards arrive.
                onCaptureSucceeded()
            }
    }

    /**
     * Update the credit card list
     */
    override fun onCaptureSucceeded() {
        loadCards(false)
    }

    /**
     * Sets up a [CoroutineExceptionHandler]
     *
     * @param policy set the error policy to be used
     * @return a [CoroutineExceptionHandler] that is used to handle exceptions emitted by the coroutine
     */
    private fun createExceptionHandler(policy: ErrorPolicy): CoroutineExceptionHandler =
        CoroutineErrors.createExceptionHandler { _, e ->
            Timber.e(e)
            // Both branches clear the loader so a failed request does not leave it showing.
            when (policy) {
                is ErrorPolicy.ShowErrorPolicy -> {
                    state.loading.value = false
                    state.error.value = ErrorMessages.getUserFriendlyMessage(e)
                }

                is ErrorPolicy.SilentErrorPolicy -> {
                    state.loading.value = false
                }
            }
        }
}
