/*
 * Caches one AR per patient and one AR list per store. Lists are stored already wrapped in a
 * CachedResult stamped with the save time, so each load returns that stored object. Single ARs are
 * wrapped anew on every load. Each map has its own lock.
 */
package ca.lorleria.datasources.cache

import app.result.CachedResult
import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.datasources.ArDataSource
import ca.lorleria.network.api.data.AR
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import org.threeten.bp.LocalDateTime

class ArCache @Inject constructor() : ArDataSource {
    // Key - patientId || Value - corresponding AR
    private val arByPatient =
        ConcurrentHashMap<String, AR>()

    // Key - storeId || Value - corresponding CachedResult
    private val arListsByStore =
        ConcurrentHashMap<String, CachedResult<List<AR>>>()

    override suspend fun saveAr(patientId: String, ar: AR) {
        synchronized(arByPatient) {
            arByPatient[patientId] = ar
        }
    }

    override suspend fun loadAr(patientId: String): CachedResult<AR> {
        return synchronized(arByPatient) {
            arByPatient[patientId]?.let {
                CachedResult(it)
            } ?: throw DataNotAvailableException()
        }
    }

    override suspend fun saveArList(storeId: String, arList: List<AR>) {
        synchronized(arListsByStore) {
            // LocalDateTime.now() is taken at save time, so a later load reports when the list was
            // stored, not when it was read.
            val newEntry = CachedResult(
                arList,
                true,
                LocalDateTime.now(),
                null
            )

            arListsByStore[storeId] = newEntry
        }
    }

    override suspend fun loadArList(storeId: String): CachedResult<List<AR>> {
        return synchronized(arListsByStore) {
            // Returns the stored wrapper itself, so repeated loads share one object.
            arListsByStore[storeId] ?: throw DataNotAvailableException()
        }
    }

    /**
     * Empties only the store lists, leaving the per-patient ARs in place.
     */
    override suspend fun clearArList() {
        synchronized(arListsByStore) {
            arListsByStore.clear()
        }
    }

    /**
     * Releases the patient lock before clearArList takes the list lock, so the two locks are never
     * held together.
     */
    override suspend fun clear() {
        synchronized(arByPatient) {
            arByPatient.clear()
        }

        clearArList()
    }
}
