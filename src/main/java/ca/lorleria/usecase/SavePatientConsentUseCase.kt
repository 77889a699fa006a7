/*
 * Saves a patient's consent by handing the patient ID and consent object to the consent
 * repository, returning nothing.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientConsentRepository
import ca.lorleria.network.api.data.PatientConsent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SavePatientConsentUseCase @Inject constructor(
    private val consentRepository: PatientConsentRepository
) {
    suspend fun savePatientConsent(patientId: String, consent: PatientConsent) {
        consentRepository.saveConsent(patientId, consent)
    }

}
