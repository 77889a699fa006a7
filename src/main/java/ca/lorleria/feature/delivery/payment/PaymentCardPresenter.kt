/*
 * Drives the delivery checkout payment screen. It loads the cart overview, resolves which payment
 * method is selected and publishes the methods, order summaries and stores without online payment
 * into the shared `state`. When the card-verification feature flag is off, it also validates a
 * maximum transaction amount. On save it writes the chosen payment to every order that supports
 * online payment, then opens a validation web view, reports a card as added, or closes the screen.
 * Each action runs in its own job, and that job is cancelled before the action is relaunched.
 * Failures pass through one handler that clears loading and shows a user-facing message.
 */
package ca.lorleria.feature.delivery.payment

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import app.checkout.patch.ExpressCheckoutPatchBuilder
import app.order.OrderBundles
import ca.lorleria.App
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.repository.CartRepository
import ca.lorleria.feature.common.ui.FlaggedValue
import ca.lorleria.feature.delivery.ResolvePaymentSelection
import ca.lorleria.feature.validators.AmountValidator
import ca.lorleria.feature.validators.Validator
import ca.lorleria.network.api.data.Order
import ca.lorleria.network.api.messages.CreatePaymentCaptureSessionResponse
import ca.lorleria.network.api.messages.EditCartRequestBody
import ca.lorleria.usecase.CapturePayment
import ca.lorleria.usecase.CartOverviewLoader
import ca.lorleria.usecase.CreatePaymentCaptureSessionUseCase
import ca.lorleria.usecase.CreateValidateCardSessionUseCase
import ca.lorleria.usecase.GetPaymentMethodsUseCase.CardPaymentMethod
import ca.lorleria.usecase.GetPaymentMethodsUseCase.InvoicePaymentMethod
import ca.lorleria.usecase.GetPaymentMethodsUseCase.NewPreAuthorizedPaymentMethod
import ca.lorleria.usecase.GetPaymentMethodsUseCase.PayAtPharmacyPaymentMethod
import ca.lorleria.usecase.GetPaymentMethodsUseCase.PaymentMethodItem
import ca.lorleria.usecase.PaymentCardPatchUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.walmart.pharmacy.R as CoreR
import java.math.BigDecimal
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import timber.log.Timber

