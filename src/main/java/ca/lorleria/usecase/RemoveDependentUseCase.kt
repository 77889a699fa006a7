/*
 * Deletes a dependent, then clears the dependent repository's cache and the cached patients.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.DependentRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoveDependentUseCase @Inject constructor(
    private val userRepository: DependentRepository,
    private val clearCache: ClearLocalDataUseCase,
) {

    suspend fun removeDependent(dependentId: String) {
        userRepository.deleteDependent(dependentId = dependentId)
        // Both caches are cleared only after the delete returns, so a delete that throws leaves
        // them intact.
        userRepository.clearCache()
        clearCache.clear(ClearLocalDataUseCase.ClearPatientsRequest())
    }
}
