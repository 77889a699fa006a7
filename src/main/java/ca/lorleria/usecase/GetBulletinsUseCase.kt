/*
 * Loads a patient's bulletins and uses the outcome to update the store's online state: a fresh
 * result marks the store online, and a service-unavailable failure marks it offline.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.BulletinRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.PatBulletin
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.util.ErrorMessages
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetBulletinsUseCase @Inject constructor(
    private val bulletinsRepository: BulletinRepository,
    private val storeRepository: StoreRepository
) {
    suspend fun fetchBulletins(patientLink: PatientLink, preferCache: Boolean): List<PatBulletin> {
        return try {
            val res = bulletinsRepository.getBulletins(patientLink.patientId, preferCache)
            // A stale result is not taken as proof the store is reachable, so its status is left
            // alone.
            if (!res.stale)
                storeRepository.markStoreOnline(patientLink.storeId)
            res.data.bulletinList
        } catch (error: Throwable) {
            Timber.e(error)
            if (ErrorMessages.isServiceUnavailable(error)) {
                storeRepository.markStoreOffline(patientLink.storeId)
            }
            // Other errors leave the store status untouched, and every error is logged and
            // rethrown.
            throw error
        }
    }
}
