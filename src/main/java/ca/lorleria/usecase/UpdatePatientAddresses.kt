/*
 * Updates a patient's addresses by passing the patient id and address list to the patient
 * repository and returning its update response.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.network.api.data.AdtAddress
import ca.lorleria.network.api.messages.PatientUpdateResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdatePatientAddresses @Inject constructor(
    private val patientRepository: PatientRepository
) {
    /**
     * A null patientId is forwarded unchecked.
     */
    suspend fun updateAddresses (patientId: String?,
                                 addresses: List<AdtAddress>) : PatientUpdateResponse {

        return patientRepository.updatePatientAddresses(patientId, addresses)
    }
}
