/*
 * Keeps appointment data in memory in three maps: service types per store, appointments per
 * patient, and slot sets per store. Each method locks only the map it touches, so the three maps
 * never lock each other. Each load method throws DataNotAvailableException on a miss instead of
 * returning null. Callers can catch that exception as the signal to fetch from elsewhere. Clear
 * empties only the appointments map, so service types and slots stay cached across it.
 */
package ca.lorleria.datasources.cache

import app.result.CachedResult
import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.datasources.AppointmentDataSource
import ca.lorleria.network.api.data.Appointment
import ca.lorleria.network.api.data.AppointmentServiceType
import ca.lorleria.network.api.data.AppointmentSlotWrapper
import ca.lorleria.network.api.data.AppointmentSlots
import ca.lorleria.network.api.messages.AvailableSlotsReqBody
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class AppointmentCache @Inject constructor(): AppointmentDataSource {
    /**
     * Key - storeId. Each save replaces the store's whole list.
     */
    private val serviceTypesByStore = ConcurrentHashMap<String, List<AppointmentServiceType>>()

    // Key - patientId
    private val appointmentsByPatient = ConcurrentHashMap<String, List<Appointment>>()

    // Key - storeId
    private val slotsByStore = ConcurrentHashMap<String, MutableSet<AppointmentSlots>>()

    override suspend fun loadServiceTypes(storeId: String): CachedResult<List<AppointmentServiceType>> {
        return synchronized(serviceTypesByStore) {
            serviceTypesByStore[storeId]?.let {
                CachedResult(it)
            } ?: throw DataNotAvailableException()
        }
    }

    /**
     * Overwrites any earlier list for the store, so an empty list is cached as a hit rather than
     * removed.
     */
    override suspend fun saveServiceTypes(
        storeId: String,
        serviceTypes: List<AppointmentServiceType>
    ) {
        synchronized(serviceTypesByStore) {
            serviceTypesByStore[storeId] = serviceTypes
        }
    }

    override suspend fun saveAppointments(patientId: String, appointments: List<Appointment>) {
        synchronized(appointmentsByPatient) {
            appointmentsByPatient[patientId] = appointments
        }
    }

    override suspend fun loadAppointments(patientId: String): CachedResult<List<Appointment>> {
        return synchronized(appointmentsByPatient) {
            appointmentsByPatient[patientId]?.let {
                CachedResult(it)
            } ?: throw DataNotAvailableException()
        }
    }

    /**
     * Merges rather than replaces: each AppointmentSlots is added to the set for its own store id,
     * and earlier entries stay. For a wrapper holding slots for stores A, A and B, set A can grow
     * by two and set B by one. A second entry equal to one already in a set is dropped.
     */
    override suspend fun saveSlotWrapper(wrapper: AppointmentSlotWrapper) {
        synchronized(slotsByStore) {
            wrapper.slotsByStore.forEach { slots ->
                val storeSlots = slotsByStore[slots.storeId] ?: hashSetOf()
                storeSlots.add(slots)
                slotsByStore[slots.storeId] = storeSlots
            }
        }
    }

    override suspend fun loadAvailableSlots(body: AvailableSlotsReqBody): CachedResult<AppointmentSlotWrapper> {
        return synchronized(slotsByStore) {
            // Every requested store id is looked up, and an empty id list is a miss. For ids [A,
            // B], the slots of both A and B come back; a missing store is a miss.
            if (body.storeIdList.isEmpty()) {
                throw DataNotAvailableException()
            }

            // Results follow the order of storeIdList, and a repeated id adds that store's slots
            // twice.
            body.storeIdList.map { storeId ->
                slotsByStore[storeId] ?: throw DataNotAvailableException()
            }.flatten().let {
                // Copies the sets into a list so the caller does not hold the cached sets.
                CachedResult(AppointmentSlotWrapper(it))
            }
        }
    }

    override suspend fun clear() {
        synchronized(appointmentsByPatient) {
            appointmentsByPatient.clear()
        }
    }
}
