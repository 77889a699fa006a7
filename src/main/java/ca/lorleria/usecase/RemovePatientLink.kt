/*
 * Removes a patient link by revoking the patient's permission and then marking the link's store
 * online. Any failure is logged and rethrown. When the failure is classed as service unavailable,
 * the store is first marked offline.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.util.ErrorMessages
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemovePatientLink @Inject constructor(
    private val patientRepository: PatientRepository,
    private val storeRepository: StoreRepository
) {

    suspend fun remove (patientLink: PatientLink) {

        try {

            // Permission is revoked before the store is marked online; if revoking fails, markStoreOnline is
            // never called.
            patientRepository.revokePatientPermission(patientLink.patientId)
            storeRepository.markStoreOnline(patientLink.storeId)

        } catch (e: Throwable) {

            Timber.e(e)
            // Only a service-unavailable failure changes store state; other errors leave it
            // untouched.
            if (ErrorMessages.instance.isServiceUnavailable(e)) {
                storeRepository.markStoreOffline(patientLink.storeId)
            }
            throw e
        }
    }
}
