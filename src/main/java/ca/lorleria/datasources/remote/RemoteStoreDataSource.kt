/*
 * Serves store data from the remote API through the injected RxApiService. Each read switches to
 * Dispatchers.IO and wraps the response, or its list field, in CachedResult. Reads come in pairs,
 * loadStore/loadStoreById, searchStores/findStores and loadStoresByIdList/loadStoresByIds, that
 * make the same request and differ only in taking their base URL from getApiRxUrl or
 * getApiSystemRxUrl. The save methods throw UnsupportedOperationException and clear does nothing,
 * so the source holds no state beyond the service.
 */
package ca.lorleria.datasources.remote

import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.StoreDataSource
import ca.lorleria.network.api.RxApiService
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.data.StoreLocation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.CachedResult

class RemoteStoreDataSource @Inject constructor(
    private val rxApiService: RxApiService
) : StoreDataSource {

    override suspend fun loadStoresByIdList(storeIds: List<String>): CachedResult<List<Store>> {
        // Uses the Rx base URL, while loadStoresByIds sends the same request to the system Rx URL.
        return fetchStores(ApiEndpoints.getApiRxUrl(), storeIds)
    }

    override suspend fun loadStore(storeId: String): CachedResult<Store> =
        withContext(Dispatchers.IO) {
            // Uses the system Rx URL, whereas loadStoreById fetches the same store from the plain
            // Rx URL.
            val response = rxApiService.getStore(ApiEndpoints.getApiSystemRxUrl(), storeId)
            CachedResult(response)
        }

    override suspend fun searchStores(query: String): CachedResult<List<Store>> =
        withContext(Dispatchers.IO) {
            val response = rxApiService.searchStores(ApiEndpoints.getApiSystemRxUrl(), query)
            CachedResult(response.storeList)
        }

    override suspend fun loadStoreLocations(): CachedResult<List<StoreLocation>> =
        withContext(Dispatchers.IO) {
            val response = rxApiService.getStoreLocationList(ApiEndpoints.getApiRxUrl())
            CachedResult(response.storeLocationList)
        }

    /**
     * Requests the given stores from [baseUrl]; an empty id list requests without an id filter.
     */
    suspend fun fetchStores(baseUrl: String, storeIds: List<String>): CachedResult<List<Store>> {
        // Switching to IO here means loadStoresByIdList and loadStoresByIds can call this without
        // their own withContext.
        return withContext(Dispatchers.IO) {
            // With listOf() the service gets null rather than an empty list, while listOf("7") is
            // passed on unchanged.
            val response = if (!storeIds.isEmpty()) {
                rxApiService.getStoreList(baseUrl, storeIds)
            } else {
                rxApiService.getStoreList(baseUrl, null)
            }
            CachedResult(response.storeList)
        }
    }

    override suspend fun loadStoreById(storeId: String): CachedResult<Store> =
        withContext(Dispatchers.IO) {
            val response = rxApiService.getStore(ApiEndpoints.getApiRxUrl(), storeId)
            CachedResult(response)
        }

    override suspend fun loadStoresByIds(storeIds: List<String>): CachedResult<List<Store>> =
        fetchStores(ApiEndpoints.getApiSystemRxUrl(), storeIds)

    override suspend fun findStores(query: String): CachedResult<List<Store>> =
        withContext(Dispatchers.IO) {
            val response = rxApiService.searchStores(ApiEndpoints.getApiRxUrl(), query)
            CachedResult(response.storeList)
        }

    override suspend fun saveStore(store: Store) {
        // This source is read-only, so any caller that routes writes here fails at runtime.
        throw UnsupportedOperationException()
    }

    override suspend fun saveStoreLocations(locations: List<StoreLocation>) {
        throw UnsupportedOperationException()
    }

    override suspend fun clear() {
        // No-op for remote source
    }

    override suspend fun saveStoreFlag(value: Boolean) {
        throw UnsupportedOperationException()
    }
}
