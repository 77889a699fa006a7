/*
 * Store storage contract: single stores by id, searches by text, bulk loads by id lists, store
 * locations and a boolean flag.
 */
package ca.lorleria.datasources

import app.result.CachedResult
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.data.StoreLocation

interface StoreDataSource {
    suspend fun clear()
    suspend fun loadStore(storeId: String): CachedResult<Store>
    suspend fun saveStore(store: Store)
    /**
     * findStores and searchStores share a signature, as do the two id-list loads and loadStore
     * with loadStoreById. The compiler won't catch a swap within any of these pairs.
     */
    suspend fun findStores(searchText: String): CachedResult<List<Store>>
    suspend fun searchStores(searchText: String): CachedResult<List<Store>>
    suspend fun loadStoreLocations(): CachedResult<List<StoreLocation>>
    suspend fun saveStoreLocations(list: List<StoreLocation>)
    suspend fun loadStoresByIdList(storeIds: List<String>): CachedResult<List<Store>>
    /**
     * This flag has no matching load method in this interface.
     */
    suspend fun saveStoreFlag(value: Boolean)
    suspend fun loadStoresByIds(storeIds: List<String>): CachedResult<List<Store>>
    suspend fun loadStoreById(storeId: String): CachedResult<Store>
}
