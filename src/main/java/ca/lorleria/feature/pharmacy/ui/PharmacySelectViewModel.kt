package ca.lorleria.feature.pharmacy.ui

import androidx.lifecycle.viewModelScope
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.feature.pharmacy.ui.linkornpr.LinkOrNprChoice
import ca.lorleria.mvi.MviViewModel
import ca.lorleria.util.StringUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class PharmacySelectViewModel @Inject constructor(
    private val dependentId: String?,
    private val repository: StoreRepository
) : MviViewModel<PharmacySearchState, PharmacySearchIntent, PharmacySearchChange>(
    initialState = PharmacySearchState(
        sortOption = PharmacySort.DISTANCE,
        filterOption = PharmacyFilter.ALL,
    )
) {

    internal fun selectStore(storeId: String, selected: Boolean) {
        viewModelScope.launch {
            val response = repository.getStore(storeId, true)
            sendChange(SetLoading(false))
            val patientSelfRegistrationEnabled = ApiEndpoints.getFeatureFlags().isPatientSelfRegistrationEnabled && response.data.supportsPatientSelfRegistration
            val newPatientRegistrationEnabled = ApiEndpoints.getFeatureFlags().isRemoteConfigEnabled && response.data.supportsNewPatientRegistration
            // Branches are tried in order, so a selected store is saved before any flag is read,
            // and the combined-flag branch wins over the single-flag ones.
            when {
                selected -> saveStoreSelection(selected, storeId)
                (patientSelfRegistrationEnabled && newPatientRegistrationEnabled) -> {
                    val storesByDependent = storesByDependentId
                    // True only when an entry keyed by a blank dependent id already lists this
                    // store. An empty map gives false.
                    val foundExisting = storesByDependent.isNotEmpty() && storesByDependent.entries
                        .any { (depId, stores) ->
                            StringUtils.isBlank(depId) && stores.any { it.storeId == storeId }
                        }
                    val activeDependentId = dependentId
                    // A non-blank dependent with no such entry goes straight to new patient
                    // registration. Otherwise the user picks between linking and registering.
                    if (!activeDependentId.isNullOrBlank() && !foundExisting) {
                        sendNavigation(NavigateToNpr(storeId, dependentId))
                    } else {
                        sendNavigation(NavigateToLinkOrNprSelection(storeId) { choice ->
                            if (choice == LinkOrNprChoice.NEW_PATIENT_REGISTRATION) {
                                // Launched again because the callback runs outside the coroutine
                                // that created it.
                                viewModelScope.launch { sendStoreRequest(storeId) }
                            } else if (choice == LinkOrNprChoice.LINK) {
                                viewModelScope.launch { toggleStoreSelection(selected, storeId) }
                            }
                        })
                    }
                }
                newPatientRegistrationEnabled -> sendNavigation(NavigateToNpr(storeId, dependentId))
                patientSelfRegistrationEnabled -> saveStoreSelection(selected, storeId)
                else -> { /* no-op: nothing to do */ }
            }
        }
    }

}
