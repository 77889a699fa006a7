/*
 * Runs a text search for stores around a location and publishes the matches to the view model.
 */
package ca.lorleria.feature.pharmacy.ui

import ca.lorleria.feature.pharmacy.ui.PharmacyView.PharmacyChange
import ca.lorleria.feature.pharmacy.ui.PharmacyView.PharmacyIntent

/**
 * Executes a store search request and forwards the results.
 */
internal class RefreshStoreResults(
    private val viewModel: PharmacySearchViewModel,
    private val intention: PharmacyIntent.SearchPharmacy
) {
    suspend operator fun invoke() {
        // Loading is cleared before the null check, so a search without a query or location still
        // ends the loading state but leaves the current list unchanged.
        viewModel.sendChange(PharmacyChange.SetLoading(false))
        val query = intention.queryText
        val location = intention.location
        if (query == null || location == null) return
        val stores = viewModel.searchStores(
            query,
            location,
            intention.isUsingSystemCredentials
        )
        viewModel.sendChange(PharmacyChange.SetPharmacies(stores))
    }
}
