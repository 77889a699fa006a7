/*
 * Fetches image bytes for a store and lookup key, and returns an empty array whenever there is no
 * image to give.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.RxRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FetchRxFileUseCase @Inject constructor(private val rxRepository: RxRepository) {

    suspend fun fetchRxFile(storeId: String, lookupKey: String?): ByteArray {
        // A null, empty or whitespace-only key skips the repository call entirely.
        return if (lookupKey.isNullOrBlank()) {
            ByteArray(0)
        } else {
            // A null from the repository also becomes an empty array, so callers never receive
            // null.
            return rxRepository.loadDrugImage(storeId, lookupKey) ?: ByteArray(0)
        }
    }
}
