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
     * Grant caregiver access to a patient using a caregiver short token.
     *
     * @param patientId The ID of the patient to grant access to
     * @param caregiverShortToken The caregiver short token
     * @return CaregiverGrantResponse containing the result of the grant operation
     */
    suspend fun grantCaregiverAccess(
        patientId: String,
        caregiverShortToken: String
    ): CaregiverGrantResponse {
        // No check is made on the token or patient ID here, so blank values reach the repository
        // unchanged.
        return patientRepository.grantCaregiverAccess(patientId, caregiverShortToken)
    }
}
