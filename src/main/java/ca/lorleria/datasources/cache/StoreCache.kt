/*
 * Keeps stores, store locations and a set of offline store ids in memory, and answers text
 * searches and id lookups from them, throwing DataNotAvailableException when it cannot give a full
 * answer. Each read copies the offline state from offlineStoreIds onto the Store it returns, and
 * markOffline and markOnline update both the set and any cached store. Because of this, the flag
 * stays correct whatever order saves and marks arrive in. lastRefresh, set through saveStoreFlag,
 * decides whether an empty id list may return every store and whether isStaleSince reports stale.
 */
package ca.lorleria.datasources.cache

import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.datasources.StoreDataSource
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.data.StoreLocation
import ca.lorleria.util.StringUtils
import org.threeten.bp.LocalDateTime
import app.result.CachedResult
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class StoreCache @Inject constructor() : StoreDataSource {
    /**
     * Null until saveStoreFlag(true) is called; clear and saveStoreFlag(false) reset it to null.
     */
    private var lastRefresh: LocalDateTime? = null
    private val stores = ConcurrentHashMap<String, Store>()
    private val storeLocations = ConcurrentHashMap<String, StoreLocation>()
    /**
     * Kept apart from the stores map so that an offline mark made before a store is saved still
     * applies when saveStore later adds that store.
     */
    private val offlineStoreIds: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    private fun collectMatchingStores(searchString: String): MutableList<Store> {
        val foundStores = mutableListOf<Store>()
        // A blank search returns an empty list, not every store.
        if (StringUtils.isBlank(searchString))
            return foundStores

        synchronized(stores) {
            for (store in stores.values) {
                if (matchesSearch(store, searchString)) {
                    foundStores.add(store)
                }
            }
        }
        return foundStores
    }

    private fun matchesSearch(store: Store, searchString: String): Boolean {
        if (store.name.lowercase().contains(searchString.lowercase()))
            return true
        if (store.address1.lowercase().contains(searchString.lowercase()))
            return true
        if (store.address2.lowercase().contains(searchString.lowercase()))
            return true
        if (store.city.lowercase().contains(searchString.lowercase()))
            return true
        if (store.province.lowercase().contains(searchString.lowercase()))
            return true
        // Spaces are removed on both sides before comparing, so a search for "a1b2c3" matches a
        // postal code stored as "A1B 2C3".
        if (store.postal.replace(" ", "").lowercase()
                .contains(searchString.lowercase().replace(" ", ""))
        )
            return true
        // Only digits are kept, so "(555) 123-4567" becomes the 10 digits "5551234567" and is
        // compared with the digits of phone1 and fax1. Searches that leave other digit counts,
        // such as a three-digit house number, never match phones.
        var phoneSearchString = searchString.lowercase().replace("[^0-9]".toRegex(), "")
        // Determine if there is the right amount of digits (7, 10, or 11)
        if (phoneSearchString.length == 7
            || phoneSearchString.length == 10
            || phoneSearchString.length == 11
        ) {
            var currentNumber = store.phone1.lowercase().replace("[^0-9]".toRegex(), "")
            if (currentNumber.contains(phoneSearchString))
                return true
            currentNumber = store.fax1.lowercase().replace("[^0-9]".toRegex(), "")
            if (currentNumber.contains(phoneSearchString))
                return true
        }
        return false
    }

    override suspend fun clear() {
        lastRefresh = null
        synchronized(stores) {
            stores.clear()
        }
        synchronized(storeLocations) {
            storeLocations.clear()
        }
        offlineStoreIds.clear()
    }

    override suspend fun searchStores(searchString: String): CachedResult<List<Store>> {
        return CachedResult(collectMatchingStores(searchString))
    }

    override suspend fun loadStore(storeId: String): CachedResult<Store> {
        return loadStoreById(storeId)
    }

    override suspend fun loadStoresByIds(storeIds: List<String>): CachedResult<List<Store>> {
        return loadStoresByIdList(storeIds)
    }

    override suspend fun findStores(searchString: String): CachedResult<List<Store>> {
        return CachedResult(collectMatchingStores(searchString))
    }

    override suspend fun loadStoreById(storeId: String): CachedResult<Store> {
        synchronized(stores) {
            // Returns the cached instance itself after refreshing its isOffline flag from the
            // offline set.
            stores[storeId]?.let { store ->
                store.isOffline = offlineStoreIds.contains(store.storeId)
                return CachedResult(store)
            }
        }
        throw DataNotAvailableException()
    }

    override suspend fun loadStoreLocations(): CachedResult<List<StoreLocation>> {
        synchronized(storeLocations) {
            // An empty location map counts as nothing cached.
            if (storeLocations.size != 0)
                return CachedResult(storeLocations.values.toMutableList())
        }
        throw DataNotAvailableException()
    }

    override suspend fun saveStore(store: Store) {
        synchronized(stores) {
            store.isOffline = offlineStoreIds.contains(store.storeId)
            val existingStore = stores[store.storeId]
            // When a different instance replaces the cached one, the old object gets the same
            // offline flag, so holders of the old reference see the current state.
            if (existingStore != null && existingStore !== store) {
                existingStore.isOffline = store.isOffline
            }
            stores[store.storeId] = store
        }
    }

    override suspend fun saveStoreLocations(locations: List<StoreLocation>) {
        synchronized(storeLocations) {
            for (location in locations) {
                storeLocations[location.storeId] = location
            }
        }
    }

    override suspend fun loadStoresByIdList(storeIds: List<String>): CachedResult<List<Store>> {
        synchronized(stores) {
            val empty = storeIds.isEmpty()
            // An empty id list means all stores, and it is allowed only after a refresh has been
            // flagged.
            if (empty && lastRefresh == null)
                throw DataNotAvailableException()
            if (stores.size == 0)
                throw DataNotAvailableException()
            // If there are more ids than cached stores, they cannot all be present, so the method
            // fails early.
            if (!empty && storeIds.size > stores.size)
                throw DataNotAvailableException()
            val returnStores = mutableListOf<Store>()
            for (store in stores.values) {
                // Ids match without regard to case, and each store is added at most once.
                if (empty || storeIds.any { it.equals(store.storeId, true) }) {
                    returnStores.add(store)
                }
            }

            // A missing id fails the whole request. Duplicate ids also fail: for ["a1","A1"] one
            // store matches, but the size is 2.
            if (!empty && storeIds.size != returnStores.size)
                throw DataNotAvailableException()

            synchronized(offlineStoreIds) {
                for (store in returnStores) {
                    store.isOffline = offlineStoreIds.contains(store.storeId)
                }
            }

            return CachedResult(returnStores)
        }
    }

    override suspend fun saveStoreFlag(value: Boolean) {
        lastRefresh = if (value)
            LocalDateTime.now()
        else
            null
    }

    /**
     * Stale when the store list was never refreshed, or was last refreshed before dateTime.
     */
    fun isStaleSince(dateTime: LocalDateTime): Boolean {
        val refreshed = lastRefresh
        return refreshed == null || refreshed.isBefore(dateTime)
    }

    fun markOffline(storeId: String) {
        // Holding the stores lock keeps the set change and the flag update together relative to
        // saveStore and the loads, which read the set under the same lock.
        synchronized(stores) {
            offlineStoreIds.add(storeId)

            // Manage store cache
            val store = stores[storeId]
            if (store != null) {
                store.isOffline = true
            }
        }
    }

    fun markOnline(storeId: String) {
        synchronized(stores) {
            offlineStoreIds.remove(storeId)

            // Manage store cache
            val store = stores[storeId]
            if (store != null) {
                store.isOffline = false
            }
        }
    }
}
