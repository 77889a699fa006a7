/*
 * Builds one PatientBundle per patient link by running the store-map build and each per-link load
 * concurrently in the caller's scope, then matching every loaded result to its store. Both loaders
 * come from the passed FetchPatientDataUseCase; this class holds no state, and output order
 * follows request.patientLinks.
 */
package ca.lorleria.usecase

import ca.lorleria.usecase.FetchPatientDataUseCase.PatientLinksFetchRequest
import app.order.PatientBundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class PatientSummaryFetcher {

    suspend operator fun invoke(
        scope: CoroutineScope,
        request: PatientLinksFetchRequest,
        useCase: FetchPatientDataUseCase
    ): List<PatientBundle> {
        // Not awaited here, so it overlaps with the per-link loads started below.
        val storeMapDeferred = scope.async { buildStoreMap(request, useCase) }

        val deferredLinks = request.patientLinks.map {
            scope.async { loadPatientLink(useCase, it, request) }
        }

        val storeMap = storeMapDeferred.await()

        // Throws NullPointerException if a result's storeId has no entry in the store map.
        return deferredLinks.awaitAll().map { result ->
            val store = storeMap[result.patientLink.storeId]!!
            // The first non-null error in this order is reported; document and report errors are
            // never checked.
            val error = result.patientResponse.error
                ?: result.bulletinsResponse.error
                ?: result.appointmentsResponse.error
                ?: result.rxChainsResponse.error
                ?: result.rxDispensesResponse.error
                ?: result.consentsResponse.error

            PatientBundle(
                patientLink = result.patientLink,
                store = store,
                apiErrorCode = error,
                patient = result.patientResponse.data,
                bulletins = result.bulletinsResponse.data ?: emptyList(),
                appointments = result.appointmentsResponse.data ?: emptyList(),
                consents = result.consentsResponse.data ?: emptyList(),
                medications = result.rxChainsResponse.data ?: emptyList(),
                dispenses = result.rxDispensesResponse.data ?: emptyList(),
                documents = result.patientDocumentsResponse.data ?: emptyList(),
                reports = result.reportsResponse.data ?: emptyList()
            )
        }
    }

}
