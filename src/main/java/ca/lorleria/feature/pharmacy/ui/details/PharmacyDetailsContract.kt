/*
 * Groups the MVI types for the details screen. A LoadContent action carries the launch parameters,
 * and a SetContent change carries the loaded pharmacy. The reducer copies that pharmacy into the
 * state. DetailsIntention lists the purposes a details screen can be opened for.
 */
package ca.lorleria.feature.pharmacy.ui.details

import android.location.Location
import ca.lorleria.feature.pharmacy.ui.PharmacyItem
import ca.lorleria.mvi.Intent2
import ca.lorleria.mvi.MviChange
import ca.lorleria.mvi.NavDirection
import ca.lorleria.mvi.Reducer
import javax.inject.Inject

interface PharmacyDetailsContract {
    data class PharmacyDetailsState(
        val pharmacy: PharmacyItem? = null,
    ) : ca.lorleria.mvi.State {
        companion object {
            /**
             * This is a shared default instance, so every call to empty() returns the same object.
             */
            private val EMPTY = PharmacyDetailsState()
            fun empty(): PharmacyDetailsState = EMPTY
        }
    }

    sealed class PharmacyDetailsAction : Intent2 {
        data class LoadContent(
            val storeId: String?,
            val currentLocation: Location?,
            val dependentId: String?,
            val isUsingSystemCredentials: Boolean,
        ) : PharmacyDetailsAction()
    }

    sealed class PharmacyDetailsChange : MviChange {
        data class SetContent(
            val pharmacy: PharmacyItem?,
        ) : PharmacyDetailsChange()
    }

    sealed class PharmacyDetailsEvent : NavDirection

    class PharmacyDetailsReducer @Inject constructor(
    ) : Reducer<PharmacyDetailsState, PharmacyDetailsChange> {
        override fun reduce(
            state: PharmacyDetailsState,
            change: PharmacyDetailsChange,
        ): PharmacyDetailsState = when (change) {
            is PharmacyDetailsChange.SetContent -> {
                // A null pharmacy resets the content to the empty state's value.
                state.copy(pharmacy = change.pharmacy)
            }
        }
    }

    enum class DetailsIntention {
        BROWSE,
        SELECT_FOR_LINKING,
        SELECT_GENERIC
    }
}
