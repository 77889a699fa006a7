/*
 * Holds a use case, patient link and fetch request, so that invoking the object fetches Rx chain
 * items using the request's rxChains and preferCache values.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.RxChainItem

internal class RxChainLoader(
    private val useCase: FetchPatientDataUseCase,
    private val link: PatientLink,
    private val request: FetchRequest,
) {
    suspend operator fun invoke(): List<RxChainItem> {
        return FetchPatientDataUseCase.fetchRxChains(
            useCase = useCase,
            link = link,
            rxChains = request.rxChains,
            preferCache = request.preferCache,
        )
    }
}
