/*
 * Runs inside the job that HandleUiEvent launches, fetching stores near the intent's location and
 * publishing them.
 */
package ca.lorleria.feature.pharmacy.ui

import ca.lorleria.feature.pharmacy.ui.PharmacyView.PharmacyChange
import ca.lorleria.feature.pharmacy.ui.PharmacyView.PharmacyIntent

/**
 * Loads stores near the provided location and forwards the results.
 */
internal class LoadNearbyStores(
    private val viewModel: PharmacySearchViewModel,
    private val intention: PharmacyIntent.LoadPharmacies
) {
    suspend operator fun invoke() {
        val stores = viewModel.loadStoresNearLocation(
            intention.location,
            intention.isUsingSystemCredentials
        )
        // These changes are sent only after the fetch returns; if it throws, loading is not
        // cleared here and no list is sent.
        viewModel.sendChange(PharmacyChange.SetLoading(false))
        viewModel.sendChange(PharmacyChange.SetPharmacies(stores))
    }
}
