/*
 * Fetches stores for one region ID from the view model's repository, with byRegion picking which
 * repository call runs.
 */
package ca.lorleria.feature.pharmacy.ui

/**
 * Fetches the stores for the provided region context.
 */
internal class FetchStoreDetails(
    private val viewModel: PharmacySearchViewModel,
    private val byRegion: Boolean,
    private val regionId: String
) {
    /**
     * The let result becomes the return value, so invoke returns whatever the chosen repository
     * call returns.
     */
    suspend operator fun invoke() = viewModel.storeRepository.let { storeRepository ->
        if (byRegion)
            storeRepository.getStoresByRegion(regionId, true)
        else
            storeRepository.getStoreSummaries(regionId, true)
    }
}
