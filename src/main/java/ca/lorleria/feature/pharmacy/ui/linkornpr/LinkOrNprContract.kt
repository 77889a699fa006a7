/*
 * Defines the MVI types for the link-or-NPR screen. The state holds no data and LinkOrNprEffect
 * has no subclasses, so the reducer has nothing to apply and hands back whatever state it gets.
 * The two intents each carry the store id for one of the two choices. Finish carries both the id
 * and the chosen option to the hosting activity.
 */
package ca.lorleria.feature.pharmacy.ui.linkornpr

import ca.lorleria.mvi.Intent2
import ca.lorleria.mvi.MviChange
import ca.lorleria.mvi.NavDirection
import ca.lorleria.mvi.Reducer
import ca.lorleria.mvi.State
import javax.inject.Inject

interface LinkOrNprContract {
    class LinkOrNprState : State {
        companion object {
            /**
             * A single shared instance, used as the view model's initial state.
             */
            val instance = LinkOrNprState()
        }
    }

    class LinkOrNprReducer @Inject constructor(
    ) : Reducer<LinkOrNprState, LinkOrNprEffect> {
        override fun reduce(state: LinkOrNprState, change: LinkOrNprEffect): LinkOrNprState {
            // Returns the very same instance, so state never changes on this screen.
            return state
        }
    }

    sealed class LinkOrNprIntent : Intent2 {
        data class StoreSelectedForLinking(private val storeId: String) : LinkOrNprIntent() {
            val selectedStoreId: String
                get() = storeId
        }

        data class StoreSelectedForNpr(private val storeId: String) : LinkOrNprIntent() {
            val selectedStoreId: String
                get() = storeId
        }
    }

    sealed class LinkOrNprEffect : MviChange
    sealed class LinkOrNprNavDirection : NavDirection {
        /**
         * The fields are private, so the activity reads them through the two getters below.
         */
        data class Finish(private val storeId : String, private val choice : LinkOrNprChoice) :
            LinkOrNprNavDirection() {
            fun getStoreIdValue(): String {
                return storeId
            }

            fun getSelectedChoice(): LinkOrNprChoice {
                return choice
            }
        }
    }
}
