package ca.lorleria.usecase

import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.Store
import javax.inject.Inject
import javax.inject.Singleton

/**
 * UseCase for store-related operations.
 * Handles store searches with appropriate access levels (systemTokenAccess vs regular access).
 */
@Singleton
class StoreUseCase @Inject constructor(
    private val storeRepository: StoreRepository
) {

    data class Request(
        val storeIds: List<String>,
        val preferCache: Boolean,
        val systemTokenAccess: Boolean
    )

    /**
     * Search for stores by IDs with appropriate access level.
     *
     * @param request Store request with IDs, cache preference, and access level
     * @return List of stores matching the search criteria
     */
    suspend fun searchStores(request: Request): List<Store> {
        /**
         * systemTokenAccess picks the repository call: true looks stores up by ID through
         * system-level access, false goes through getStoresByIdList with the same list. Both results
         * are unwrapped with value.
         */
        return if (request.systemTokenAccess) {
            storeRepository.getStoresByIds(request.storeIds, request.preferCache).value
        } else {
            storeRepository.getStoresByIdList(request.storeIds, request.preferCache).value
        }
    }

    /**
     * This is the same lookup getStoreWithAccess makes when systemTokenAccess is false.
     */
    suspend fun getStore(storeId: String, preferCache: Boolean): Store {
        val result = storeRepository.getStore(storeId, preferCache)
        return result.value
    }


    /**
     * Get a single store by ID with appropriate access level.
     *
     * @param storeId The store ID to search for
     * @param preferCache Whether cached data is preferred
     * @param systemTokenAccess Whether to use system-level access
     * @return Store matching the ID
     */
    suspend fun getStoreWithAccess(storeId: String, preferCache: Boolean, systemTokenAccess: Boolean): Store {
        // Only the system-token branch uses getStoreById; both branches unwrap value.
        return if (systemTokenAccess) {
            // Use system token API
            val result = storeRepository.getStoreById(storeId, preferCache)
            result.value
        } else {
            val result = storeRepository.getStore(storeId, preferCache)
            result.value
        }
    }

    /**
     * Get multiple stores by IDs.
     *
     * @param storeIds List of store IDs to fetch
     * @param preferCache Whether cached data is preferred
     * @return List of stores matching the IDs
     */
    suspend fun searchStoresByIds(storeIds: List<String>, preferCache: Boolean): List<Store> {
        // systemTokenAccess is always false here, so these IDs take the regular-access branch of
        // searchStores.
        return searchStores(
            Request(
                storeIds = storeIds,
                preferCache = preferCache,
                systemTokenAccess = false
            )
        )
    }

}

typealias GetStore = StoreUseCase
