/*
 * On each call, reads the patient and cache preference from the held request and passes them, with
 * the stored link, to the use case's appointment loader, returning its list.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.Appointment
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.usecase.FetchPatientDataUseCase.FetchRequest

internal class LoadAppointmentsLambda(
    private val useCase: FetchPatientDataUseCase,
    private val link: PatientLink,
    private val request: FetchRequest
) {
    suspend operator fun invoke(): List<Appointment> {
        val patient = request.patient
        val preferCache = request.preferCache
        // Nothing is caught here, so any exception from the loader reaches the caller unchanged.
        return useCase.loadAppointments(link, patient, preferCache)
    }
}
