package ca.lorleria.usecase

import ca.lorleria.datasources.repository.RxRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.RxChainItem
import ca.lorleria.util.ErrorMessages
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

// `loadRxChain` returns the rx chain items from the prescription profile. On failure it logs the
// error, removes the store from the cache when the error is a service unavailable error, and
// rethrows the error to the caller.
@Singleton
class RxChainUseCase @Inject constructor(
    private val rxRepository: RxRepository,
    private val storeRepository: StoreRepository,
) {
    /**
     * Any failure from the profile load or the store update ends in the catch below.
     */
    suspend fun loadRxChain(patientLink: PatientLink, preferCache: Boolean): List<RxChainItem> {
        try {
            // get prescription profile from Rx Repository
            val rxProfileResult = rxRepository.getRxProfile(patientLink.patientId, preferCache)
            // only for a result that isn't stale
            if (!rxProfileResult.stale) {
                // The store is hidden only when the profile result is not stale. A stale result
                // leaves the store as it was.
                storeRepository.markStoreOnline(patientLink.storeId)
            }
            return rxProfileResult.data.rxChainList
        } catch (t: Throwable) {
            Timber.e(t)
            // if service unavailable error remove from cache
            if (ErrorMessages.isServiceUnavailable(t)) {
                // Only a service-unavailable error evicts the store. Other errors keep the cached
                // store.
                storeRepository.markStoreOffline(patientLink.storeId)
            }
            // The original throwable is rethrown, so callers still see the failure. This includes
            // cancellation.
            throw t
        }
    }
}
