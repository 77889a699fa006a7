package ca.lorleria.feature.refill.rx.manualentry

import app.codes.RefillabilityCode
import ca.lorleria.entity.rx.AnonymousRxException
import ca.lorleria.network.api.data.CartException
import ca.lorleria.network.api.data.Rx
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.AddRefillToCartUseCase
import ca.lorleria.usecase.AnonymousRxUseCase
import ca.lorleria.util.ErrorMessages
import org.threeten.bp.LocalDate

/**
 * Helper class for [ManualEntryPresenter]
 */
class ManualEntryRefiller(
    private var view: View?,
    private val addRxToCart: AddRefillToCartUseCase,
    private val getAnonymousRxs: AnonymousRxUseCase
) {
    /**
     * Runs the lookup and then the cart add; every outcome turns loading off on the view, unless
     * the view was cleared in the meantime.
     */
    suspend fun submit(
        store: Store,
        rxNumber: Int,
        lastName: String?,
        dateOfBirth: LocalDate?
    ) {
        view!!.setNotFoundVisible(false)
        view!!.setLoading(true)
        try {
            val rx = fetchAnonymousRx(store, rxNumber, lastName, dateOfBirth)
            addToCart(store.storeId, rx)
            // The view may have been cleared by clearView while this call was suspended; in that
            // case the result is dropped.
            view?.let {
                it.setLoading(false)
                if (rx.isRefillable) it.showRefillable(rx.displayRxNum, rx.refillabilityText)
                else showRefillability(rx, store)
            }
        } catch (e: Throwable) {
            view?.let {
                it.setLoading(false)
                // Lookup failures wrapped by fetchAnonymousRx show "not found". A cart failure
                // still carries the fetched Rx, so its refillability is shown. Network errors go
                // to showError.
                when (e) {
                    is AnonymousRxException -> it.setNotFoundVisible(true)
                    is CartException -> showRefillability(e.rx!!, store)
                    else -> it.showError(e)
                }
            }
        }
    }

    /**
     * Add RX to shopping cart.
     *
     * @throws CartException
     */
    private suspend fun addToCart(storeId: String, rx: Rx) {
        // Every failure is wrapped together with the Rx, so submit can still show refillability
        // when the add fails.
        try {
            addRxToCart.addRefillToCart(storeId, rx)
        } catch (e: Throwable) {
            throw CartException(e, rx)
        }
    }

    /**
     * Fetches the prescription anonymously.
     *
     * @param store         the pharmacy store to get anonymous RX from
     * @param rxNumber      the remote prescription number
     * @param lastName      the user last name
     * @param dateOfBirth   the user date of birth
     * @return the [Rx] of the fetched anonymous prescription
     * @throws AnonymousRxException when the lookup fails, except for errors matched by
     * [ErrorMessages.isNetworkError], which are rethrown as they are
     */
    private suspend fun fetchAnonymousRx(
        store: Store,
        rxNumber: Int,
        lastName: String?,
        dateOfBirth: LocalDate?
    ): Rx {
        try {
            // No barcode here: the lookup goes by RX number, last name and date of birth
            return getAnonymousRxs.getAnonymousRxByBarcode(store.storeId, "", rxNumber, lastName, dateOfBirth).rx
        } catch (e: Throwable) {
            // Network errors stay unwrapped so they reach showError rather than the "not found"
            // message.
            if (ErrorMessages.isNetworkError(e)) throw e
            else throw AnonymousRxException(e)
        }
    }

    /**
     * Shows different information about refill depending on given input
     */
    private fun showRefillState(rxNum: String?, refillabilityText: String?, phoneNumber: String?) {
        // A null or blank phone shows plain "not refillable"; any other number prompts the user to
        // call it.
        if (phoneNumber.isNullOrBlank()) view!!.showNotRefillable(
            rxNum,
            refillabilityText
        ) else view!!.showCallPharmacy(rxNum, refillabilityText, phoneNumber)
    }

    /**
     * Takes in an [Rx] object and displays information to user about its refillability,
     * with a phone number to call where one applies.
     */
    private fun showRefillability (rx: Rx, store: Store) {
        view ?: return
        val refillability = rx.refillability
        val refillabilityText = rx.refillabilityText
        val displayRxNum = rx.displayRxNum
        // These two codes are compared case-insensitively. Other not-refillable codes point to the
        // store's phone1, and anything else passes "" so no call prompt appears.
        val refillsRemaining = refillability.equals("NotRefillableNoRefillsRemaining", ignoreCase = true)
        val contactDoc = refillability.equals("NotRefillableContactYourDoctor", ignoreCase = true)
        // Both of these cases point the user to the doctor's phone number, if there is one
        if (refillsRemaining || contactDoc) {
            // A missing doctor or doctor phone becomes "", which falls back to showNotRefillable.
            val doctorPhone = rx.doc?.phone ?: ""
            showRefillState(displayRxNum, refillabilityText, doctorPhone)
        }
        else if (RefillabilityCode.isNotRefillable(rx.refillability)) {
            showRefillState(displayRxNum, refillabilityText, store.phone1)
        }
        else {
            showRefillState(displayRxNum, refillabilityText, "")
        }
    }

    /**
     * Called from the presenter's onDropView so pending results are not sent to a detached view.
     */
    fun clearView() {
        view = null
    }

    interface View {
        fun setNotFoundVisible(show: Boolean)

        fun showError(error: Throwable?)

        fun showRefillable(rxNumber: String?, refillabilityText: String?)

        fun showNotRefillable(rxNumber: String?, refillabilityText: String?)

        fun setLoading(active: Boolean)

        fun showCallPharmacy(rxNumber: String?, refillabilityText: String?, phoneNumber: String?)
    }

}
