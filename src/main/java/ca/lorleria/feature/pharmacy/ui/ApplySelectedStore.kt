/*
 * Turns a store ID chosen on the details screen into a view-model call, either selecting it or
 * linking it.
 */
package ca.lorleria.feature.pharmacy.ui

/**
 * Applies the user's store selection.
 */
internal class ApplySelectedStore(
    private val viewModel: PharmacySearchViewModel,
    private val intention: PharmacyView.PharmacyIntent.PharmacySelected,
    private val storeId: String
) {
    suspend operator fun invoke() {
        // Without system credentials, the early return selects the store and skips linking.
        if (!intention.isUsingSystemCredentials) return viewModel.selectStore(storeId, intention.item.selected)
        viewModel.linkStore(intention.isUsingSystemCredentials, storeId)
    }
}
