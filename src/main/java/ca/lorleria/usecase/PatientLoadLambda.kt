/*
 * Exposes the use case's loadPatientData as a suspend invokable that takes a coroutine scope,
 * passing the stored link and request straight through.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.PatientLink
import kotlinx.coroutines.CoroutineScope

class PatientLoadLambda(
    private val useCase: FetchPatientDataUseCase,
    private val link: PatientLink,
    private val request: PatientLinksFetchRequest
) {
    suspend operator fun invoke(scope: CoroutineScope): FetchedPatientData {
        return useCase.loadPatientData(link, request)
    }
}
