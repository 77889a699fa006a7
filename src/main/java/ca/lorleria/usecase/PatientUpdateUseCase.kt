/*
 * Sends a patient id with its allergy and condition lists to the patient repository in one
 * combined update call and returns the repository's response unchanged, adding no checks or
 * mapping of its own.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.network.api.data.AdtAllergy
import ca.lorleria.network.api.data.AdtCondition
import ca.lorleria.network.api.messages.PatientUpdateResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PatientUpdateUseCase @Inject constructor(
    private val patientRepository: PatientRepository
) {
    suspend fun updatePatient(
        patientId: String,
        allergies: List<AdtAllergy>,
        conditions: List<AdtCondition>
    ): PatientUpdateResponse = patientRepository.updatePatientAllergiesAndConditions(
        patientId = patientId,
        allergies = allergies,
        conditions = conditions
    )
}
