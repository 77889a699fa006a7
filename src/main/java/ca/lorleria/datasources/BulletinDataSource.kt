/*
 * Bulletin storage contract: one BulletinList per patient id, saved and loaded as a CachedResult.
 */
package ca.lorleria.datasources

import app.result.CachedResult
import ca.lorleria.network.api.data.BulletinList

interface BulletinDataSource {

    suspend fun clear()

    suspend fun saveBulletins(patientId: String, bulletinList: BulletinList)

    suspend fun loadBulletins(patientId: String): CachedResult<BulletinList>
}
