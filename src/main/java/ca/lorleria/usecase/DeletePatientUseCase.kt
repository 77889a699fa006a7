/*
 * Removes a patient through the repository, then wipes local data with a clear-all request.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeletePatientUseCase @Inject constructor(
    private val patientRepository: PatientRepository,
    private val clearCache: ClearLocalDataUseCase
) {
    suspend fun deletePatientData(patientId: String) {
        patientRepository.removePatient(patientId)
        // Runs only after removal succeeds, so if removePatient throws, local data is kept.
        clearCache.clear(ClearLocalDataUseCase.ClearAllRequest())
    }
}
