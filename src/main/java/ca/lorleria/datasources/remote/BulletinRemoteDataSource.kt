/*
 * Loads and dismisses bulletins through BulletinApi. Each call switches to Dispatchers.IO and
 * targets ApiEndpoints.getApiRxUrl(). As a BulletinDataSource it serves only reads: clear does
 * nothing and saveBulletins throws UnsupportedOperationException.
 */
package ca.lorleria.datasources.remote

import app.result.CachedResult
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.BulletinDataSource
import ca.lorleria.network.api.BulletinApi
import ca.lorleria.network.api.data.BulletinList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class BulletinRemoteDataSource @Inject constructor(
    private val bulletinsApiService: BulletinApi
) :
    BulletinDataSource {

    override suspend fun clear() {
        // No-op for remote source
    }

    override suspend fun saveBulletins(patientId: String, bulletinList: BulletinList) {
        throw UnsupportedOperationException()
    }
    override suspend fun loadBulletins(patientId: String): CachedResult<BulletinList> {
        val bulletins = withContext(Dispatchers.IO) {
            bulletinsApiService.getBulletins(ApiEndpoints.getApiRxUrl(), patientId)
        }
        return CachedResult(bulletins)
    }


    /**
     * Returns Retrofit's raw Response, so an HTTP error status does not throw here. Callers must
     * check isSuccessful themselves.
     */
    suspend fun dismissBulletin(patientId: String, bulletinId: String):
            Response<ResponseBody> {
        return withContext(Dispatchers.IO) {
            bulletinsApiService.dismissBulletin(ApiEndpoints.getApiRxUrl(), patientId, bulletinId)
        }
    }
}
