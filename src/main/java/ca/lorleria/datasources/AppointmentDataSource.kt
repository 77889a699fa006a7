/*
 * Appointment storage contract. Appointments are keyed by patient id, service types by store id,
 * and slot lookups by a full request body. Every load returns a CachedResult.
 */
package ca.lorleria.datasources

import app.result.CachedResult
import ca.lorleria.network.api.data.Appointment
import ca.lorleria.network.api.data.AppointmentServiceType
import ca.lorleria.network.api.data.AppointmentSlotWrapper
import ca.lorleria.network.api.messages.AvailableSlotsReqBody

interface AppointmentDataSource {

    suspend fun clear()

    suspend fun saveAppointments(patientId: String, appointments: List<Appointment>)

    suspend fun loadAppointments(patientId: String): CachedResult<List<Appointment>>

    /**
     * The load is keyed by a request body, but saveSlotWrapper takes only the wrapper. Any link
     * between a saved wrapper and a later request has to come from the implementation.
     */
    suspend fun loadAvailableSlots(body: AvailableSlotsReqBody): CachedResult<AppointmentSlotWrapper>

    suspend fun saveSlotWrapper(wrapper: AppointmentSlotWrapper)

    suspend fun loadServiceTypes(storeId: String): CachedResult<List<AppointmentServiceType>>

    suspend fun saveServiceTypes(storeId: String, serviceTypes: List<AppointmentServiceType>)

}
