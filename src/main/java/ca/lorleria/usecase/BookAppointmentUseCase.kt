/*
 * Books an appointment through the repository, then clears cached patients, ARs, bulletins,
 * appointments and consents so later reads refetch them.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.AppointmentRepository
import ca.lorleria.network.api.messages.AppointmentBookRequestBody
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BookAppointmentUseCase @Inject constructor(
    private val appointmentRepository: AppointmentRepository,
    private val clearCache: ClearLocalDataUseCase,
) {

    suspend fun bookAppointment(body: AppointmentBookRequestBody) {
        appointmentRepository.bookAppointment(body)
        // This runs only after booking returns, so if booking throws, no cache is cleared.
        clearCache.clear(
            ClearLocalDataUseCase.ClearRequest(
                clearPatients = true,
                clearARs = true,
                clearBulletins = true,
                clearAppointments = true,
                clearConsents = true
            )
        )
    }
}
