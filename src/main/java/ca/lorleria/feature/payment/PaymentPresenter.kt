/*
 * Drives the payment screen: it loads an invoice and the patient's payment methods, tracks which
 * method is selected, and either submits a payment or opens a capture session for a new
 * pre-authorized method. Each operation sets state.loading, runs in its own child Job of
 * parentJob, and reports through state fields and the navigator. payInvoice must run first,
 * because it sets the lateinit storeId and invoiceNum that every invoice reload reads. Failures in
 * launched work go to a per-action handler that logs them and clears loading, and for most actions
 * also sets a user-facing error message.
 */
package ca.lorleria.feature.payment

import androidx.annotation.StringRes

import ca.lorleria.feature.common.ui.FlaggedValue
import ca.lorleria.network.api.messages.CreatePaymentCaptureSessionResponse
import ca.lorleria.network.api.messages.MakePaymentRequest
import ca.lorleria.usecase.CapturePayment
import ca.lorleria.usecase.CreatePaymentCaptureSessionUseCase
import ca.lorleria.usecase.GetPatientRxs
import ca.lorleria.usecase.GetPaymentMethodsUseCase
import ca.lorleria.usecase.GetInvoiceDetails
import ca.lorleria.usecase.MakePaymentUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class PaymentPresenter @Inject constructor(
    private val createSessionUseCase: CreatePaymentCaptureSessionUseCase,
    private val cancelSessionUseCase: CapturePayment,
    private val invoiceUseCase: GetInvoiceDetails,
    private val paymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val submitPaymentUseCase: MakePaymentUseCase,
    private val workflowUseCase: GetPatientRxs
) : PaymentContract.PaymentPresenter() {

    private lateinit var storeId: String
    private lateinit var invoiceNum: String

    private var invoiceDetails: GetInvoiceDetails.InvoiceDetailsData? = null
    private var selectedPaymentMethod: GetPaymentMethodsUseCase.PaymentMethodItem? = null
    private var captureSession: CreatePaymentCaptureSessionResponse? = null

    /**
     * One Job per operation kind. Cancelling it before relaunching means only the latest request
     * of that kind can update state.
     */
    private var invoiceJob: Job = Job(parentJob)
    private var cancelJob: Job = Job(parentJob)
    private var paymentJob: Job = Job(parentJob)
    private var workflowJob: Job = Job(parentJob)

    /**
     * Returns null while no invoice is loaded. It throws IllegalStateException when the selection
     * is not a card or the card id is blank. The request's storeId comes from the loaded invoice,
     * not from the storeId field.
     */
    private fun buildPaymentRequest(): MakePaymentRequest? {
        val localInvoice = invoiceDetails ?: return null
        val paymentCard =
            selectedPaymentMethod as? GetPaymentMethodsUseCase.CardPaymentMethod
        val paymentCardId = paymentCard?.card?.paymentCardId ?: ""

        if (paymentCardId.isBlank()) {
            error("unexpected empty card id, payment method is $selectedPaymentMethod")
        }

        return MakePaymentRequest(
            accountNumber = localInvoice.ar.accountNumber,
            invoiceNumberList = mutableListOf(localInvoice.invoice.invoiceNumber),
            paymentCardId = paymentCardId,
            storeId = localInvoice.storeId
        )
    }

    private fun cancelCaptureSession(sessionId: String) {
        state.loading.value = true
        cancelJob.cancel()
        // Shares cancelJob with createCaptureSession, so starting either one cancels a pending run
        // of the other.
        cancelJob = launch(createErrorHandler(PaymentAction.CancelSession)) {
            cancelSessionUseCase.capturePayment(sessionId)
            state.loading.value = false
        }
    }

    private fun createCaptureSession() {
        state.loading.value = true
        cancelJob.cancel()
        cancelJob = launch(createErrorHandler(PaymentAction.CreateSession)) {
            val session = createSessionUseCase.createPaymentCaptureSession(true)
            captureSession = session
            state.loading.value = false
            // The session is stored before navigating so that loadPayments can later find its
            // sessionId.
            navigator?.openUrl(session.captureUrl)
        }
    }

    private fun showError(e: Throwable) {
        state.loading.value = false
        val userFriendlyErrorMsg = ErrorMessages.getUserFriendlyMessage(e)
        state.errorMessage.value = userFriendlyErrorMsg
    }


    /**
     * Each action gets its own handler. CancelSession only clears loading. Every other action
     * clears loading and shows a message from ErrorMessages; SubmitPayment does this inline, with
     * the same effect as showError.
     */
    private fun createErrorHandler(action: PaymentAction) =
        CoroutineErrors.createExceptionHandler { _, throwable ->
            Timber.e(throwable)
            when (action) {
                PaymentAction.CancelSession -> state.loading.value = false

                PaymentAction.SubmitPayment -> {
                    state.loading.value = false
                    val userFriendlyErrorMsg = ErrorMessages.getUserFriendlyMessage(
                        throwable
                    )
                    state.errorMessage.value = userFriendlyErrorMsg
                }

                PaymentAction.LoadInvoice,
                PaymentAction.LoadWorkflow,
                PaymentAction.CreateSession -> showError(throwable)
            }
        }

    /**
     * Reloads the invoice and payment methods, then re-selects a method. If the invoice result is
     * null, it closes the screen and stops without fetching methods.
     */
    private fun loadInvoice(
        selectedCardId: String,
        submitAfterLoad: Boolean,
        preferCache: Boolean
    ) {
        // The selected card id is passed to the payment-methods request along with fixed flags.
        val request = GetPaymentMethodsUseCase.GetPaymentMethodsRequest(
            selectedCardId,
            true,
            false,
            false
        )
        state.loading.value = true
        invoiceJob.cancel()

        invoiceJob = launch(createErrorHandler(PaymentAction.LoadInvoice)) {
            val pairResult = invoiceUseCase.getInvoiceDetails(storeId, invoiceNum, preferCache)
            if (pairResult == null) {
                navigator?.close()

                return@launch
            }
            val paymentMethods = paymentMethodsUseCase.fetchPaymentMethods(request)
            val contents = ContentWrapper(pairResult, paymentMethods)
            invoiceDetails = contents.invoiceDetailsData

            state.loading.value = false
            state.invoiceDetails.value = contents.invoiceDetailsData
            val flagged = contents.paymentMethods.map {
                FlaggedValue(it, false)
            }
            // Runs before the list is published, so the flags set here are already in the emitted
            // value.
            updatePaymentMethods(flagged, selectedCardId)
            state.paymentMethods.value = flagged

            // Auto-submits only for an existing method. A NewPreAuthorizedPaymentMethod needs a
            // capture session instead, which only submitPayment starts.
            if (submitAfterLoad
                && selectedPaymentMethod != null
                && selectedPaymentMethod !is GetPaymentMethodsUseCase.NewPreAuthorizedPaymentMethod
            ) {
                makePayment()
            }
        }
    }

    /**
     * Picks the card whose paymentCardId matches, ignoring case, so "abc" selects a card with id
     * "ABC". Otherwise it falls back to the first item, of any type. With an empty id, as
     * payInvoice passes, only a card with an empty id could match, so the first method is usually
     * chosen. The chosen entry's flag is then set to true.
     */
    private fun updatePaymentMethods(
        methods: List<FlaggedValue<GetPaymentMethodsUseCase.PaymentMethodItem>>,
        selectPaymentCardId: String?
    ) {
        selectedPaymentMethod = methods.filter {
            it.value is GetPaymentMethodsUseCase.CardPaymentMethod
        }.map {
            it.value as GetPaymentMethodsUseCase.CardPaymentMethod
        }.find {
            it.card.paymentCardId.equals(selectPaymentCardId, true)
        }

        if (selectedPaymentMethod == null) {
            selectedPaymentMethod = methods.firstOrNull()?.value
        }

        if (selectedPaymentMethod != null) {
            methods.find {
                it.value == selectedPaymentMethod
            }?.flag = true
        }
    }

    private fun makePayment() {
        // buildPaymentRequest runs outside launch, so its exception reaches the caller rather than
        // the SubmitPayment handler. A null request returns before loading is set.
        val request = buildPaymentRequest() ?: return
        state.loading.value = true

        paymentJob.cancel()
        paymentJob = launch(createErrorHandler(PaymentAction.SubmitPayment)) {
            val payResponse = submitPaymentUseCase.makePayment(request)
            state.loading.value = false
            navigator?.openPayment(
                storeId = request.storeId,
                paymentNumber = payResponse.paymentNumber
            )
        }
    }

    override fun onTakeView(v: PaymentContract.PaymentView) {
    }

    override fun onDropView() {
    }

    /**
     * Acts only when a capture session exists and has a non-blank id. It then calls capturePayment
     * with that id.
     */
    override fun loadPayments() {
        captureSession?.sessionId?.let { sessionId ->
            if (!sessionId.isNullOrBlank()) {
                cancelCaptureSession(sessionId)
            }
        }
    }

    /**
     * Re-fetches using the cache and submits automatically once the chosen card is selected.
     */
    override fun selectPaymentCard(paymentCardId: String) {
        loadInvoice(
            selectedCardId = paymentCardId,
            submitAfterLoad = true,
            preferCache = true
        )
    }

    /**
     * Only records the choice; no state field is updated until the next reload.
     */
    override fun selectPaymentMethod(paymentMethod: GetPaymentMethodsUseCase.PaymentMethodItem) {
        selectedPaymentMethod = paymentMethod
    }

    override fun payInvoice(storeId: String, invoiceNum: String) {
        this.storeId = storeId
        this.invoiceNum = invoiceNum

        // The empty card id makes the selection fall back to the first method, and nothing is
        // submitted.
        loadInvoice("", false, true)
    }

    override fun cancel() {
        // Reloads with preferCache false, so fresh invoice data can replace cached data, and the
        // selection resets as in payInvoice.
        loadInvoice("", false, false)
    }

    override fun submitPayment() {
        if (selectedPaymentMethod is GetPaymentMethodsUseCase.NewPreAuthorizedPaymentMethod) {
            createCaptureSession()
        } else {
            makePayment()
        }
    }

    override fun loadRxPayment(patientId: String, rxNum: Int) {
        state.loading.value = true
        workflowJob.cancel()
        workflowJob = launch(createErrorHandler(PaymentAction.LoadWorkflow)) {
            val workflowItems = workflowUseCase.getRxs(patientId, rxNum)
            // first() throws on an empty list; the LoadWorkflow handler then clears loading and
            // shows the error.
            val paymentRx = workflowItems.first()
            state.loading.value = false
            navigator?.openWorkflowItem(paymentRx)
        }
    }

    override fun showMessage(@StringRes resId: Int) {
        state.message.value = resId
    }

    override fun setTitle(title: String?) {
        state.title.value = title
    }

    /**
     * Simple wrapper for details of invoice and list of payment method
     */
    data class ContentWrapper(
        val invoiceDetailsData: GetInvoiceDetails.InvoiceDetailsData,
        val paymentMethods: List<GetPaymentMethodsUseCase.PaymentMethodItem>
    )

    /**
     * Tags which operation failed, so createErrorHandler can choose the reaction. The when over it
     * lists all five cases.
     */
    private sealed class PaymentAction {
        object CancelSession : PaymentAction()
        object CreateSession : PaymentAction()
        object LoadInvoice : PaymentAction()
        object LoadWorkflow : PaymentAction()
        object SubmitPayment : PaymentAction()
    }
}
