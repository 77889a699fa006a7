/*
 * Turns an order into display lines. For each order item it looks up the linked dependent profile,
 * the patient and, for refill items only, the prescription, then wraps them with the order's store
 * into a files line or an Rx line. loadOrderEntries loads the store first and passes it to
 * buildEntries, which can also be called directly when the store is already known. The profile and
 * patient lookups log any Throwable and return null. The Rx lookup returns null only for API or
 * network errors and rethrows all other errors.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.DependentRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.network.api.data.Order
import ca.lorleria.network.api.data.OrderItem
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PseudoProfile
import ca.lorleria.network.api.data.Rx
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.ErrorMessages
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.order.OrderFilesItem
import app.order.OrderLine
import app.order.OrderRxItem
import app.result.SharedProfile
import timber.log.Timber

@Singleton
class OrderEntryBuilder @Inject constructor(
    private val userRepository: DependentRepository,
    private val storeRepository: StoreRepository,
    private val getPatient: GetPatientUseCase,
    private val getRx: GetRx,
    private val getPatientLinks: GetPatientLinks,
) {
    // --- Fetch helpers (null-safe) ---

    private suspend fun fetchPatient(patientId: String?): Patient? {
        if (patientId == null) return null
        return try {
            getPatient.fetchPatientById(patientId, preferCache = true)
        } catch (t: Throwable) {
            Timber.e(t)
            null
        }
    }

    /**
     * This takes two steps. The patient's link supplies a dependent id, which is then used to load
     * that user's profile. A failure in either step returns null, and buildEntries replaces that
     * null with PseudoProfile.GUEST.
     */
    private suspend fun fetchLinkedProfile(patientId: String?): SharedProfile? {
        if (patientId == null) return null
        return try {
            val linked = getPatientLinks.getPatient(patientId, preferCache = true)
            val id = linked.userAccountDependentId
            val result = userRepository.getUserProfile(id = id, preferCache = true)
            result.data
        } catch (e: Throwable) {
            Timber.e(e)
            null
        }
    }

    private suspend fun fetchRx(orderItem: OrderItem): Rx? {
        // Only items whose type is "RefillRx", ignoring case, have a prescription to fetch.
        if (!orderItem.itemType.equals("RefillRx", ignoreCase = true)) return null

        val patientId = orderItem.patientId ?: return null
        return try {
            getRx.getRxCached(
                storeId = orderItem.storeId,
                patientId = patientId,
                origRxNum = orderItem.origRxNum,
                rxNum = orderItem.rxNum,
                getFromCache = true
            )
        } catch (e: Throwable) {
            Timber.e(e)
            // Any other error escapes from this async child. That fails the coroutineScope in
            // buildEntries, cancels the sibling lookups and rethrows the error to the caller.
            if (e is ApiException || ErrorMessages.isNetworkError(e)) null else throw e
        }
    }

    // --- Public entry point ---

    suspend fun loadOrderEntries(order: Order): List<OrderLine> {
        // The store is taken from the order rather than from each item, and every line shares it.
        val storeResult = storeRepository.getStore(order.storeId, preferCache = true)
        val store: Store = storeResult.data
        return buildEntries(order, store)
    }

    // --- Entry building ---

    suspend fun buildEntries(order: Order, store: Store): List<OrderLine> = coroutineScope {
        // map keeps the items in their original order. The three lookups for one item run at the
        // same time, but the items are handled one after another because each iteration awaits all
        // three lookups before it returns.
        order.items.map { orderItem ->
            val profileDeferred = async { fetchLinkedProfile(orderItem.patientId) }
            val patientDeferred = async { fetchPatient(orderItem.patientId) }
            val rxDeferred = async { fetchRx(orderItem) }

            val profile = profileDeferred.await() ?: PseudoProfile.GUEST
            val patient = patientDeferred.await()
            val rx = rxDeferred.await()

            // Every other type, including "RefillRx", becomes an OrderRxItem, whose rx is null
            // unless the item is a refill.
            if (orderItem.itemType.equals("NewRx", ignoreCase = true)) {
                OrderFilesItem(
                    store = store,
                    profile = profile,
                    patient = patient,
                    orderItem = orderItem,
                    forOrder = order
                )
            } else {
                OrderRxItem(
                    store = store,
                    profile = profile,
                    patient = patient,
                    orderItem = orderItem,
                    order = order,
                    rx = rx
                )
            }
        }
    }
}
