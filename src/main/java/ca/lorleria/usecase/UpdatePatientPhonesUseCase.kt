/*
 * Sends a patient's phone list to the repository and returns its update response; @Throws declares
 * the exception for Java callers, since failures propagate unchanged.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.network.api.data.AdtPhone
import ca.lorleria.network.api.messages.PatientUpdateResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdatePatientPhonesUseCase @Inject constructor(
    private val patientRepository: PatientRepository
)
{
    @Throws(Exception::class)
    suspend fun updatePhones(patientId: String, phones: List<AdtPhone>): PatientUpdateResponse =
        patientRepository.updatePatientPhones(
            patientId = patientId, phones = phones
        )
}
