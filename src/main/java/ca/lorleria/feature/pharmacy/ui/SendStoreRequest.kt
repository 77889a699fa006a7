/*
 * Navigates to the Npr destination for one store ID, together with the view model's current active
 * dependent ID.
 */
package ca.lorleria.feature.pharmacy.ui

import ca.lorleria.feature.pharmacy.ui.PharmacyView.PharmacyNavigation

internal class SendStoreRequest(
    private val viewModel: PharmacySearchViewModel,
    private val storeId: String
) {
    suspend operator fun invoke() {
        viewModel.navigate(
            PharmacyNavigation.NavigateToNpr(
                storeId,
                viewModel.activeDependentId
            )
        )
    }
}
