package ca.lorleria.feature.pharmacy.ui

import androidx.lifecycle.viewModelScope
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.feature.pharmacy.ui.linkornpr.LinkOrNprChoice
import kotlinx.coroutines.launch

/**
 * Applies the user's store selection.
 */
internal class ApplySelectedStore(
    private val viewModel: PharmacySearchViewModel,
    private val intention: PharmacyView.PharmacyIntent.PharmacySelected,
    private val storeId: String
) {
    /**
     * Uses the store ID returned by the details screen and the credentials flag from the original
     * selection.
     */
    suspend operator fun invoke() {
        val store = viewModel.storeRepository.getStore(storeId, true).data
        val patientSelfRegistrationEnabled = ApiEndpoints.featureFlags.isPatientSelfRegistrationEnabled && store.supportsPatientSelfRegistration
        val newPatientRegistrationEnabled = ApiEndpoints.featureFlags.isNewPatientRegistrationEnabled && store.supportsNewPatientRegistration
        when {
            patientSelfRegistrationEnabled && newPatientRegistrationEnabled ->
                viewModel.navigate(PharmacyView.PharmacyNavigation.NavigateToLinkOrNprSelection(storeId) { choice ->
                    viewModel.viewModelScope.launch {
                        if (choice == LinkOrNprChoice.NEW_PATIENT_REGISTRATION) {
                            SendStoreRequest(viewModel, storeId)()
                        } else {
                            viewModel.linkStore(intention.isUsingSystemCredentials, storeId)
                        }
                    }
                })
            newPatientRegistrationEnabled -> SendStoreRequest(viewModel, storeId)()
            else -> viewModel.linkStore(intention.isUsingSystemCredentials, storeId)
        }
    }
}
