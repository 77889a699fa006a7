/*
 * Turns the user's transfer choices into a cart entry and then checks out whatever the cart
 * allows. loadTransferInfo must run before submitTransfer. submitTransfer validates manually
 * entered prescriptions and writes scope, fill timing, the prescription list and the comment into
 * the stored TransferInfo. It then starts a coroutine that adds the transfer to the cart and runs
 * checkoutEligibleOrders. Progress, validation results and errors go to liveData, and the outcome
 * goes to navigator.
 */
package ca.lorleria.feature.transfer.medication

import ca.lorleria.App
import ca.lorleria.feature.transfer.PrescriptionTransferType
import ca.lorleria.feature.transfer.TransferInfo
import ca.lorleria.feature.transfer.TransferScope
import ca.lorleria.feature.transfer.toAddTransferRxRequestBody
import ca.lorleria.network.api.messages.CheckoutCartRequestBody
import ca.lorleria.usecase.AddTransferRxUseCase
import ca.lorleria.usecase.CartOrdersUseCase
import ca.lorleria.usecase.CheckoutCartUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.StringUtils
import ca.walmart.pharmacy.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class TransferMedicationPresenter @Inject constructor(
    private val addTransferRxToCart: AddTransferRxUseCase,
    private val getCartOrders: CartOrdersUseCase,
    private val checkoutCart: CheckoutCartUseCase
) :
    MedicationContract.MedicationViewModel() {

    /**
     * Set by loadTransferInfo; submitTransfer reads it, so calling submitTransfer first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transferInfo: TransferInfo
    /**
     * Child of job, so cancelling job also stops a running transfer; each new launch replaces it.
     */
    private var transferJob: Job = Job(job)

    override fun attachView(view: MedicationContract.MedicationView) {
        // nothing
    }

    override fun loadTransferInfo(transferInfo: TransferInfo) {
        this.transferInfo = transferInfo
        liveData.transferInfo.value = transferInfo
    }

    override fun submitTransfer(
        transferAllPrescriptions: Boolean,
        waitToFill: Boolean,
        comment: String?,
        inputMedications: List<DrugInputModel>
    ) {
        var missingInput = false
        // Validate the input
        if (!transferAllPrescriptions && inputMedications.isNotEmpty()) {
            val updated = inputMedications.map { it.copy() }
            updated.forEach {
                if (StringUtils.isBlank(it.prescriptionNumber) && StringUtils.isBlank(it.name)) {
                    it.nameError =
                        App.appContext.getString(R.string.transfer_validation_input)
                    it.prescriptionError =
                        App.appContext.getString(R.string.transfer_validation_input)
                    missingInput = true
                } else {
                    it.nameError = null
                    it.prescriptionError = null
                }
            }
            // Published even when every row passes, so errors from an earlier attempt are cleared
            // on screen.
            liveData.prescriptions.value = updated
            if (missingInput) {
                return
            }
        }

        // Set the state
        if (transferAllPrescriptions) {
            transferInfo.medicationTransferType = TransferScope.All
        } else {
            transferInfo.medicationTransferType = TransferScope.Some
        }

        if (waitToFill) {
            transferInfo.prescriptionTransferType = PrescriptionTransferType.FillLater
        } else {
            transferInfo.prescriptionTransferType = PrescriptionTransferType.FillNow
        }

        transferInfo.transferFromRxList = inputMedications.toTransferItems().toMutableList()
        transferInfo.comment = comment

        // Reset to false when the coroutine finishes, or by the error handler.
        liveData.loading.value = true

        // Cancel any ongoing transfer, and submit this one
        transferJob.cancel()
        transferJob = launch(createErrorHandler()) {
            addTransferRxToCart.addTransferRx(transferInfo.toAddTransferRxRequestBody())
            checkoutEligibleOrders()
            liveData.loading.value = false
        }
    }

    private suspend fun checkoutEligibleOrders() {
        val orders = getCartOrders.getCartOrders(false, false).data
            .filter { it.eligibleForBackgroundCheckout }
        // With nothing eligible, open the cart; otherwise check out each order in turn and then
        // report the transfer submitted. If one checkout throws, the rest are skipped and no
        // navigation happens.
        if (orders.isEmpty()) {
            navigator?.openShoppingCart()
        } else {
            orders.forEach {
                checkoutCart.checkoutCart(CheckoutCartRequestBody(it.orderId))
            }
            navigator?.onTransferSubmitted()
        }
    }

    override fun setShowSome(showSome: Boolean) {
        liveData.showSome.value = showSome
    }

    private fun createErrorHandler(): CoroutineExceptionHandler {
        // Any exception from the transfer or the checkout ends up here: it is logged, shown
        // through error as a readable message, and loading is cleared.
        return CoroutineErrors.createExceptionHandler { _, throwable ->
            Timber.e(throwable)
            liveData.error.value = ErrorMessages.getUserFriendlyMessage(throwable)
            liveData.loading.value = false
        }
    }

    override fun onDropView() {
        // nothing
    }
}
