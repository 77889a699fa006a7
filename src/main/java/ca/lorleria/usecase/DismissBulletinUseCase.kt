/*
 * Forwards a bulletin id and dismissal type unchanged to the repository's dismissBulletin, with no
 * checks of its own.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.DependentRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DismissBulletinUseCase @Inject constructor(
    private val userRepository: DependentRepository
) {

    suspend fun dismissBulletin(
        bulletinId: String,
        dismissalType: String
    ) {
        userRepository.dismissBulletin(bulletinId, dismissalType)
    }

}
