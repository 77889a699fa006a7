package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.network.api.messages.CaregiverGrantResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CaregiverGrantUseCase @Inject constructor(
    private val patientRepository: PatientRepository
) {

    /**
     * Check a caregiver short token against a patient without granting access yet.
     *
     * @param patientId The ID of the patient to grant access to
     * @param caregiverShortToken The caregiver short token
     * @return CaregiverGrantResponse containing the result of the check
     */
    suspend fun validateCaregiverAccess(
        patientId: String,
        caregiverShortToken: String
    ): CaregiverGrantResponse {
        // No check is made on the token or patient ID here, so blank values reach the repository
        // unchanged.
        return patientRepository.validateCaregiverAccess(patientId, caregiverShortToken)
    }
}
