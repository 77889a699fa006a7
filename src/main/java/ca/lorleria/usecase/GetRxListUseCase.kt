/*
 * Loads a patient's Rx list through RxRepository and keeps StoreRepository's online or offline
 * mark for that patient's store in step with the result. A fresh response marks the store online,
 * a service-unavailable error marks it offline, and every error is logged with Timber and
 * rethrown. GetRxDispenses names the same class.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.RxRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Rx
import ca.lorleria.util.ErrorMessages
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class GetRxListUseCase @Inject constructor(
    private val rxRepository: RxRepository,
    private val storeRepository: StoreRepository,
) {

    suspend fun getRxList(patientLink: PatientLink, preferCache: Boolean): List<Rx> {
        try {
            // preferCache is passed to the repository unchanged.
            val rxListCacheAwareResponse = rxRepository.getRxList(patientLink.patientId, preferCache)
            // A stale cached list is still returned, but markStoreOnline runs only for a fresh response.
            if (!rxListCacheAwareResponse.stale) {
                storeRepository.markStoreOnline(patientLink.storeId)
            }
            return rxListCacheAwareResponse.value.rxList
        } catch (ex: Throwable) {
            Timber.e(ex)
            // Any other error leaves the store's mark as it was.
            if (ErrorMessages.instance.isServiceUnavailable(ex)) {
                storeRepository.markStoreOffline(patientLink.storeId)
            }
            throw ex
        }
    }
}

typealias GetRxDispenses = GetRxListUseCase
