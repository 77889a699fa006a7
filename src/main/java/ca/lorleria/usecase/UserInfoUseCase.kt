/*
 * Returns identity user info read through the dependent repository, injected under the name
 * userRepository, with no parameters or caching.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.DependentRepository
import ca.lorleria.network.api.data.IdentityUserInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserInfoUseCase @Inject constructor(
    private val userRepository: DependentRepository
) {
    suspend fun getUserInfo(): IdentityUserInfo = userRepository.getIdentityUserInfo()
}
