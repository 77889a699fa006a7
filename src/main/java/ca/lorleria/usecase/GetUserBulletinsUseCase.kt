/*
 * Returns the bulletin list taken out of the dependent repository's getBulletins result, dropping
 * the wrapper around it; any failure propagates to the caller.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.DependentRepository
import ca.lorleria.network.api.data.IdentityUserBulletin
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUserBulletinsUseCase @Inject constructor(private val userRepository: DependentRepository) {

    suspend fun fetchUserBulletins(): List<IdentityUserBulletin> {
        return userRepository.getBulletins().data
    }
}
