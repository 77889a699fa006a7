/*
 * Loads prescriptions from the repository. On the cached path it also keeps the store's online
 * status in line with each outcome. getRx is a plain pass-through.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.RxRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.Rx
import ca.lorleria.util.ErrorMessages
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetRx @Inject constructor(
    private val rxRepository: RxRepository,
    private val storeRepository: StoreRepository
){
    suspend fun getRx(patientId: String, rxNum: Int): Rx =
        rxRepository.getRx(patientId = patientId, rxNum = rxNum)

    suspend fun getRxCached(
        storeId: String,
        patientId: String,
        origRxNum: Int,
        rxNum: Int,
        getFromCache: Boolean
    ): Rx = try {
        val result = rxRepository.getRxFromDetail(
            patientId = patientId,
            origRxNum = origRxNum,
            rxNum = rxNum,
            getFromCache = getFromCache
        )
        // A stale result leaves the store's online status unchanged; only a fresh one marks it
        // online.
        if (!result.stale) storeRepository.markStoreOnline(storeId)
        result.value
    } catch (e: Throwable) {
        Timber.e(e)
        //if service unavailable, delete store from the cache entirely
        if (ErrorMessages.instance.isServiceUnavailable(e))
            storeRepository.markStoreOffline(storeId)

        // Rethrown after logging and any status change, so callers still receive the original
        // failure.
        throw e
    }
}

typealias GetRxUseCase = GetRx
