/*
 * Looks up a prescription by its number at a chosen store and submits it for refill. onTakeView
 * creates the ManualEntryRefiller and shows the current number and store. onStoreSelected loads a
 * store in a coroutine and remembers it. onContinue submits through the refiller, or opens the
 * pharmacy map when no store has been loaded yet. Each new request cancels the one of the same
 * kind before it.
 */
package ca.lorleria.feature.refill.rx.rxnum

import ca.lorleria.feature.refill.rx.manualentry.ManualEntryRefiller
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.AddRefillToCartUseCase
import ca.lorleria.usecase.AnonymousRxUseCase
import ca.lorleria.usecase.StoreUseCase
import ca.lorleria.util.CoroutineErrors
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class RxLookupPresenter @Inject constructor(
    private val getStores: StoreUseCase,
    private val getAnonymousRxs: AnonymousRxUseCase,
    private val addRxToCart: AddRefillToCartUseCase,
    @Named("barcode") private val barcode: String,
    @Named("rxNum") private val rxNum: Int,
    @Named("lastName") private val lastName: String,
    @Named("dateOfBirth") private val dateOfBirth: LocalDate?
) : RxNumberContract.Presenter() {

    private var refiller: ManualEntryRefiller? = null
    private var store: Store? = null
    /**
     * Both jobs start as children of the presenter's job, so they can be cancelled before the
     * first launch.
     */
    private var storeJob: Job = Job(job)
    private var submitJob: Job = Job(job)

    override fun onTakeView(view: RxNumberContract.View) {
        refiller = ManualEntryRefiller(view, addRxToCart, getAnonymousRxs)
        view.showRxNumber(rxNum)
        // When the view is taken again, it shows the store that was loaded earlier, if there is
        // one.
        view.setSubmitLabel(store != null)
        store?.let { view.showStore(it) }
    }

    override fun onDropView() {
        refiller?.clearView()
    }

    override fun onStoreSelected(storeId: String) {
        if (!hasView()) return
        view.setNotFoundVisible(false)
        view.setLoading(true)
        storeJob.cancel()
        // On failure the previous store is kept, but the label is shown as if no store were
        // chosen.
        storeJob = launch(CoroutineErrors.createExceptionHandler { _, error ->
            Timber.e(error)
            if (hasView()) {
                view.setLoading(false)
                view.setSubmitLabel(false)
            }
        }) {
            val selected = getStores.getStore(storeId, true)
            // The store is kept even after the view is dropped, so the next onTakeView can show
            // it.
            store = selected
            if (!hasView()) return@launch
            view.setLoading(false)
            view.showStore(selected)
            view.setSubmitLabel(true)
        }
    }

    override fun onContinue() {
        if (!hasView()) return
        // With no store loaded, the pharmacy map opens instead of submitting.
        val selected = store ?: return view.openPharmacyMap()
        submitJob.cancel()
        submitJob = launch(CoroutineErrors.createDefaultHandler()) {
            // A blank last name is sent as null. The refiller is created in onTakeView, so this
            // call relies on a view having been taken.
            refiller!!.submit(selected, rxNum, lastName.ifBlank { null }, dateOfBirth)
        }
    }

    override fun onChangePharmacyRequested() {
        if (hasView()) view.openPharmacyMap()
    }
}
