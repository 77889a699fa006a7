/*
 * Holds a use case, patient link and fetch request, so that invoking the object fetches Rx entries
 * using the request's rxDispenses and preferCache values.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Rx

internal class RxLoader(
    private val useCase: FetchPatientDataUseCase,
    private val link: PatientLink,
    private val request: FetchRequest,
) {
    suspend operator fun invoke(): List<Rx> {
        return FetchPatientDataUseCase.fetchRx(
            useCase = useCase,
            link = link,
            rxDispenses = request.rxDispenses,
            preferCache = request.preferCache,
        )
    }
}
