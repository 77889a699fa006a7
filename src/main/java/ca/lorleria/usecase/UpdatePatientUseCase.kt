/*
 * Passes a patient id and AdtPatient details to the patient repository and returns its
 * PatientUpdateResponse unchanged.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.network.api.data.AdtPatient
import ca.lorleria.network.api.messages.PatientUpdateResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdatePatientUseCase @Inject constructor(
    private val patientRepository: PatientRepository
) {

    suspend fun updatePatient(patientId: String, adtPatient: AdtPatient): PatientUpdateResponse {
        // Nothing is caught here, so repository failures reach the caller.
        return patientRepository.updatePatientDetails(patientId, adtPatient)
    }
}
