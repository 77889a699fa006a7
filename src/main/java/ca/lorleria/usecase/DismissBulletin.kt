/*
 * Dismisses a patient's bulletin on the repository, then clears locally held bulletin data.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.BulletinRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DismissBulletin @Inject constructor(
    private val bulletinsRepository: BulletinRepository,
    private val clearCache: ClearLocalDataUseCase
) {
    suspend fun dismissBulletin(patientId:String, bulletinId:String){
        bulletinsRepository.dismissBulletin(patientId, bulletinId)
        // Runs only after the dismissal returns normally; if the dismissal throws, the local
        // bulletin data is left untouched.
        clearCache.clear(
            ClearLocalDataUseCase.ClearBulletinsRequest()
        )
    }
}
