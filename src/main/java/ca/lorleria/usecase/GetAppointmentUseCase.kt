package ca.lorleria.usecase

import ca.lorleria.datasources.repository.AppointmentRepository
import ca.lorleria.network.api.data.Appointment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetAppointmentUseCase @Inject constructor(
    private val appointmentRepository: AppointmentRepository,
) {
    /**
     * Cancels one appointment by patient and appointment id; repository failures reach the caller
     * uncaught.
     */
    suspend fun cancelAppointment(patientId: String, appointmentId: String): Appointment {
        return appointmentRepository.cancelAppointment(patientId, appointmentId)
    }
}
