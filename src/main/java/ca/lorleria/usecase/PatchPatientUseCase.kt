/*
 * Applies patch operations to a patient through the repository, then clears all local data.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.network.api.data.PatchOperation
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PatchPatientUseCase @Inject constructor(
    private val patientRepository: PatientRepository,
    private val clearCache: ClearLocalDataUseCase
){

    suspend fun patchPatient(
        patientId: String,
        body: List<PatchOperation>
    ){
        patientRepository.patchPatient(patientId, body)
        // Clearing runs only after the patch call returns normally, so an exception from the patch
        // leaves local data untouched.
        clearCache.clear(ClearLocalDataUseCase.ClearAllRequest())
    }
}
