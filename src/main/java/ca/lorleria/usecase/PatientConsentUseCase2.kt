/*
 * Loads one patient consent document by patient and consent ID, passing the cache preference
 * through to the repository.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientConsentRepository
import ca.lorleria.network.api.data.PatientConsentDocument
import javax.inject.Inject

class PatientConsentUseCase2 @Inject constructor(
    private val consentRepository: PatientConsentRepository
) {


    suspend fun getPatientConsent(patientId: String, patConsentId: String, preferCache: Boolean): PatientConsentDocument {
        val result = consentRepository.getPatientConsentDocument(patientId, patConsentId, preferCache)
        // Only the value of the repository result is returned, so its wrapper is dropped here.
        return result.value
    }


}
