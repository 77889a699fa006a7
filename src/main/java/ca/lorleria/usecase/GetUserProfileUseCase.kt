/*
 * Reads shared profiles from a DependentRepository and unwraps each result's value, either for one
 * profile by dependent ID or for the whole list. The preferCache flag is passed through unchanged.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.DependentRepository
import app.result.SharedProfile
import javax.inject.Inject
import javax.inject.Singleton

/**
 * UseCase to get shared profiles from the user repository
 */
@Singleton
class GetUserProfileUseCase @Inject constructor(
    private val userRepository: DependentRepository
){

    suspend fun getProfile(
        dependentId: String?,
        preferCache: Boolean
    ) : SharedProfile{
        return userRepository.getUserProfile(dependentId, preferCache).value
    }

    suspend fun getProfiles(
        preferCache: Boolean
    ) : List<SharedProfile>{
        // Each repository item is unwrapped to its value, keeping the repository's order.
        return userRepository.getProfiles(preferCache).map {
            it.value
        }
    }

}
