/*
 * Updates a dependent's profile by building a request body from the sort order and sending it to
 * the repository with the dependent's id.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.DependentRepository
import ca.lorleria.network.api.messages.ReplaceProfileBodyCreator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReplaceProfileUseCase @Inject constructor(
    private val userRepository: DependentRepository
) {
    suspend fun updateDependentProfile(dependentId: String, sortOrder: Int) {
        // The body is built from the sort order alone.
        val requestBody = ReplaceProfileBodyCreator.from(sortOrder).create()
        userRepository.updateDependent(dependentId, requestBody)
    }

}
