/*
 * Fetches the Store for a single request, handing its patient link and cache preference to
 * fetchStore and returning the result as is.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.Store
import kotlinx.coroutines.CoroutineScope

class StoreFetchLambda(
    private val useCase: FetchPatientDataUseCase,
    private val request: PatientLinkFetchRequest
) {
    suspend operator fun invoke(scope: CoroutineScope): Store {
        return useCase.fetchStore(request.patientLink, request.preferCache)
    }
}
