/*
 * Collects the transfer choices from the medication screen, writes them onto the shared
 * TransferInfo, submits it as an add-transfer request, then checks out eligible cart orders.
 * setTransferInfo must run before submitTransfer, because transferInfo is lateinit and
 * submitTransfer writes to it. Loading, errors and the chosen data are published through state.
 * The navigator is then told either to open the cart or that the transfer was submitted.
 */
package ca.lorleria.feature.transfer.medication

import ca.lorleria.feature.transfer.DrugPrescriptionModel
import ca.lorleria.feature.transfer.PrescriptionTransferType
import ca.lorleria.feature.transfer.TransferInfo
import ca.lorleria.feature.transfer.TransferScope
import ca.lorleria.feature.transfer.toAddTransferRxRequestBody
import ca.lorleria.network.api.data.SuggestedRxTransferList
import ca.lorleria.network.api.messages.CheckoutCartRequestBody
import ca.lorleria.usecase.AddTransferRxUseCase
import ca.lorleria.usecase.CartOrdersUseCase
import ca.lorleria.usecase.CheckoutCartUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class TransferSubmitPresenter @Inject constructor(
    private val addTransferRxToCart: AddTransferRxUseCase,
    private val getCartOrders: CartOrdersUseCase,
    private val checkoutCart: CheckoutCartUseCase
) : TransferMedicationContract.TransferMedicationBasePresenter() {
    private lateinit var transferInfo: TransferInfo
    private var selectedPharmacy: SuggestedRxTransferList? = null
    /**
     * Tracks the current submission so that a new submitTransfer can cancel it; it starts as an
     * idle child of job.
     */
    private var launchedJob: Job = Job(job)

    override fun setTransferInfo(transferInfo: TransferInfo, selectedPharmacy: SuggestedRxTransferList) {
        this.transferInfo = transferInfo
        this.selectedPharmacy = selectedPharmacy
        state.transferInfo.setValue(transferInfo)
        state.selectedPharmacy.setValue(selectedPharmacy)
    }

    override fun submitTransfer(
        transferAllPrescriptions: Boolean,
        waitToFill: Boolean,
        comment: String?,
        addedPrescriptionsList: List<DrugInputModel>,
        hbmPrescriptionsList: List<DrugPrescriptionModel>
    ) {
        state.loading.setValue(true)
        transferInfo.medicationTransferType = if (transferAllPrescriptions) {
            TransferScope.All
        } else {
            TransferScope.Some
        }
        transferInfo.prescriptionTransferType = if (waitToFill) {
            PrescriptionTransferType.FillLater
        } else {
            PrescriptionTransferType.FillNow
        }

        // Added rows are converted and placed before the listed prescriptions, e.g. 2 added rows
        // plus 3 listed prescriptions give 5 items, with the added ones first.
        val transferFromRxList = addedPrescriptionsList.toTransferItems().toMutableList()
        transferFromRxList.addAll(hbmPrescriptionsList)
        transferInfo.transferFromRxList = transferFromRxList
        transferInfo.comment = comment

        // Cancelling first leaves only the latest submission running if submit is triggered twice.
        launchedJob.cancel()
        // On failure the handler logs the error, shows a readable message and clears loading; on
        // success, loading is cleared after checkout.
        launchedJob = launch(CoroutineErrors.createExceptionHandler { _, throwable ->
            Timber.e(throwable)
            state.error.setValue(ErrorMessages.getUserFriendlyMessage(throwable))
            state.loading.setValue(false)
        }) {
            addTransferRxToCart.addTransferRx(transferInfo.toAddTransferRxRequestBody())
            checkoutEligibleOrders()
            state.loading.setValue(false)
        }
    }

    // Checks out every cart order eligible for background checkout; opens the cart if there is none.
    private suspend fun checkoutEligibleOrders() {
        val resource = getCartOrders.getCartOrders(false, false)
        // Only orders flagged for background checkout are submitted here; the others stay in the
        // cart.
        val orders = resource.data.filter { it.eligibleForBackgroundCheckout }
        if (orders.isEmpty()) {
            navigator?.openShoppingCart()
            return
        }

        // Orders are checked out one at a time; if one throws, the later ones are skipped and the
        // launch handler reports the error.
        orders.forEach { order ->
            checkoutCart.checkoutCart(CheckoutCartRequestBody(order.orderId))
        }
        navigator?.onTransferSubmitted()
    }

    override fun onTakeView(v: TransferMedicationContract.TransferMedicationView) {}
    override fun onDropView() {}
}
