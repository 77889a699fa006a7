/*
 * Turns the fragment's intents into a single Finish navigation, carrying the store id and the
 * matching choice. The injected reducer is returned as the screen's reducer, but it never changes
 * the state. Each intent ends the flow at once: StoreSelectedForLinking maps to LINK and
 * StoreSelectedForNpr maps to NEW_PATIENT_REGISTRATION. The activity observing navigation then
 * returns that result.
 */
package ca.lorleria.feature.pharmacy.ui.linkornpr

import ca.lorleria.feature.pharmacy.ui.linkornpr.LinkOrNprContract.LinkOrNprEffect
import ca.lorleria.feature.pharmacy.ui.linkornpr.LinkOrNprContract.LinkOrNprIntent
import ca.lorleria.feature.pharmacy.ui.linkornpr.LinkOrNprContract.LinkOrNprNavDirection
import ca.lorleria.feature.pharmacy.ui.linkornpr.LinkOrNprContract.LinkOrNprReducer
import ca.lorleria.feature.pharmacy.ui.linkornpr.LinkOrNprContract.LinkOrNprState
import ca.lorleria.mvi.MviViewModel
import ca.lorleria.util.exhaustive
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class LinkOrNprViewModel @Inject constructor(
    private val reducer: LinkOrNprReducer
) : MviViewModel<LinkOrNprState, LinkOrNprIntent, LinkOrNprEffect, LinkOrNprNavDirection>(
    LinkOrNprState.instance
) {
    override fun createReducer(): LinkOrNprReducer {
        return reducer
    }

    override suspend fun handleIntent(intent: LinkOrNprIntent, state: LinkOrNprState) {
        coroutineScope {
            // Calling .exhaustive on the result turns this when into an expression. The compiler
            // then requires a branch for every LinkOrNprIntent subclass.
            when (intent) {
                is LinkOrNprIntent.StoreSelectedForLinking -> {
                    navigate(LinkOrNprNavDirection.Finish(intent.selectedStoreId, LinkOrNprChoice.LINK))
                }
                is LinkOrNprIntent.StoreSelectedForNpr -> {
                    navigate(LinkOrNprNavDirection.Finish(intent.selectedStoreId, LinkOrNprChoice.NEW_PATIENT_REGISTRATION))
                }
            }.exhaustive
        }
    }
}
