/*
 * Invoking the object fetches report items for the held link and the request's consents.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.ReportItem

internal class ReportItemLoader(
    private val useCase: FetchPatientDataUseCase,
    private val link: PatientLink,
    private val request: FetchRequest,
) {
    suspend operator fun invoke(): List<ReportItem> {
        // Both flags come from request.refresh and are always opposite: refresh true means
        // forceRefresh true and preferCache false; request.preferCache is not read here.
        return FetchPatientDataUseCase.fetchReportItems(
            useCase = useCase,
            link = link,
            forceRefresh = request.refresh,
            consents = request.consents,
            preferCache = !request.refresh,
        )
    }
}
