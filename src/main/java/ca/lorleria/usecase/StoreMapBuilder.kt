/*
 * Builds a store-id lookup for a batch of patient links through the use case's storesUseCase.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.Store
import kotlinx.coroutines.CoroutineScope

class StoreMapBuilder(
    private val request: PatientLinksFetchRequest,
    private val useCase: FetchPatientDataUseCase
) {
    // fetches each distinct store once, one after another, keyed by store id
    suspend operator fun invoke(scope: CoroutineScope): Map<String,Store> {
        // Links pointing at store ids a, b, a give two fetches, for a then b, in first-seen order.
        val uniqueStoreIds = request.patientLinks
            .map { it.storeId }
            .distinct()
        val return_val = uniqueStoreIds.map { useCase.storesUseCase.getStore(it,request.preferCache) }
        // Keys come from each returned Store's own storeId, and toMap keeps the last pair when two
        // stores share an id.
        return return_val.map { it.storeId to it }.toMap()
    }
}
