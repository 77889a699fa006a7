/*
 * Asks the patient repository to work out which store serves a patient from the given addresses,
 * with an optional eligibility check, and hands back only the store id.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.network.api.data.AdtAddress
import ca.lorleria.network.api.data.AdtPatient
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalculateStoreUseCase @Inject constructor(
    private val patientRepository: PatientRepository,
) {
    /**
     * Any exception from the repository passes straight through to the caller.
     */
    suspend fun calculateStoreId(patient: AdtPatient, addresses: List<AdtAddress>, validatePatientEligibility: Boolean): String {
        // Callers get back only the store id of the response.
        val response = patientRepository.calculatePatientStore(addresses, patient, validatePatientEligibility)
        return response.storeId
    }
}
