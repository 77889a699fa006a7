/*
 * Holds a use case, patient link and fetch request, so that invoking the object fetches documents
 * using only the request's reports and preferCache values.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.PatientDocument
import ca.lorleria.network.api.data.PatientLink

internal class DocumentLoader(
    private val useCase: FetchPatientDataUseCase,
    private val link: PatientLink,
    private val request: FetchRequest,
) {
    suspend operator fun invoke(): List<PatientDocument> {
        return FetchPatientDataUseCase.fetchDocuments(
            useCase = useCase,
            link = link,
            reports = request.reports,
            preferCache = request.preferCache,
        )
    }
}
