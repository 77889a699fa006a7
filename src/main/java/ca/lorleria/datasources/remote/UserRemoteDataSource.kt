/*
 * Serves account data by calling AccountApi, and reads the host for each request from ApiEndpoints
 * at call time rather than storing it. It fills the DependentDataSource contract for reads and
 * deletes. Its save methods throw UnsupportedOperationException, so any caller that combines it
 * with another source must send writes elsewhere. Loaded data comes back wrapped in CachedResult,
 * while patch and dismiss calls return the raw Retrofit Response. Most calls switch to
 * Dispatchers.IO, but the two bulletin methods run on the caller's dispatcher.
 */
package ca.lorleria.datasources.remote

import app.result.CachedResult
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.DependentDataSource
import ca.lorleria.network.api.AccountApi
import ca.lorleria.network.api.data.Dependent
import ca.lorleria.network.api.data.IdentityUserBulletin
import ca.lorleria.network.api.data.IdentityUserInfo
import ca.lorleria.network.api.data.PatchOperation
import ca.lorleria.network.api.data.User
import ca.lorleria.network.api.messages.CreateDependentRequestBody
import ca.lorleria.network.api.messages.DismissUserBulletinRequestBody
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class UserRemoteDataSource @Inject constructor(
    private val userApiService: AccountApi
) : DependentDataSource {

    override suspend fun loadDependents(): CachedResult<List<Dependent>> {
        return withContext(Dispatchers.IO) {
            // The list response is unwrapped to its dependentsList field before wrapping, so
            // callers receive only the dependents.
            CachedResult(userApiService.getDependentList(ApiEndpoints.getAccountApiUrl()).dependentsList)
        }
    }

    override suspend fun loadDependent(dependentId: String) : CachedResult<Dependent> {
        return withContext(Dispatchers.IO) {
            CachedResult(userApiService.getDependent(ApiEndpoints.getAccountApiUrl(), dependentId))
        }
    }

    override suspend fun deleteDependent(dependentId: String) {
        withContext(Dispatchers.IO) {
            userApiService.deleteDependent(ApiEndpoints.getAccountApiUrl(), dependentId)
        }
    }

    override suspend fun saveDependent(dependent: Dependent) {
        // Writes are not supported by this source, so a caller that reaches this gets an exception
        // rather than a silent no-op.
        throw UnsupportedOperationException()
    }

    override suspend fun saveDependents(dependents: List<Dependent>) {
        throw UnsupportedOperationException()
    }

    override suspend fun clear() {
        // The remote source keeps no local state.
    }

    override suspend fun saveUser(user: User) {
        throw UnsupportedOperationException()
    }

    override suspend fun loadUser(): CachedResult<User> {
        return withContext(Dispatchers.IO) {
            CachedResult(userApiService.getUserInfo(ApiEndpoints.getAccountApiUrl()))
        }
    }

    suspend fun getIdentityUserInfo() : IdentityUserInfo {
        return withContext(Dispatchers.IO) {
            // Unlike the other calls, this one goes to the base URL rather than the account API
            // URL.
            userApiService.getIdentityUserInfo(ApiEndpoints.getBaseUrl())
        }
    }

    suspend fun createDependent(body: CreateDependentRequestBody) : Dependent {
        return withContext(Dispatchers.IO) {
            userApiService.createDependent(ApiEndpoints.getAccountApiUrl(), body)
        }
    }

    /**
     * A Retrofit Response return does not throw on an HTTP error status, so the caller must check
     * isSuccessful itself.
     */
    suspend fun patchDependent(dependentId: String, body: List<PatchOperation>) : Response<ResponseBody> {
        return withContext(Dispatchers.IO) {
            userApiService.patchDependent(ApiEndpoints.getAccountApiUrl(), dependentId, body)
        }
    }

    suspend fun patchUser(body: List<PatchOperation>) : Response<ResponseBody> {
        return withContext(Dispatchers.IO) {
            userApiService.patchUserInfo(ApiEndpoints.getAccountApiUrl(), body)
        }
    }

    suspend fun getUserBulletins() : CachedResult<List<IdentityUserBulletin>> {
        // This request runs in the caller's coroutine context with no switch to Dispatchers.IO.
        return CachedResult(userApiService.getUserBulletins(ApiEndpoints.getAccountApiUrl()))
    }

    suspend fun dismissUserBulletin(bulletinId: String, dismissalType: String) : Response<ResponseBody> {
        // The bulletin id and dismissal type are passed to the request body in that order.
        val body = DismissUserBulletinRequestBody(bulletinId, dismissalType)
        return userApiService.dismissUserBulletin(ApiEndpoints.getAccountApiUrl(), body)
    }

}
