/*
 * Loads Rx education for a patient's prescription and updates the store's online state along the
 * way. A result that is not stale marks the store online. A failure judged service-unavailable
 * marks it offline, and every failure is logged and rethrown to the caller.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.RxRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.RxEducation
import ca.lorleria.util.ErrorMessages
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class GetRxEducationUseCase @Inject constructor(
    private val rxRepository: RxRepository,
    private val storeRepository: StoreRepository,
) {
    suspend fun getRxEducation(patientId: String, storeId: String, origRxNum: Int, getFromCache: Boolean): RxEducation {
        return runCatching {
            val rxEducationCachedData = rxRepository.getRxEducation(patientId, origRxNum, getFromCache)
            // A stale result leaves the store's status untouched, but its value is still returned.
            if (!rxEducationCachedData.stale) {
                storeRepository.markStoreOnline(storeId)
            }
            rxEducationCachedData.value
        }
            .onFailure { err ->
                Timber.e(err)
                if (ErrorMessages.instance.isServiceUnavailable(err)) {
                    storeRepository.markStoreOffline(storeId)
                }
            }
            .getOrThrow()
    }
}
