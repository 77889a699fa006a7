package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.network.api.messages.CaregiverGrantResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stateless apart from the injected repository, so one instance serves every caller.
 */
@Singleton
class CaregiverLinkUseCase @Inject constructor(
    private val patientRepository: PatientRepository
) {
    /**
     * @param patientId The patient's unique identifier
     * @param caregiverShortToken The caregiver's short token
     * @return CaregiverGrantResponse The caregiver grant response
     */
    suspend fun linkCaregiver(patientId: String, caregiverShortToken: String): CaregiverGrantResponse =
        patientRepository.grantCaregiverAccess(patientId, caregiverShortToken)
}
