/*
 * Fetches appointment data from a remote API and implements AppointmentDataSource for reads only.
 * Each method switches to Dispatchers.IO and calls the matching AppointmentApi endpoint at
 * ApiEndpoints.getApiRxUrl(). The load methods wrap the result in a CachedResult. Save methods
 * throw UnsupportedOperationException, and clear does nothing. Holding, booking and cancelling are
 * extra members outside the interface, so callers need this concrete type to reach them. No call
 * catches errors, so network or parsing failures reach the caller.
 */
package ca.lorleria.datasources.remote

import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.AppointmentDataSource
import ca.lorleria.network.api.AppointmentApi
import ca.lorleria.network.api.data.Appointment
import ca.lorleria.network.api.data.AppointmentServiceType
import ca.lorleria.network.api.data.AppointmentSlotWrapper
import ca.lorleria.network.api.messages.AppointmentBookRequestBody
import ca.lorleria.network.api.messages.AppointmentBookResponse
import ca.lorleria.network.api.messages.AppointmentHoldSlotResponse
import ca.lorleria.network.api.messages.AvailableSlotsReqBody
import ca.lorleria.network.api.messages.CancelPatAppointmentsRequestBody
import ca.lorleria.network.api.messages.GetPatAppointmentsRequestBody
import ca.lorleria.network.api.messages.HoldSlotAppointmentRequestBody
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.CachedResult

/**
 * The injected API is the only state the class holds, so its methods can be called in any order.
 */
class AppointmentRemoteDataSource @Inject constructor(
    private val appointmentApiService: AppointmentApi,
) : AppointmentDataSource {

    override suspend fun loadServiceTypes(storeId: String): CachedResult<List<AppointmentServiceType>> =
        CachedResult(
            withContext(Dispatchers.IO) {
                // Only the response's appointmentServiceTypeList is kept, and the rest of the
                // response is dropped.
                appointmentApiService.getAvailableServiceTypes(
                    url = ApiEndpoints.getApiRxUrl(),
                    storeId = storeId
                )
            }.appointmentServiceTypeList
        )

    override suspend fun loadAppointments(patientId: String): CachedResult<List<Appointment>> =
        CachedResult(
            withContext(Dispatchers.IO) {
                // The patient id is wrapped in a request body, and only the response's
                // appointmentList is returned.
                appointmentApiService.listAppointments(
                    url = ApiEndpoints.getApiRxUrl(),
                    GetPatAppointmentsRequestBody(patientId = patientId)
                )
            }.appointmentList
        )

    override suspend fun loadAvailableSlots(body: AvailableSlotsReqBody): CachedResult<AppointmentSlotWrapper> =
        CachedResult(
            withContext(Dispatchers.IO) {
                // Unlike the other loads, the whole slot wrapper response is passed to
                // CachedResult unchanged.
                appointmentApiService.getAvailableSlots(
                    url = ApiEndpoints.getApiRxUrl(),
                    request = body
                )
            }
        )

    /**
     * Holds a slot for booking.
     */
    suspend fun holdSlot(body: HoldSlotAppointmentRequestBody): CachedResult<AppointmentHoldSlotResponse> =
        CachedResult(
            withContext(Dispatchers.IO) {
                appointmentApiService.holdSlot(
                    url = ApiEndpoints.getApiRxUrl(),
                    request = body
                )
            }
        )

    // The remote source keeps no local cache, so there is nothing to clear.
    override suspend fun clear() {
    }

    /**
     * Fetched data cannot be stored back through this source, so any call here fails at once.
     */
    override suspend fun saveAppointments(patientId: String, appointments: List<Appointment>): Unit =
        throw UnsupportedOperationException()

    override suspend fun saveSlotWrapper(wrapper: AppointmentSlotWrapper): Unit =
        throw UnsupportedOperationException()

    override suspend fun saveServiceTypes(storeId: String, serviceTypes: List<AppointmentServiceType>): Unit =
        throw UnsupportedOperationException()

    /**
     * Books an appointment.
     */
    suspend fun bookAppointment(body: AppointmentBookRequestBody): AppointmentBookResponse =
        withContext(Dispatchers.IO) {
            // The booking response is returned directly, not wrapped in CachedResult.
            appointmentApiService.bookAppointment(
                url = ApiEndpoints.getApiRxUrl(),
                request = body
            )
        }

    /**
     * Cancels an existing appointment.
     */
    suspend fun cancelAppointment(
        patientId: String,
        appointmentId: String
    ): Appointment =
        withContext(Dispatchers.IO) {
            // Both ids go in one request body, and the Appointment the API returns is handed back
            // without wrapping.
            appointmentApiService.cancelAppointment(
                url = ApiEndpoints.getApiRxUrl(),
                request = CancelPatAppointmentsRequestBody(
                    patientId = patientId,
                    appointmentId = appointmentId
                )
            )
        }
}
