/*
 * Loads a patient's documents, newest first, and uses the outcome to update the store's online
 * status: a non-stale result marks the store online, while a service-unavailable error marks it
 * offline before the error is rethrown.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientDocumentRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.PatientDocument
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.messages.GetPatientDocumentRequest
import ca.lorleria.util.ErrorMessages
import javax.inject.Inject
import timber.log.Timber

class GetPatientDocumentsUseCase @Inject constructor(
    private val patientDocumentRepository: PatientDocumentRepository,
    private val storeRepository: StoreRepository
) {

    suspend fun getPatientDocuments(patientLink: PatientLink, preferCache: Boolean): List<PatientDocument> {

        // This default never reaches callers, because the try block either assigns a result or
        // throws.
        var data: List<PatientDocument> = listOf()

        try {

            val request = GetPatientDocumentRequest(patientLink.patientId, null, true, 0)
            val cachedData = patientDocumentRepository.getPatientDocuments(request, preferCache)

            // Only fresh data shows that the store answered; a stale cached result leaves the
            // store's status unchanged.
            if (!cachedData.stale) {

                this.storeRepository.markStoreOnline(patientLink.storeId)
            }

            data = cachedData.data.map { n -> n.data }.sortedWith(
                PatientDocumentDateComparator()
            )

        } catch (ex: Throwable) {

            Timber.e(ex)
            if (ErrorMessages.instance.isServiceUnavailable(ex)) {

                this.storeRepository.markStoreOffline(patientLink.storeId)
            }

            // Rethrowing means the caller still sees every failure, including one that has just
            // marked the store offline.
            throw ex
        }

        return data
    }
}
