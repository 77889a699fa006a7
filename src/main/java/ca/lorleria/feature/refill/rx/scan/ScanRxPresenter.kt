/*
 * Handles a scanned prescription barcode. The barcode is first looked up to get a store id and a
 * prescription number. Then the anonymous prescription is fetched, added to the cart if it is
 * refillable, and the matching dialog is shown. Each new barcode cancels the lookup still running
 * for the previous one. A failed prescription fetch opens number entry, and any other failure
 * shows an error dialog.
 */
package ca.lorleria.feature.refill.rx.scan

import app.codes.RefillabilityCode
import ca.lorleria.network.api.data.Rx
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.messages.LookupRxBarcodeRequest
import ca.lorleria.network.api.messages.LookupRxBarcodeResponse
import ca.lorleria.usecase.AddRefillToCartUseCase
import ca.lorleria.usecase.AnonymousRxUseCase
import ca.lorleria.usecase.RxBarcodeUseCase
import ca.lorleria.util.CoroutineErrors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class ScanRxPresenter @Inject constructor(
    private val addRxToCart: AddRefillToCartUseCase,
    private val getAnonymousRxs: AnonymousRxUseCase,
    private val lookupBarcode: RxBarcodeUseCase,
    @Named("dependentId") private val dependentId: String?
) : RefillByScanContract.Presenter() {

    /**
     * Starts as a child of the presenter's job, so cancelling it before the first scan is safe.
     */
    private var scanJob: Job = Job(job)

    override fun onTakeView(view: RefillByScanContract.ScanView) {
        view.showLoading(false)
    }

    override fun onDropView() {}

    override fun onBarcodeDetected(barcode: String) {
        if (!hasView()) return
        view.showLoading(true)
        scanJob.cancel()
        // A failure in the lookup or in adding to the cart ends up here and shows an error dialog
        // carrying the barcode.
        scanJob = launch(CoroutineErrors.createExceptionHandler { _, error ->
            Timber.e(error)
            if (hasView()) {
                view.showLoading(false)
                view.showErrorDialog(barcode)
            }
        }) {
            val lookup = lookupBarcode.lookupRxBarcode(LookupRxBarcodeRequest(barcode))
            val anonymousRx = try {
                getAnonymousRxs.getAnonymousRxByBarcode(lookup.storeId, barcode, lookup.rxNum, null, null)
            } catch (e: Exception) {
                // Cancellation is thrown again, so a newer scan stops this one instead of opening
                // number entry.
                if (e is CancellationException) throw e
                // The prescription needs the patient's details before it can be found.
                Timber.e(e)
                if (hasView()) {
                    view.showLoading(false)
                    view.openRxNumberEntry(barcode, lookup.rxNum)
                }
                return@launch
            }
            refill(lookup, anonymousRx.rx, anonymousRx.store)
        }
    }

    private suspend fun refill(lookup: LookupRxBarcodeResponse, rx: Rx, store: Store) {
        // The refill is added to the cart before the view is checked, so it is added even after
        // the view is dropped.
        if (rx.isRefillable) addRxToCart.addRefillToCart(lookup.storeId, rx)
        if (!hasView()) return
        view.showLoading(false)
        if (rx.isRefillable) {
            view.showThreeActionDialog(rx.displayRxNum, rx.refillabilityText)
            return
        }
        // The comparison ignores case. For these two codes the doctor's phone is used, and it is
        // empty when there is no doctor or no phone. Other codes that RefillabilityCode treats as
        // not refillable use the store's phone1, and any other code gets no phone.
        val contactDoctor = rx.refillability.equals("NotRefillableNoRefillsRemaining", ignoreCase = true) ||
                rx.refillability.equals("NotRefillableContactYourDoctor", ignoreCase = true)
        val phone = when {
            contactDoctor -> rx.doc?.phone.orEmpty()
            RefillabilityCode.isNotRefillable(rx.refillability) -> store.phone1
            else -> ""
        }
        // If the code is "NotRefillableContactYourDoctor" and there is no doctor, the phone is
        // empty and the two-action dialog is shown.
        if (phone.isBlank()) view.showTwoActionDialog(rx.displayRxNum, rx.refillabilityText)
        else view.showPhoneDialog(rx.displayRxNum, rx.refillabilityText, phone)
    }

    override fun onManualEntryRequested() {
        // A null dependent id is passed as an empty string.
        if (hasView()) view.openManualEntry(dependentId.orEmpty())
    }

    override fun onReloadRequested() {
        if (hasView()) view.showLoading(false)
    }

    override fun onServiceErrorRetry(barcode: String, errorTitle: String, errorCode: Int) {
        // A retry runs the whole scan again with the same barcode.
        onBarcodeDetected(barcode)
    }
}
