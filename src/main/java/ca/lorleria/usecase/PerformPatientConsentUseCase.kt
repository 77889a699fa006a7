/*
 * Submits a patient consent, then clears the consent repository's cache so later reads see the new
 * consent.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientConsentRepository
import ca.lorleria.network.api.messages.PerformPatientConsentRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PerformPatientConsentUseCase @Inject constructor(
    private val consentRepository: PatientConsentRepository,
) {

    suspend fun performConsent(request: PerformPatientConsentRequest) {
        consentRepository.performConsent(request)
        // This is skipped if performConsent throws.
        consentRepository.clearCache()
    }
}
