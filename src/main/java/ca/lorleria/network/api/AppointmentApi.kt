/*
 * Declares the Retrofit suspend calls for appointments: listing and cancelling a patient's
 * appointments, fetching the service types for a store, fetching open slots, holding a slot and
 * booking it. Every call takes the base URL as a path segment, so one interface serves whichever
 * environment the caller passes in. Retrofit builds the implementation, and each call suspends
 * until the response is parsed into its return type.
 */
package ca.lorleria.network.api

import ca.lorleria.network.api.data.Appointment
import ca.lorleria.network.api.data.AppointmentSlotWrapper
import ca.lorleria.network.api.messages.AppointmentBookRequestBody
import ca.lorleria.network.api.messages.AppointmentBookResponse
import ca.lorleria.network.api.messages.AppointmentHoldSlotResponse
import ca.lorleria.network.api.messages.AppointmentListResponse
import ca.lorleria.network.api.messages.AppointmentServiceTypeListResponse
import ca.lorleria.network.api.messages.AvailableSlotsReqBody
import ca.lorleria.network.api.messages.CancelPatAppointmentsRequestBody
import ca.lorleria.network.api.messages.GetPatAppointmentsRequestBody
import ca.lorleria.network.api.messages.HoldSlotAppointmentRequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AppointmentApi {
    /**
     * The base URL is inserted with encoded = true, so its scheme and slashes are kept as given
     * rather than percent-encoded; the same holds for every call in this interface.
     */
    @POST("{baseRxUrl}/appointments/list")
    suspend fun listAppointments(
        @Path("baseRxUrl", encoded = true) url: String,
        @Body request: GetPatAppointmentsRequestBody,
    ): AppointmentListResponse

    @POST("{baseRxUrl}/appointments/cancel")
    suspend fun cancelAppointment(
        @Path("baseRxUrl", encoded = true) url: String,
        @Body request: CancelPatAppointmentsRequestBody,
    ): Appointment

    /**
     * This is the only GET here, so the store id travels as a query parameter instead of in a JSON
     * body.
     */
    @GET("{baseRxUrl}/appointments/getAvailableServiceTypes")
    suspend fun getAvailableServiceTypes(
        @Path("baseRxUrl", encoded = true) url: String,
        @Query("storeId") storeId: String,
    ): AppointmentServiceTypeListResponse

    @POST("{baseRxUrl}/appointments/getAvailableSlots")
    suspend fun getAvailableSlots(
        @Path("baseRxUrl", encoded = true) url: String,
        @Body request: AvailableSlotsReqBody,
    ): AppointmentSlotWrapper

    @POST("{baseRxUrl}/appointments/book")
    suspend fun bookAppointment(
        @Path("baseRxUrl", encoded = true) url: String,
        @Body request: AppointmentBookRequestBody,
    ): AppointmentBookResponse

    @POST("{baseRxUrl}/appointments/holdSlot")
    suspend fun holdSlot(
        @Path("baseRxUrl", encoded = true) url: String,
        @Body request: HoldSlotAppointmentRequestBody,
    ): AppointmentHoldSlotResponse
}
