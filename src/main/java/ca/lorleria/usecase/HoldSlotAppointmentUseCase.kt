package ca.lorleria.usecase

import ca.lorleria.datasources.repository.AppointmentRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.messages.AppointmentHoldSlotResponse
import ca.lorleria.network.api.messages.HoldSlotAppointmentRequestBody
import ca.lorleria.util.ErrorMessages
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use-case for holding an appointment slot. After the slot is held the appointment cache is cleared
 * and the store marked online; when the service is unavailable the store is marked offline.
 */
@Singleton
class HoldSlotAppointmentUseCase @Inject constructor(
    private val appointmentRepository: AppointmentRepository,
    private val storeRepository: StoreRepository
) {
    /**
     * Catches Throwable only to mark the store offline on service-unavailable errors, then rethrows
     * the same error so the caller still sees the failure.
     */
    suspend fun holdSlotAppointment(body: HoldSlotAppointmentRequestBody): AppointmentHoldSlotResponse = try {
        appointmentRepository.holdSlot(body).let { response ->
            if (!response.stale) {
                // The store is marked online only when the held-slot response is not stale.
                storeRepository.markStoreOnline(body.storeId)
            }
            response
        }.also {
            // Runs whether or not the response was stale. If clearing throws, the catch block
            // below handles it.
            appointmentRepository.clearCache()
        }.value
    } catch (@Suppress("TooGenericExceptionCaught") error: Throwable) {
        if (ErrorMessages.isServiceUnavailable(error)) {
            storeRepository.markStoreOffline(body.storeId)
        }
        throw error
    }
}
