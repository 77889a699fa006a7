/*
 * Loads a store's AR list and sets the store's online or offline mark from the outcome. A result
 * that is not stale marks the store online. Any failure is logged. A service-unavailable failure
 * also marks the store offline.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.ArRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.AR
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.ErrorMessages
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StoreArUseCase @Inject constructor(
    private val arRepository: ArRepository,
    private val storeRepository: StoreRepository
) {
    suspend fun fetchStoreArs(store: Store, preferCache: Boolean): StoreAR {
        val storeId = store.storeId
        try {
            return arRepository.fetchArList(storeId, preferCache).let {
                // A stale result leaves the store's mark unchanged.
                if (!it.stale) {
                    storeRepository.markStoreOnline(storeId)
                }
                StoreAR(store, it.value)
            }
        } catch (e: Throwable) {
            Timber.e(e)
            if (ErrorMessages.isServiceUnavailable(e)) {
                storeRepository.markStoreOffline(storeId)
            }
            // The error is rethrown so callers still see it after the store is marked offline.
            throw e
        }
    }

    data class StoreAR(
        val store: Store,
        val arList: List<AR>
    )
}
