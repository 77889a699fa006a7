/*
 * Sends a consent reinstatement request through the patient consent repository and returns that
 * repository's response.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientConsentRepository
import ca.lorleria.network.api.messages.ReinstatePatientConsentRequest
import ca.lorleria.network.api.messages.ReinstatePatientConsentResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReinstateConsentUseCase @Inject constructor(
    private val consentRepository: PatientConsentRepository
) {
    suspend fun reinstatePatientConsent(
        request: ReinstatePatientConsentRequest
    ): ReinstatePatientConsentResponse {
        // apply runs clearCache only after reinstateConsent returns, so a failed request leaves
        // the cache untouched; apply returns the response itself.
        return consentRepository.reinstateConsent(request).apply {
            consentRepository.clearCache()
        }
    }
}
