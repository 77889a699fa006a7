/*
 * Loads one prescription's detail, keyed by the link's patientId and origRxNum, from the Rx
 * repository. It updates the linked store's online or offline status from the outcome.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.RxRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.RxDetail
import ca.lorleria.util.ErrorMessages
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class RxDetailUseCase @Inject constructor(
    private val rxRepository: RxRepository,
    private val storeRepository: StoreRepository,
) {
    suspend fun getRxDetail(patientLink: PatientLink, origRxNum: Int, getFromCache: Boolean): RxDetail {
        try {
            val response = rxRepository.getRxDetail(patientLink.patientId, origRxNum, getFromCache)
            // markStoreOnline runs only for non-stale data, so cached results do not change store state.
            if (!response.stale)
                storeRepository.markStoreOnline(patientLink.storeId)
            return response.value
        } catch (t: Throwable) {
            Timber.e(t)
            if (ErrorMessages.instance.isServiceUnavailable(t))
                storeRepository.markStoreOffline(patientLink.storeId)
            throw t
        }
    }
}
