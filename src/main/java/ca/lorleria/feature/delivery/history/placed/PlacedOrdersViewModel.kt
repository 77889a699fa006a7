/*
 * Loads the details of one placed order and groups its items by patient name for display.
 * loadOrder cancels any earlier load, puts the order and a loading flag into shared state, then
 * fetches each item's patient and store at the same time and pairs them in a Wrapper.
 * groupByPatient turns those wrappers into the list in state.groups. On failure, the error handler
 * clears the loading flag, logs the error, sets a user-facing message and dismisses through the
 * navigator.
 */
package ca.lorleria.feature.delivery.history.placed

import ca.lorleria.network.api.data.Order
import ca.lorleria.network.api.data.OrderItem
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.GetPatientUseCase
import ca.lorleria.usecase.StoreUseCase
import ca.lorleria.util.AsyncMapper
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.TextFormatUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class PlacedOrdersViewModel @Inject constructor(
    private val getStores: StoreUseCase,
    private val getPatient: GetPatientUseCase
) : PlacedOrderContract.PlacedOrderPresenter() {

    /**
     * Holds the running load so the next loadOrder call can cancel it before starting a new one.
     */
    private var loadJob: Job = Job(parentJob)

    override fun onTakeView(view: PlacedOrderContract.PlacedOrderView) {
    }

    override fun loadOrder(item: Order) {
        // Cancelling first stops a slower, earlier load from overwriting the groups of the newer
        // order.
        loadJob.cancel()
        state.loading.value = true
        state.order.value = item

        loadJob = launch(createErrorHandler()) {
            val rawOrders = item.items

            // Patient and store of each order item are fetched in parallel
            val orderItemsWithDetails = AsyncMapper.mapConcurrently(rawOrders) { orderItem ->
                val patientDeferred = async {
                    when {
                        // An item with a null or blank patientId gets no patient lookup and ends
                        // up in the group keyed by an empty name.
                        orderItem.patientId.isNullOrBlank() -> null
                        else -> getPatient.fetchPatientById(orderItem.patientId!!, preferCache = false)
                    }
                }

                val storeDeferred = async {
                    getStores.getStore(orderItem.storeId, preferCache = false)
                }

                // Both requests are started before either is awaited, so the two fetches overlap.
                Wrapper(orderItem, patientDeferred.await(), storeDeferred.await())
            }

            // Loading is cleared here only on success; the error handler clears it on failure.
            state.loading.value = false
            groupByPatient(orderItemsWithDetails)
        }
    }

    private fun createErrorHandler(): CoroutineExceptionHandler = CoroutineErrors.createExceptionHandler { _, throwable ->
        state.loading.value = false
        handleError(throwable)
    }

    private fun groupByPatient(content: List<Wrapper>) {
        val patientOrderItemMap = mutableMapOf<String, MutableList<OrderItemUiModel>>()
        content.forEach {

            val orderItem = it.orderItem.toOrderItemUiModel().apply {
                storeName = it.store.name
            }

            // Items without a patient share the empty-string key with any patient whose joined
            // name is empty.
            val patientName = it.patient?.let { patient -> TextFormatUtils.joinNameWithFallback(patient.firstName, patient.lastName, "") } ?: ""
            val orderItems = patientOrderItemMap[patientName]
            // mutableMapOf keeps insertion order, so groups appear in the order each name first
            // occurs.
            if (orderItems.isNullOrEmpty()) {
                patientOrderItemMap[patientName] = mutableListOf(orderItem)
            } else {
                patientOrderItemMap[patientName]?.add(orderItem)
            }
        }

        state.groups.value = patientOrderItemMap.entries.map { pair ->
            Pair(pair.key, pair.value)
        }
    }

    override fun onPrescriptionClick(patientId: String, storeId: String, origRxNum: Int) {
        navigator?.navigateToRxDetail(patientId, storeId, origRxNum)
    }

    override fun onDropView() {
    }

    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        state.message.value = ErrorMessages.getUserFriendlyMessage(throwable)
        navigator?.onDismiss()
    }

    data class Wrapper(
        val orderItem: OrderItem,
        val patient: Patient?,
        val store: Store
    )
}
