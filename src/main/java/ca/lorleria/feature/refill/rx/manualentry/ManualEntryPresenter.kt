/*
 * Runs the manual refill screen: it checks the entered RX number, last name and date of birth, and
 * keeps them once all three pass. If a store has been loaded through selectStore, it hands these
 * values to a ManualEntryRefiller, which looks up the prescription and adds it to the cart;
 * otherwise it opens pharmacy selection. Each store load and each lookup runs in a coroutine that
 * cancels the previous one. onTakeView must run before refillStore or onDropView, because it
 * creates the refiller those two use.
 */
package ca.lorleria.feature.refill.rx.manualentry

import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.AddRefillToCartUseCase
import ca.lorleria.usecase.AnonymousRxUseCase
import ca.lorleria.usecase.StoreUseCase
import ca.lorleria.user.UserSession
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.DateTimeUtils
import ca.lorleria.util.RxFormatter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import timber.log.Timber
import javax.inject.Inject

class ManualEntryPresenter @Inject constructor(
        private val userManager: UserSession,
        private val getStores: StoreUseCase,
        private val getAnonymousRxs: AnonymousRxUseCase,
        private val addRxToCart: AddRefillToCartUseCase
) : RefillManualEntryContract.Presenter() {

    /**
     * Built in onTakeView; refillStore and onDropView dereference it with !!, so they throw if it
     * is still null.
     */
    private var refiller: ManualEntryRefiller? = null

    /**
     * These hold the values from the last submit that passed validation; rxNumber stays 0 until
     * then.
     */
    private var lastName: String? = null
    private var dateOfBirth: LocalDate? = null
    private var rxNumber: Int = 0
    private var store: Store? = null

    /**
     * Starts as a child of job; each selectStore replaces it after cancelling the one before.
     */
    private var submitJob: Job = Job(job)
    private var lookupJob: Job = Job(job)

    /**
     * Input validator for the date of birth field
     *
     * @return true if there are any errors
     */
    private fun validateDateOfBirth(dateOfBirth: LocalDate?): Boolean {
        var error: RxNumberError? = null
        // The error is returned even when no view is attached to show it.
        if (dateOfBirth == null) error = RxNumberError.REQUIRED_INPUT
        if (hasView()) {
            if (error != null) view.showDateOfBirthError(error) else view.hideDateOfBirthError()
        }
        return error != null
    }

    /**
     * Input validator for the last name field
     *
     * @return true if there are any errors
     */
    private fun validateLastName(lastName: String?): Boolean {
        // For example, "A" gives INPUT_INVALID because its length 1 is below 2, while "Li" passes.
        val error = when {
            lastName.isNullOrBlank() -> RxNumberError.REQUIRED_INPUT
            lastName.length < 2 -> RxNumberError.INPUT_INVALID
            else -> null
        }
        if (hasView()) {
            // On success this clears the input rather than calling a hide method.
            if (error != null) view.showLastNameError(error) else view.clearInput()
        }
        return error != null
    }

    /**
     * Input validator for the RX number fields
     *
     * @return true if there are any errors
     */
    private fun validateRxNumber(rxNumber: String): Boolean {
        // A non-null result from RxFormatter means the number is invalid.
        val error = RxFormatter.validateRxNumber(rxNumber)
        if (hasView()) {
            if (error != null) view.showInputError(error) else view.hideInputError()
        }
        return error != null
    }

    override fun submitRefill(rxNumber: String, lastName: String, dateOfBirth: LocalDate) {
        if (!hasView()) return
        // Infix or does not short-circuit, so all three validators run and every field shows its
        // error at once; with || only the first failing field would.
        val invalid = validateRxNumber(rxNumber) or
                validateLastName(lastName) or
                validateDateOfBirth(dateOfBirth)
        if (invalid) return

        // Start RX add job
        this.rxNumber = Integer.parseInt(rxNumber)
        this.lastName = lastName
        this.dateOfBirth = dateOfBirth

        // Without a store loaded by selectStore, the screen finishes instead of starting a
        // lookup.
        store?.let { refillStore(it) } ?: view.openPharmacySelection()
    }

    override fun selectStore(storeId: String) {
        if (!hasView()) return
        view.setNotFoundVisible(false)
        view.setLoading(true)
        submitJob.cancel()
        // A failed fetch goes to createErrorHandler, which turns off loading and resets the button
        // text.
        submitJob = launch(createErrorHandler()) {
            val store = getStores.getStore(storeId, true)
            // The view may have been dropped while the store was loading.
            if (!hasView()) return@launch
            view.setLoading(false)
            this@ManualEntryPresenter.store = store
            view.showStore(store)
            view.setContinueButtonText(true)
        }
    }

    /**
     * Actually refills the given RX with the specified store.
     */
    fun refillStore(store: Store) {
        if (!hasView()) return
        lookupJob.cancel()
        // The refiller manages its own loading state and shows its own errors.
        lookupJob = launch(CoroutineErrors.createDefaultHandler()) {
            refiller!!.submit(store, rxNumber, lastName, dateOfBirth)
        }
    }

    override fun onTakeView(v: RefillManualEntryContract.BaseView) {
        // Throws if no user is signed in.
        val user = userManager.currentUser!!
        if (hasView()) {
            // Birthday is null when the stored date cannot be parsed.
            val birthday = DateTimeUtils.parseLocalDateTime(user.getDateOfBirth(), ZoneId.systemDefault())?.toLocalDate()
            view.showPatientDetails(user.getLastName(), birthday)
        }
        // Each new view gets a fresh refiller bound to it.
        refiller = ManualEntryRefiller(v, addRxToCart, getAnonymousRxs)
    }

    private fun createErrorHandler(): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, exception ->
            Timber.e(exception)
            if (hasView()) {
                view.setLoading(false)
                view.setContinueButtonText(false)
            }
        }
    }

    override fun onDropView() {
        // Detaches the view so that a submit still in progress stops updating the screen.
        refiller!!.clearView()
    }

    override fun onChangePharmacyClicked() {
        view.openPharmacySelection()
    }

    companion object {

        private val MAX_RETRIES = 2
    }
}
