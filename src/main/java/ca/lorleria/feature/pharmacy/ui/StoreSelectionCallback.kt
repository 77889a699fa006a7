package ca.lorleria.feature.pharmacy.ui

import androidx.lifecycle.viewModelScope
import ca.lorleria.feature.pharmacy.ui.PharmacyView.PharmacyIntent
import kotlinx.coroutines.launch

/**
 * Callback invoked when the user selects a store from the details screen.
 */
internal class StoreSelectionCallback(
    private val viewModel: PharmacySearchViewModel,
    private val intention: PharmacyIntent.PharmacySelected
) : (String) -> Unit {
    /**
     * The callback type does not suspend, so the work is launched in viewModelScope, where
     * cancelling linkJob does not stop it.
     */
    override fun invoke(storeId: String) {
        viewModel.viewModelScope.launch {
            ApplySelectedStore(viewModel, intention, storeId)()
        }
    }
}
