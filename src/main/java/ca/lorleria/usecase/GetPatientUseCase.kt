/*
 * Loads patients through PatientRepository and uses each outcome to mark the patient's store
 * online or offline in StoreRepository. fetchPatientById resolves a link first and then passes
 * through fetchPatientByLink to fetchPatient, where the status update happens.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.util.ErrorMessages
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPatientUseCase @Inject constructor(
    private val patientRepository: PatientRepository,
    private val storeRepository: StoreRepository,
) {

    suspend fun fetchPatientByLink(
        patientLink: PatientLink,
        preferCache: Boolean,
    ): Patient {
        return fetchPatient(patientLink.patientId, patientLink.storeId, preferCache)
    }

    suspend fun fetchPatientById(
        patientId: String,
        preferCache: Boolean,
    ): Patient {
        // The link is always fetched with preferCache = false. The caller's preferCache applies
        // only to the patient fetch.
        val patientLink = patientRepository.getPatientLink(patientId, preferCache = false)
        return fetchPatientByLink(patientLink, preferCache)
    }

    suspend fun fetchPatient(
        patientId: String,
        storeId: String,
        preferCache: Boolean,
    ): Patient {
        try {
            val result = patientRepository.fetchPatient(patientId, preferCache)
            // A stale result leaves the store's status unchanged.
            if (!result.stale) {
                storeRepository.markStoreOnline(storeId)
            }

            return result.value
        } catch (e: Exception) {
            Timber.e(e)

            // Only service-unavailable errors mark the store offline; other errors are only
            // logged.
            if (ErrorMessages.instance.isServiceUnavailable(e)) {
                storeRepository.markStoreOffline(storeId)
            }

            // Rethrown so callers still see the failure after the status update.
            throw e
        }
    }
}