class PaymentCardPresenter @Inject constructor(
    private val createPaymentCaptureSession: CreatePaymentCaptureSessionUseCase,
    private val cancelPaymentCaptureSession: CapturePayment,
    private val paymentManager: ResolvePaymentSelection,
    private val cartRepository: CartRepository,
    private val editPaymentCard: PaymentCardPatchUseCase,
    private val getShoppingCartViewBundle: CartOverviewLoader,
    private val createValidateCardSession: CreateValidateCardSessionUseCase
) : PaymentContract.PaymentPresenter() {
    /**
     * Decides what a failed coroutine does after the error is shown: RetryOnError keeps the screen
     * open, while DismissOnError also calls navigator.onCancelled(). Only startPaymentFlow uses
     * DismissOnError.
     */
    private sealed class ErrorPolicy {
        object DismissOnError : ErrorPolicy()
        object RetryOnError : ErrorPolicy()
    }

    /**
     * Tells loadDataAndProceed what to do after the cart reloads. NewPaymentCardAdded hands its id
     * to resolveSelection, Skipped goes to handleCardValidation, and a null event only republishes
     * the screen.
     */
    private sealed class PaymentCardEvent {
        data class NewPaymentCardAdded(val newPaymentCardId: String) : PaymentCardEvent()
        object Skipped : PaymentCardEvent()
    }

    /**
     * Both flags are set in onViewCreated before the first load, because handleCardValidation
     * reads them.
     */
    private var hasRxCounselingSupport: Boolean = false
    private var editCardOnly: Boolean = false

    /**
     * Set by onAddCardClick, so that onCvvErrorDismissed can later capture the same session by its
     * id.
     */
    private var captureSession: CreatePaymentCaptureSessionResponse? = null
    private var submitJob: Job? = null
    /**
     * Shared by onPaymentCaptureSession and onAddCardClick, so starting either of them cancels a
     * pending run of the other.
     */
    private var captureJob: Job? = null
    private var cardEditJob: Job? = null
    private var paymentJob: Job? = null

    private var cart: OrderBundles? = null
    private var paymentMethod: PaymentMethodItem? = null
    /**
     * Validation stays silent until the first save. After that, each edit and each method change
     * revalidates and shows errors.
     */
    private var submitAttempted = false
    /**
     * Raw text of the max transaction amount, written by onCvvChanged and prefilled from the cart.
     */
    private var amount: String = ""
    private val validators = ArrayList<Validator>()

    /**
     * Returns null when no method is selected, and onCardFlowComplete skips null bodies. A card
     * sends its own id as AutoPayment, while invoice and pay-at-pharmacy send an empty card id and
     * no amount. Any other type, NewPreAuthorizedPaymentMethod included, throws
     * IllegalStateException, which reaches the job's error handler.
     */
    private fun buildEditCartBody(order: Order): EditCartRequestBody? {
        val method = paymentMethod ?: return null
        // The amount is parsed only when the field is required, so when card verification is
        // enabled no amount is sent.
        val parsedAmount = if (isCardAmountRequired()) AmountValidator.parseAmount(amount) else null

        return when (method) {
            is CardPaymentMethod -> EditCartRequestBody(
                orderId = order.orderId,
                deliveryRouteType = order.deliveryRouteType,
                comment = order.comment,
                isPaymentSpecified = true,
                autoPaymentMaxAmount = parsedAmount,
                paymentType = "AutoPayment",
                paymentCardId = method.card.paymentCardId
            )
            is InvoicePaymentMethod -> EditCartRequestBody(
                orderId = order.orderId,
                deliveryRouteType = order.deliveryRouteType,
                comment = order.comment,
                isPaymentSpecified = true,
                autoPaymentMaxAmount = null,
                paymentType = "ManualPayment",
                paymentCardId = ""
            )
            is PayAtPharmacyPaymentMethod -> EditCartRequestBody(
                orderId = order.orderId,
                deliveryRouteType = order.deliveryRouteType,
                comment = order.comment,
                isPaymentSpecified = true,
                autoPaymentMaxAmount = null,
                paymentType = "PharmacyDefaultPayment",
                paymentCardId = ""
            )
            else -> error("unexpected paymentMethod")
        }
    }

    /**
     * The amount field is needed only while card verification is off, and then only for a saved
     * card or a new pre-authorized one.
     */
    private fun isCardAmountRequired(): Boolean =
        ApiEndpoints.featureFlags.isCardVerificationEnabled().not() &&
            (paymentMethod is CardPaymentMethod || paymentMethod is NewPreAuthorizedPaymentMethod)

    /**
     * An empty message on success clears the error. Otherwise the first failing check chooses the
     * text, in this order: no validator, no value, not parsed or not above the minimum, and
     * finally not below the maximum. For example, a value that fails only belowMax gets the range
     * message.
     */
    private fun showAmountError(
        validator: AmountValidator?,
        event: MutableLiveData<String?>,
        success: Boolean
    ) {
        if (success) {
            event.value = null
            return
        }

        val context = App.appContext
        val message = when {
            validator == null -> {
                context.getString(CoreR.string.payment_max_transaction_amount_invalid)
            }

            validator.hasValue.not() -> {
                context.getString(CoreR.string.payment_max_transaction_amount_required)
            }

            validator.isParsed().not() || validator.aboveMin.not() -> {
                context.getString(CoreR.string.payment_max_transaction_amount_invalid)
            }

            validator.belowMax.not() -> {
                context.getString(CoreR.string.payment_max_transaction_amount_must_be_in_range)
            }

            else -> {
                context.getString(CoreR.string.payment_max_transaction_amount_invalid)
            }
        }

        event.value = message
    }

    /**
     * Seeds [amount] with the auto-payment max amount of the first order that has its payment
     * specified, unless that amount is zero.
     */
    private fun loadDefaultAutoPaymentAmount() {
        val currentCart = cart ?: return
        val maxAmount = currentCart.orderBundles
            .firstOrNull { it.order.isPaymentSpecified }?.order?.autoPaymentMaxAmount
            ?.takeIf { it.compareTo(BigDecimal.ZERO) != 0 }
        // Pads to at least three integer digits with two decimals, so 45.5 becomes "045.50" and
        // 1234.5 becomes "1234.50".
        if (maxAmount != null) amount = DecimalFormat("000.00").format(maxAmount)
    }

    /**
     * Prefills only for a saved card and only while the field is blank, so text the user typed is
     * never overwritten.
     */
    private fun prefillAmountIfBlank() {
        val isCardSelected = paymentMethod is CardPaymentMethod
        if (isCardSelected && amount.isBlank()) loadDefaultAutoPaymentAmount()
    }

    private fun refreshViewState() {
        prefillAmountIfBlank()
        // The input text is pushed only once some method is selected.
        paymentMethod?.let { state.inputText.value = amount }
        state.maxTransactionVisible.value = isCardAmountRequired()
    }

    /**
     * When this is true, a saved card is sent through the express checkout dialog instead of being
     * saved directly.
     */
    private fun needsCardVerification(): Boolean =
        ApiEndpoints.featureFlags.isCardVerificationEnabled() &&
            paymentManager.isExpressCheckout(paymentMethod).not()

    /** Returns `true` if a saved card was posted for express checkout. */
    private fun submitSavedCard(doSubmitPaymentInfo: Boolean): Boolean {
        // Methods other than a saved card post nothing and return false.
        val card = (paymentMethod as? CardPaymentMethod)?.card ?: return false
        state.navData.postValue(
            ExpressCheckoutDialogData(
                card = card,
                doSubmitPaymentInfo = doSubmitPaymentInfo,
            )
        )
        return true
    }

    /**
     * A null result means no web view opens. That happens when remote config is disabled, when the
     * cart has no card-presence order id, or when the session has no url.
     */
    private suspend fun requestCardValidationUrl(): String? {
        if (ApiEndpoints.isRemoteConfigEnabled().not()) return null
        val orderId = cart?.getCardPresenceOrderId() ?: return null
        return createValidateCardSession.createValidateCardSession(orderId)?.url
    }

    /**
     * Publishes the names of the stores whose bundles do not support online payments. If no cart
     * is loaded, the state is left untouched.
     */
    private fun updateStoreNames() {
        cart?.orderBundles?.filter { it.supportsOnlinePayments.not() }
            ?.map { it.store }?.map { it.name }
            ?.let { state.unsupportedStores.value = it }
    }

    private fun publishPaymentMethods(paymentMethods: List<FlaggedValue<PaymentMethodItem>>) {
        state.paymentMethods.value = paymentMethods
        state.orderSummaries.value = cart?.buildDeliveryOrders()
        updateStoreNames()
        // The view state is refreshed before validation so that a freshly prefilled amount is the
        // value that gets checked.
        refreshViewState()
        validateInputs()
    }

    /**
     * Before the first save this returns false even for valid input, which is why onSaveClick sets
     * submitAttempted first. Every validator runs without short-circuiting, so each one reports
     * through its callback.
     */
    private fun validateInputs(): Boolean {
        if (!submitAttempted) return false

        rebuildValidators()

        var hasError = false
        validators.forEach {
            if (!it.validate()) {
                hasError = true
            }
        }
        return !hasError
    }

    private fun rebuildValidators() {
        validators.clear()

        // When the amount is not required the list stays empty, so validateInputs returns true.
        if (isCardAmountRequired()) {
            // The getter reads `amount` at validation time, and the allowed range is 0 to
            // 10000.00.
            validators += AmountValidator(
                required = true,
                minValue = BigDecimal.ZERO,
                maxValue = BigDecimal("10000.00"),
                getter = { amount },
                callback = { v, s -> showAmountError(v!!, state.errorMessage, s) },
            )
        }
    }

    private suspend fun handleCardValidation() {
        // In edit-only mode the screen finishes without asking for a validation url.
        if (editCardOnly) {
            state.finishEvent.value = true
            return
        }

        // A usable url opens the web view. Otherwise hasRxCounselingSupport decides between
        // reporting the card as added and closing the screen.
        val validateCardUrl = requestCardValidationUrl()
        if (validateCardUrl.isNullOrBlank()) {
            if (hasRxCounselingSupport) {
                navigator?.onCardAdded()
            } else {
                navigator?.closeScreen()
            }
        } else {
            navigator?.openWebView(validateCardUrl)
        }
    }

    private fun createErrorHandler(policy: ErrorPolicy): CoroutineExceptionHandler =
        CoroutineErrors.createExceptionHandler { _, error ->
            Timber.e(error)
            state.loading.value = false
            state.error.value = ErrorMessages.getUserFriendlyMessage(error)
            when (policy) {
                is ErrorPolicy.RetryOnError -> Unit
                is ErrorPolicy.DismissOnError -> navigator?.onCancelled()
            }
        }

    // HELPER METHODS (Data Fetching) /////////////////////////////////////////////////////////////

    private suspend fun loadDataAndProceed(navigateToNextContext: PaymentCardEvent?) {
        // Reloads the cart and re-resolves the selected method, then acts on the event before
        // publishing the list. For Skipped, navigation can therefore happen before the methods
        // appear.
        Timber.d("loadAllData()")

        // The result is awaited at once, so the cart is loaded before the selection is resolved.
        val deferredViewData = async { getShoppingCartViewBundle.loadCartOverview(false) }
        cart = deferredViewData.await()

        // Only a newly added card supplies an id, and all other events pass null.
        val newPaymentMethodId =
            (navigateToNextContext as? PaymentCardEvent.NewPaymentCardAdded)?.newPaymentCardId
        val paymentSelection = paymentManager.resolveSelection(
            orders = cart!!,
            newPaymentMethodId = newPaymentMethodId
        )

        paymentMethod = paymentSelection.selectedPayMethod

        if (navigateToNextContext != null) {
            when (navigateToNextContext) {
                is PaymentCardEvent.NewPaymentCardAdded -> when {
                    // A newly added card that still needs verification opens the express checkout
                    // dialog with doSubmitPaymentInfo false, so onNavigate reloads instead of
                    // saving. Without verification the choice is saved immediately.
                    needsCardVerification() -> submitSavedCard(doSubmitPaymentInfo = false)
                    else -> onCardFlowComplete()
                }
                PaymentCardEvent.Skipped -> handleCardValidation()
            }
        }

        publishPaymentMethods(paymentSelection.payMethods)
    }

    private fun startPaymentFlow(event: PaymentCardEvent?) {
        state.loading.value = true
        val ceh = createErrorHandler(ErrorPolicy.DismissOnError)
        // Cancelling the previous load means only the latest event's data is published.
        paymentJob?.cancel()
        paymentJob = launch(ceh) {
            loadDataAndProceed(event)
            // Loading is cleared here only on success, and the error handler clears it on failure.
            state.loading.value = false
        }
    }

    // PaymentContract.PaymentPresenter ///////////////////////////////////////////////////////////

    override fun onTakeView(view: PaymentContract.PaymentView) = Unit

    override fun onDropView() = Unit

    override fun onCardFlowComplete() {
        // Does nothing until a cart has loaded.
        val currentCart = cart ?: return
        state.loading.value = true
        val ceh = createErrorHandler(ErrorPolicy.RetryOnError)
        submitJob?.cancel()
        submitJob = launch(ceh) {
            // One child coroutine per bundle that supports online payment edits its cart
            // concurrently, and joinAll waits for all of them. A failing edit cancels the job and
            // reaches the RetryOnError handler.
            currentCart.orderBundles
                .filter { it.supportsOnlinePayments }
                .map { buildEditCartBody(it.order) }
                .map { body -> launch { body?.let { cartRepository.editCart(it) } } }
                .joinAll()

            // With remote config enabled the cart is reloaded, so the card-presence order id is
            // read from the edited orders.
            if (ApiEndpoints.isRemoteConfigEnabled()) {
                cart = getShoppingCartViewBundle.loadCartOverview(false)
            }
            state.loading.value = false
            handleCardValidation()
        }
    }

    override fun onNavigate(navData: ExpressCheckoutDialogData) {
        state.loading.value = true
        val ceh = createErrorHandler(ErrorPolicy.RetryOnError)
        cardEditJob?.cancel()
        cardEditJob = launch(ceh) {
            // The card is first marked for express checkout. After that, doSubmitPaymentInfo
            // decides whether to save the payment choice now or only reload.
            val paymentCardId = navData.card.paymentCardId
            val patchOps = ExpressCheckoutPatchBuilder()
                .addExpressCheckoutPatch(true)
                .getPatchOperations()
            editPaymentCard.patchPaymentCard(paymentCardId, patchOps)

            if (navData.doSubmitPaymentInfo) {
                onCardFlowComplete()
            } else {
                loadDataAndProceed(null) // refresh the UI
            }
            state.loading.value = false
        }
    }

    override fun onRetry() {
        // The reload uses Skipped, so after loading it goes straight on to handleCardValidation.
        startPaymentFlow(PaymentCardEvent.Skipped)
    }

    override fun setTitle(title: String?) {
        state.titleText.value = title
    }

    override fun showTitle(@StringRes resId: Int) {
        state.titleResId.value = resId
    }

    override fun onPaymentCaptureSession(paymentCaptureSessionId: String) {
        state.loading.value = true
        val ceh = createErrorHandler(ErrorPolicy.RetryOnError)
        captureJob?.cancel()
        captureJob = launch(ceh) {
            cancelPaymentCaptureSession.capturePayment(paymentCaptureSessionId)
            state.loading.value = false
        }
    }

    override fun onAddCardClick() {
        state.loading.value = true
        val ceh = createErrorHandler(ErrorPolicy.RetryOnError)
        captureJob?.cancel()
        captureJob = launch(ceh) {
            // The session is kept so that a later CVV error dismissal can capture it, and then its
            // capture url opens outside the app.
            val response = createPaymentCaptureSession.createPaymentCaptureSession(true)
            captureSession = response
            state.loading.value = false
            navigator?.openExternalUrl(response.captureUrl)
        }
    }

    override fun onOrderSummaryClick() {
        navigator?.returnToCart()
    }

    override fun onVerificationCancelled() {
        Timber.w("Credit Card Verification - CANCELED")
    }

    override fun onErrorDismissed() {
        state.error.postValue(null)
    }

    override fun onRefresh() {
        // Clears the pending navData, including any express checkout dialog request.
        state.navData.value = null
    }

    override fun onCvvErrorDismissed() {
        // Captures only when a session exists and its id is non-blank.
        captureSession?.sessionId?.takeIf { it.isNotBlank() }?.let { onPaymentCaptureSession(it) }
    }

    override fun onCvvChanged(value: String) {
        // The text is stored as the max transaction amount and revalidated, which has a visible
        // effect only after a save attempt.
        amount = value
        validateInputs()
    }

    override fun onCardSelected(paymentCardId: String) {
        Timber.d("NEW paymentCard received: $paymentCardId")
        startPaymentFlow(PaymentCardEvent.NewPaymentCardAdded(paymentCardId))
    }

    override fun onVerificationError() {
        Timber.e("Credit Card Verification - CVV ERROR")
        state.cvvErrorVisible.value = true
    }

    override fun onPaymentMethodSelected(newPaymentMethod: PaymentMethodItem?) {
        paymentMethod = newPaymentMethod
        // Updates only the field's visibility and the validation. The amount is not prefilled
        // here, unlike refreshViewState.
        state.maxTransactionVisible.value = isCardAmountRequired()
        validateInputs()
    }

    override fun onViewCreated(
        hasRxCounselingSupport: Boolean,
        editCardOnly: Boolean,
        savedInstanceState: Bundle?,
    ) {
        // Stored before the first load because handleCardValidation reads both flags.
        this.hasRxCounselingSupport = hasRxCounselingSupport
        this.editCardOnly = editCardOnly
        startPaymentFlow(null)
    }

    override fun onSaveClick() {
        // Set before validating, since validateInputs returns false until this flag is set.
        submitAttempted = true

        if (!validateInputs()) {
            Timber.e("input is not valid")
            state.error.value = "Card data is not valid"
            return
        }

        when {
            // A new pre-authorized method opens a capture session, and a saved card that needs
            // verification goes through the dialog and then onNavigate. Everything else is saved
            // directly.
            paymentMethod is NewPreAuthorizedPaymentMethod -> onAddCardClick()

            needsCardVerification() -> submitSavedCard(doSubmitPaymentInfo = true)

            else -> onCardFlowComplete()
        }
    }
}
