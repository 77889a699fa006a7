package ca.lorleria.datasources.repository

import ca.lorleria.datasources.cache.StoreCache
import ca.lorleria.datasources.remote.RemoteStoreDataSource
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.data.StoreLocation
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.LocalDateTime
import app.result.CachedResult

/**
 * Repository responsible for interactions with store collection.
 */
@Singleton
class StoreRepository @Inject constructor(
    private val storeRemoteDataSource: RemoteStoreDataSource,
    private val storeCacheDataSource: StoreCache
) {

    /**
     * Clear the cache.
     */
    suspend fun clearCache() = storeCacheDataSource.clear()

    /**
     * Returns the [Store] corresponding to the given ID.
     *
     * @param storeId the ID of the store to load
     * @return a [CachedResult] with the [Store] corresponding to this ID
     */
    suspend fun getStore(storeId: String, preferCache: Boolean): CachedResult<Store> {
        return fetchMemCacheOrNetwork(
            preferCache,
            { storeRemoteDataSource.loadStoreById(storeId) },
            { storeCacheDataSource.loadStoreById(storeId) },
            { storeCacheDataSource.saveStore(it.value) }
        )
    }

    suspend fun getStoresByIdList(
        ids: List<String>,
        preferCache: Boolean
    ): CachedResult<List<Store>> {
        return fetchMemCacheOrNetwork(
            preferCache,
            { storeRemoteDataSource.loadStoresByIdList(ids) },
            { storeCacheDataSource.loadStoresByIdList(ids) },
            {
                it.value.forEach { store ->
                    storeCacheDataSource.saveStore(store)
                }
                if (ids.isEmpty()) {
                    // Only an empty id list sets the store flag, and only after every returned
                    // store has been saved; a non-empty list saves the stores but leaves the flag
                    // as it was.
                    storeCacheDataSource.saveStoreFlag(true)
                }
            }
        )
    }

    suspend fun getStoresByIds(
        ids: List<String>,
        preferCache: Boolean
    ): CachedResult<List<Store>> {
        return fetchMemCacheOrNetwork(
            preferCache,
            { storeRemoteDataSource.loadStoresByIds(ids) },
            { storeCacheDataSource.loadStoresByIds(ids) },
            {
                it.value.forEach { store ->
                    storeCacheDataSource.saveStore(store)
                }
                if (ids.isEmpty()) {
                    // Same rule as getStoresByIdList: the store flag is set only when the id list
                    // is empty, never for a request naming specific ids.
                    storeCacheDataSource.saveStoreFlag(true)
                }
            }
        )
    }

    suspend fun getStoreLocations(preferCache: Boolean): CachedResult<List<StoreLocation>> {
        // Locations are saved as one list in a single call, whereas store lookups save each store
        // on its own.
        return fetchMemCacheOrNetwork(
            preferCache,
            { storeRemoteDataSource.loadStoreLocations() },
            { storeCacheDataSource.loadStoreLocations() },
            { storeCacheDataSource.saveStoreLocations(it.value) }
        )
    }

    /**
     * Unlike getStore, this goes through loadStore on both the network and cache side.
     */
    suspend fun getStoreById(storeId: String, preferCache: Boolean): CachedResult<Store> =
        fetchMemCacheOrNetwork(
            preferCache,
            { storeRemoteDataSource.loadStore(storeId) },
            { storeCacheDataSource.loadStore(storeId) },
            { storeCacheDataSource.saveStore(it.value) }
        )

    /**
     * Answers from the cache alone and is not suspending, so it can be called outside a coroutine;
     * no network call is made.
     */
    fun isCacheStale(dateTime: LocalDateTime): Boolean {
        return storeCacheDataSource.isStaleSince(dateTime)
    }

    /**
     * Returns the list of stores matching the given query.
     *
     * @param query search string to use
     * @return a [CachedResult] with a list containing all stores matching the query
     */
    suspend fun getStoreSummaries(
        query: String,
        preferCache: Boolean
    ): CachedResult<List<Store>> {
        // Each matching store is saved individually; the query is not passed to the cache when
        // saving.
        return fetchMemCacheOrNetwork(
            preferCache,
            { storeRemoteDataSource.searchStores(query) },
            { storeCacheDataSource.searchStores(query) },
            { result ->
                result.value.forEach { storeCacheDataSource.saveStore(it) }
            }
        )
    }

    /**
     * Returns the list of stores found for the given query.
     *
     * @param query query to find stores with
     * @return a [CachedResult] with a list containing the stores found for the query
     */
    suspend fun getStoresByRegion(query: String, preferCache: Boolean): CachedResult<List<Store>> {
        // Found stores are saved one by one with saveStore; the query is not passed to the cache
        // when saving.
        return fetchMemCacheOrNetwork(
            preferCache,
            { storeRemoteDataSource.findStores(query) },
            { storeCacheDataSource.findStores(query) },
            { its -> its.value.forEach { storeCacheDataSource.saveStore(it) } }
        )
    }

    fun markStoreOffline(storeId: String) {
        storeCacheDataSource.markOffline(storeId)
    }

    fun markStoreOnline(storeId: String) {
        storeCacheDataSource.markOnline(storeId)
    }
}
