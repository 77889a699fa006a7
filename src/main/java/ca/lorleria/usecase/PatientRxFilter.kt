/*
 * Builds suggested refill items in three steps: it gathers the Rx numbers already present in the
 * given orders, loads the patient links, then loads each linked Rx profile. It keeps only profile
 * items flagged as suggested refills whose numbers are not yet ordered.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.CartRepository
import ca.lorleria.network.api.data.Order
import app.order.SuggestedOrderItemsViewBundle
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PatientRxFilter @Inject constructor(
    private val cartRepository: CartRepository,
    private val getPatientLinks: GetPatientLinks,
    private val getPatientRxProfile: RxProfileUseCase
) {
    // Suggested refills from error-free profiles whose Rx number is not already in the given orders
    suspend fun filterRxItems(orderList: List<Order>, preferCache: Boolean): SuggestedOrderItemsViewBundle {
        val rxNums = cartRepository.extractRxNumbers(orderList)
        val patientLinks = getPatientLinks.getPatientLinks(preferCache)
        val patientRxSummaries = getPatientRxProfile.loadRxProfiles(patientLinks, preferCache)

        // The sequence is lazy, and profiles with errors are skipped before buildRxItems is called
        // on them. The items of each remaining profile are flattened into one list in profile
        // order.
        val filteredRxItems = patientRxSummaries.asSequence()
                .filterNot {  summary -> summary.hasError() }
                .map { patientRxSummary -> patientRxSummary.buildRxItems() }
                .flatten()
                .filter { rxListItem -> rxListItem.rx.isSuggestedRefill }
                .filterNot { rxListItem -> rxNums.contains(rxListItem.rx.rxNum) }
                .toList()
        return SuggestedOrderItemsViewBundle(filteredRxItems)
    }
}
