/*
 * Serves appointment data to the app. Booking, cancelling and slot holds go straight to the remote
 * data source, while appointment lists, service types and available slots go through
 * fetchMemCacheOrNetwork, which gets a remote loader, a cache loader and the caller's preferCache
 * flag. The cache is emptied only through clearCache.
 */
package ca.lorleria.datasources.repository

import ca.lorleria.datasources.cache.AppointmentCache
import ca.lorleria.datasources.remote.AppointmentRemoteDataSource
import ca.lorleria.network.api.messages.AppointmentBookRequestBody
import ca.lorleria.network.api.messages.AvailableSlotsReqBody
import ca.lorleria.network.api.messages.HoldSlotAppointmentRequestBody

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives every injection point this one instance and the cache reference it holds.
 */
@Singleton
class AppointmentRepository @Inject constructor(
    private val remoteDataSource: AppointmentRemoteDataSource,
    private val cacheDataSource: AppointmentCache,
) {
    /**
     * Goes straight to the remote source without touching the cache, so cached appointment lists
     * stay as they were until clearCache runs.
     */
    suspend fun bookAppointment(body: AppointmentBookRequestBody) =
        remoteDataSource.bookAppointment(body = body)

    /**
     * Like booking, this leaves the cache as it is, so cached appointment lists are not updated
     * here.
     */
    suspend fun cancelAppointment(patientId: String, appointmentId: String) =
        remoteDataSource.cancelAppointment(patientId, appointmentId)


    suspend fun clearCache() {
        cacheDataSource.clear()
    }

    /**
     * The remote lambda comes before the cache lambda, and their order alone sets which role each
     * one fills.
     */
    suspend fun getAppointments(patientId: String, preferCache: Boolean) =
        fetchMemCacheOrNetwork(
            preferCache = preferCache,
            { remoteDataSource.loadAppointments(patientId) },
            { cacheDataSource.loadAppointments(patientId) },
        )

    suspend fun getServiceTypes(pharmacyId: String, preferCache: Boolean) =
        fetchMemCacheOrNetwork(
            preferCache = preferCache,
            { remoteDataSource.loadServiceTypes(pharmacyId) },
            { cacheDataSource.loadServiceTypes(pharmacyId) },
        )

    /**
     * Both loaders get the same request body.
     */
    suspend fun getAvailableSlots(body: AvailableSlotsReqBody, preferCache: Boolean) =
        fetchMemCacheOrNetwork(
            preferCache = preferCache,
            { remoteDataSource.loadAvailableSlots(body) },
            { cacheDataSource.loadAvailableSlots(body) },
        )

    /**
     * Holding a slot also skips the cache.
     */
    suspend fun holdSlot(body: HoldSlotAppointmentRequestBody) =
        remoteDataSource.holdSlot(body)
}
