/*
 * Loads a patient's appointments through the appointment repository. The PatientLink variant also
 * reports store reachability to the store repository. getAppointmentsByPatientId returns the same
 * data without touching store state, and its failures pass through without logging.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.AppointmentRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.Appointment
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.util.ErrorMessages
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AppointmentUseCase @Inject constructor(
    private val appointmentRepository: AppointmentRepository,
    private val storeRepository: StoreRepository,
) {
    suspend fun getAppointments(patientLink: PatientLink, preferCache: Boolean): List<Appointment> {
        try {
            val response = appointmentRepository.getAppointments(patientLink.patientId, preferCache)
            // Only a fresh (non-stale) response calls markStoreOnline; a stale cached result leaves the
            // store untouched.
            if (!response.stale)
                storeRepository.markStoreOnline(patientLink.storeId)
            return response.value
        } catch (e: Exception) {
            Timber.e(e)
            if (ErrorMessages.instance.isServiceUnavailable(e))
                storeRepository.markStoreOffline(patientLink.storeId)
            throw e
        }
    }

    suspend fun getAppointmentsByPatientId(patientId: String, preferCache: Boolean): List<Appointment> {
        val response = appointmentRepository.getAppointments(patientId, preferCache)
        return response.value
    }
}
