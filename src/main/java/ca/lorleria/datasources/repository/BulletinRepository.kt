/*
 * Gives callers one entry point for a patient's bulletins by combining a remote source and a
 * cache. Reads pass fetchMemCacheOrNetwork a remote loader, a cache loader and a cache writer,
 * while clearing the cache and dismissing a bulletin each go to a single source.
 */
package ca.lorleria.datasources.repository

import ca.lorleria.datasources.cache.BulletinCache
import ca.lorleria.datasources.remote.BulletinRemoteDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BulletinRepository @Inject constructor(
    private val remoteDataSource: BulletinRemoteDataSource,
    private val cacheDataSource: BulletinCache,
) {
    suspend fun clearCache() = cacheDataSource.clear()

    /**
     * Always sent to the remote source; the dismissal is never read from or written to the
     * cache.
     */
    suspend fun dismissBulletin(
        patientId: String,
        bulletinId: String,
    ) = remoteDataSource.dismissBulletin(patientId, bulletinId)

    /**
     * preferCache is passed through unchanged, and the third lambda stores the value of the result
     * it is handed under the same patientId used for loading.
     */
    suspend fun getBulletins(
        patientId: String,
        preferCache: Boolean,
    ) = fetchMemCacheOrNetwork(
        preferCache,
        { remoteDataSource.loadBulletins(patientId) },
        { cacheDataSource.loadBulletins(patientId) },
        { cacheDataSource.saveBulletins(patientId, it.value) }
    )
}
