/*
 * Sets one store's selection state through the view model, using the given flag and store ID.
 */
package ca.lorleria.feature.pharmacy.ui

/**
 * Toggles whether a store is selected.
 */
internal class ToggleStoreSelection(
    private val viewModel: PharmacySearchViewModel,
    private val selected: Boolean,
    private val storeId: String
) {
    suspend operator fun invoke() {
        viewModel.setStoreSelection(selected, storeId)
    }
}
