/*
 * Loads a patient's consents from the consent repository and returns them newest first, updating
 * the store's online state on the way. A result that is not stale marks the store online. A
 * failure the error helper classes as service-unavailable marks it offline before the exception is
 * rethrown.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientConsentRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.PatientConsent
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.messages.GetPatientConsentRequest
import ca.lorleria.util.ErrorMessages
import timber.log.Timber
import javax.inject.Inject

class GetPatientConsentsUseCase @Inject constructor(
    private val consentRepository: PatientConsentRepository,
    private val storeRepository: StoreRepository
) {

    @Throws(Exception::class)
    suspend fun getPatientConsents(
        patientLink: PatientLink,
        preferCache: Boolean
    ): List<PatientConsent> {
        return try {
            val request = GetPatientConsentRequest(patientLink.patientId)
            val result =
                consentRepository.getPatientConsents(request, preferCache = preferCache)
            if (!result.stale) {
                storeRepository.markStoreOnline(patientLink.storeId)
            }
            // Unwraps each entry's value; sortedWith is stable, so consents with equal request
            // dates keep the repository's order.
            result.value.map { it.value }
                .sortedWith(ConsentDateComparator())
        } catch (e: Throwable) {
            Timber.e(e)
            if (ErrorMessages.isServiceUnavailable(e)) {
                storeRepository.markStoreOffline(patientLink.storeId)
            }
            // Every failure is logged and then rethrown, so callers still receive the original
            // exception.
            throw e
        }
    }

    /**
     * Sorts consents by date requested (most recent first).
     */
    class ConsentDateComparator : Comparator<PatientConsent> {
        /**
         * compareValues ranks null below any value, so this reversed call would put consents
         * without a request date last.
         */
        override fun compare(c1: PatientConsent, c2: PatientConsent): Int {
            // Compare in reverse order to put most recent first
            return compareValues(c2.dateRequestedUtc, c1.dateRequestedUtc)
        }
    }
}
