/*
 * Holds a use case, patient link and fetch request, so that invoking the object fetches one
 * Patient using the request's appointments and preferCache values.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink

internal class PatientLoader(
    private val useCase: FetchPatientDataUseCase,
    private val link: PatientLink,
    private val request: FetchRequest,
) {
    suspend operator fun invoke(): Patient {
        return FetchPatientDataUseCase.fetchPatient(
            useCase = useCase,
            link = link,
            appointments = request.appointments,
            preferCache = request.preferCache,
        )
    }
}
