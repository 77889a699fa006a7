/*
 * Fetches available appointment slots from the repository and unwraps the repository result to its
 * value.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.AppointmentRepository
import ca.lorleria.network.api.data.AppointmentSlotWrapper
import ca.lorleria.network.api.messages.AvailableSlotsReqBody
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetAppointmentSlotsUseCase @Inject constructor(
    private val appointmentRepository: AppointmentRepository,
) {
    suspend fun getAppointmentSlots(
        availableSlotsReqBody: AvailableSlotsReqBody,
        preferFromCache: Boolean
    ): AppointmentSlotWrapper {
        // The preferFromCache flag is passed through unchanged. Only the value is returned, so any
        // other data the repository result carries does not reach the caller.
        return appointmentRepository.getAvailableSlots(availableSlotsReqBody, preferFromCache).value
    }
}
