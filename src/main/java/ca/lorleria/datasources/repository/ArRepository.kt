package ca.lorleria.datasources.repository

import ca.lorleria.datasources.cache.ArCache
import ca.lorleria.datasources.remote.ArRemoteDataSource
import ca.lorleria.network.api.data.AR
import ca.lorleria.network.api.messages.MakePaymentRequest
import ca.lorleria.network.api.messages.MakePaymentResponse
import javax.inject.Inject
import javax.inject.Singleton
import local.ArLocalDataSource
import app.result.CachedResult

/** This class represents repository layer for Account Receivable (AR) data */
@Singleton
class ArRepository @Inject constructor(
    private val arRemoteDataSource: ArRemoteDataSource,
    private val arLocalDataSource: ArLocalDataSource,
    private val arCacheDataSource: ArCache,
) {
    /** Clear the cache for AR data */
    suspend fun clearCache() {
        // Only the in-memory cache is cleared here. Entries that fetchAr and fetchArList also
        // saved to arLocalDataSource are left in place.
        arCacheDataSource.clear()
    }

    /**
     * Fetch Account Receivable (AR) data
     * @return AR data with respective cache status
     */
    suspend fun fetchAr(patientId: String, preferCache: Boolean): CachedResult<AR> =
        fetchWithCachePreference(
            preferCache = preferCache,
            { arRemoteDataSource.loadAr(patientId) },
            { arCacheDataSource.loadAr(patientId) },
            { arLocalDataSource.loadAr(patientId) },
            {
                arCacheDataSource.saveAr(patientId, it.value)
                arLocalDataSource.saveAr(patientId, it.value)
            }
        )

    /**
     * Fetch list of Account Receivables (AR)
     * @return list of AR data with respective cache status
     */
    suspend fun fetchArList(storeId: String, preferCache: Boolean): CachedResult<List<AR>> =
        fetchWithCachePreference(
            preferCache = preferCache,
            { arRemoteDataSource.loadArList(storeId) },
            { arCacheDataSource.loadArList(storeId) },
            { arLocalDataSource.loadArList(storeId) },
            {
                arCacheDataSource.saveArList(storeId, it.value)
                arLocalDataSource.saveArList(storeId, it.value)
            }
        )

    /**
     * Make a payment for AR
     * @param request payment request
     */
    suspend fun makePayment(request: MakePaymentRequest): MakePaymentResponse =
        arRemoteDataSource.makePayment(request)

}
