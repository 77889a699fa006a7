/*
 * Holds a use case, patient link and fetch request, so that invoking the object fetches consents
 * using only the request's patientDocuments and preferCache values.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.PatientConsent
import ca.lorleria.network.api.data.PatientLink

internal class ConsentLoader(
    private val useCase: FetchPatientDataUseCase,
    private val link: PatientLink,
    private val request: FetchRequest,
) {
    suspend operator fun invoke(): List<PatientConsent> {
        return FetchPatientDataUseCase.fetchConsents(
            useCase = useCase,
            link = link,
            patientDocuments = request.patientDocuments,
            preferCache = request.preferCache,
        )
    }
}
