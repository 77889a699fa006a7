/*
 * Builds a list of delivery orders, each item paired with its patient, for stores reached through
 * the user's patient links. Profiles and links come from repositories; links matching a profile
 * and supporting delivery orders are resolved in one batch to their stores. Each distinct store's
 * orders are then fetched, filtered by status and expanded item by item.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.DependentRepository
import ca.lorleria.datasources.repository.OrderRepository
import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.network.api.data.DeliveryOrder
import ca.lorleria.network.api.data.DeliveryOrderItem
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.ProfileMatcher
import timber.log.Timber
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeliveryOrderUseCase @Inject constructor(
    private val userRepository: DependentRepository,
    private val patientRepository: PatientRepository,
    private val orderRepository: OrderRepository,
    private val getPatientLinkDetails: FetchPatientDataUseCase,
) {

    /**
     * preferCache reaches every repository call except patient lookups, which always prefer the
     * cache; ignoreErrors decides whether a failing store aborts the result or is skipped.
     */
    private suspend fun fetchDeliveryOrders(
        preferCache: Boolean,
        ignoreErrors: Boolean
    ): List<DeliveryOrderDetail> {
        val profiles =
            userRepository.getProfiles(preferCache).map { it.value }
        val patientLinks: List<PatientLink> =
            patientRepository.getPatientLinks(preferCache).value
        // Keeps only links whose dependent id matches one of the profiles and that support
        // delivery orders.
        val patientLinkPairs = patientLinks
            .filter { pl -> ProfileMatcher.containsProfile(profiles, pl.userAccountDependentId) }
            .filter { it.supportsDeliveryOrders }
        val patientLinkDetails = getPatientLinkDetails.fetchPatientDataBatch(
            FetchPatientDataUseCase.PatientLinksFetchRequest(patientLinkPairs, preferCache)
        )

        // Blank store ids are dropped and equal stores merged, so a store shared by several links
        // is fetched once.
        return patientLinkDetails
            .filter { deliveryOrder -> deliveryOrder.patientLink.supportsDeliveryOrders }
            .filterNot { it.store.storeId.isBlank() }
            .toList()
            .map { it.store }
            .distinct()
            .flatMap { store ->
                try {
                    // Only the exact, case-sensitive statuses Received, Shipped and Finalized
                    // survive, so "shipped" would be dropped.
                    orderRepository.fetchDeliveryOrders(store.storeId, preferCache).value
                        .filter {
                            it.status == "Received" ||
                                    it.status == "Shipped" ||
                                    it.status == "Finalized"
                        }
                        .map { deliveryOrder ->
                            deliveryOrder.items.map { deliveryOrderItem ->
                                if (deliveryOrderItem.patientId.isBlank()) {
                                    // A blank patient id gets a null patient instead of a lookup.
                                    return@map DeliveryOrderItemDetail(
                                        deliveryOrderItem = deliveryOrderItem,
                                        patient = null
                                    )
                                }
                                // Each non-blank id triggers its own fetch, and a failure here
                                // discards the whole store's orders.
                                val patient: Patient =
                                    patientRepository.fetchPatient(
                                        deliveryOrderItem.patientId,
                                        preferCache = true
                                    ).value
                                DeliveryOrderItemDetail(
                                    deliveryOrderItem = deliveryOrderItem,
                                    patient = patient
                                )
                            }.let {
                                DeliveryOrderDetail(
                                    deliveryOrder = deliveryOrder,
                                    store = store,
                                    deliveryOrderItemDetailList = it
                                )
                            }
                        }
                } catch (t: Throwable) {
                    // With ignoreErrors the failing store yields an empty list and the other
                    // stores still contribute.
                    Timber.e(t)
                    if (!ignoreErrors) throw t
                    emptyList()
                }
            }
            .filterNotNull()
    }

    /**
     * Only per-store failures are swallowed; profile, link and batch lookups run outside the try
     * and can still throw.
     */
    suspend fun getDeliveryOrders(preferCache: Boolean): List<DeliveryOrderDetail> {
        return fetchDeliveryOrders(preferCache, ignoreErrors = true)
    }

    /**
     * The patient is null when the item carries no patient id.
     */
    class DeliveryOrderItemDetail(
        val deliveryOrderItem: DeliveryOrderItem,
        val patient: Patient?
    ) : Serializable

    /**
     * Holds one order, the store it was fetched from, and its items' details in item order.
     */
    class DeliveryOrderDetail(
        val deliveryOrder: DeliveryOrder,
        val store: Store,
        val deliveryOrderItemDetailList: List<DeliveryOrderItemDetail>
    ) : Serializable
}
