/*
 * Holds one BulletinList per patient id in a map guarded by its own lock. A save replaces the
 * patient's entry. A load wraps the entry in a new CachedResult, or throws
 * DataNotAvailableException when the patient has none. Clear drops every patient.
 */
package ca.lorleria.datasources.cache

import app.result.CachedResult
import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.datasources.BulletinDataSource
import ca.lorleria.network.api.data.BulletinList
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class BulletinCache @Inject constructor() : BulletinDataSource {
    // Key - patientId || Value - corresponding bulletin list
    private val bulletinsByPatient =
        ConcurrentHashMap<String, BulletinList>()

    override suspend fun saveBulletins(patientId: String, bulletinList: BulletinList) {
        synchronized(bulletinsByPatient) {
            bulletinsByPatient[patientId] = bulletinList
        }
    }

    /**
     * A patient saved with an empty BulletinList is still a hit, because only a missing key
     * throws.
     */
    override suspend fun loadBulletins(patientId: String): CachedResult<BulletinList> {
        return synchronized(bulletinsByPatient) {
            bulletinsByPatient[patientId]?.let {
                CachedResult(it)
            } ?: throw DataNotAvailableException()
        }
    }

    override suspend fun clear() {
        synchronized(bulletinsByPatient) {
            bulletinsByPatient.clear()
        }
    }
}
