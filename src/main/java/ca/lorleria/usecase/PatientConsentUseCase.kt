/*
 * Revokes a patient consent and then clears the consent repository's cache, in that order.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientConsentRepository
import ca.lorleria.network.api.messages.RevokePatientConsentRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PatientConsentUseCase @Inject constructor(
    private val consentRepository: PatientConsentRepository
) {
    suspend fun revokeConsent(request: RevokePatientConsentRequest) {
        consentRepository.revokeConsent(request)
        // Runs only after revokeConsent returns, so a failed revocation leaves the cache as it
        // was.
        consentRepository.clearCache()
    }
}
