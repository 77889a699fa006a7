/*
 * Routes one PharmacyIntent to the view model. Initialize records the dependent ID. The load and
 * search intents each start a background job that shares viewModel.linkJob, so a new load or
 * search cancels whichever one is still running. A selected pharmacy opens the details screen with
 * a StoreSelectionCallback, which passes a later choice on that screen back through
 * ApplySelectedStore. Any other intent is ignored.
 */
package ca.lorleria.feature.pharmacy.ui

import ca.lorleria.feature.pharmacy.ui.PharmacyView.PharmacyNavigation
import ca.lorleria.feature.pharmacy.ui.PharmacyView.PharmacyChange
import ca.lorleria.feature.pharmacy.ui.PharmacyView.PharmacyEffect
import ca.lorleria.feature.pharmacy.ui.PharmacyView.PharmacyIntent
import ca.lorleria.feature.pharmacy.ui.PharmacyView.SelectionMode
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsContract.DetailsIntention
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles UI intents and delegates the resulting state transitions to viewModel.
 */
internal class HandleUiEvent(
    private val viewModel: PharmacySearchViewModel,
    private val intention: PharmacyIntent
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (val activeIntention = intention) {
            is PharmacyIntent.Initialize ->
                viewModel.setActiveDependentId(activeIntention.dependentId)

            is PharmacyIntent.LoadPharmacies -> {
                // Loading is switched on before the job starts, and the launched step later turns
                // it off.
                viewModel.sendChange(PharmacyChange.SetLoading(true))
                // Cancelling the previous job first keeps an older request from publishing results
                // after a newer one; failures go to the handler built for DismissSelection.
                viewModel.linkJob?.cancel()
                viewModel.linkJob = scope.launch(viewModel.createExceptionHandlerFor(PharmacyEffect.DismissSelection)) {
                    LoadNearbyStores(viewModel, activeIntention)()
                }
            }

            is PharmacyIntent.SearchPharmacy -> {
                viewModel.sendChange(PharmacyChange.SetLoading(true))
                viewModel.linkJob?.cancel()
                viewModel.linkJob = scope.launch(viewModel.createExceptionHandlerFor(PharmacyEffect.DismissSelection)) {
                    RefreshStoreResults(viewModel, activeIntention)()
                }
            }

            is PharmacyIntent.PharmacySelected -> {
                // Any mode other than linking or generic selection opens the details screen in
                // browse mode.
                val detailsIntention = when (activeIntention.pharmaciesMapIntention) {
                    SelectionMode.SELECT_FOR_LINKING -> DetailsIntention.SELECT_FOR_LINKING
                    SelectionMode.SELECT_GENERIC -> DetailsIntention.SELECT_GENERIC
                    else -> DetailsIntention.BROWSE
                }
                viewModel.navigate(
                    PharmacyNavigation.NavigateToPharmacyDetails(
                        activeIntention.item.store.storeId,
                        viewModel.activeDependentId,
                        detailsIntention,
                        activeIntention.lastKnownLocation,
                        StoreSelectionCallback(viewModel, activeIntention)
                    )
                )
            }

            else -> {}
        }

    }
}
