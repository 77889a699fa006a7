/*
 * Declares the MVI pieces of the care team screen: its state, the events it accepts, the changes
 * applied to the state, the reducer and the navigation directions. Events ask for content to load
 * or for the selected profile to change. Changes are passed one at a time to CareTeamReducer,
 * which returns a new CareTeamState built by copy. Back is the only navigation direction and is
 * handled by CareTeamActivity.
 */
package ca.lorleria.feature.careteam

import app.result.SharedProfile
import ca.lorleria.mvi.Intent2
import ca.lorleria.mvi.MviChange
import ca.lorleria.mvi.NavDirection
import ca.lorleria.mvi.Reducer
import ca.lorleria.mvi.State
import javax.inject.Inject

interface CareTeamContract {

    enum class ProfileKind {
        DEFAULT
    }

    //region state

    data class CareTeamState(
        val uiModel: CareTeamUiModel? = null,
        var selectedProfile: SharedProfile? = null,
        val error: CareTeamStateError? = null,
        val isLoading: Boolean = false
    ) : State {

        /**
         * Only one kind of error exists, and it carries a message describing the failed load.
         */
        sealed class CareTeamStateError {
            data class LoadDataError(val message: String) : CareTeamStateError()
        }

        companion object {
            /**
             * The starting state: no content, no selected profile, no error and not loading.
             */
            val EMPTY = CareTeamState()
        }
    }

    //endregion

    //region events

    sealed class CareTeamEvent: Intent2 {
        /**
         * The dependent id is nullable, so a load can be requested without one.
         */
        data class LoadContent(val dependentId: String?) : CareTeamEvent()

        data class OnProfileChanged(val profile: SharedProfile) : CareTeamEvent()
    }

    //endregion

    //region changes

    sealed class CareTeamChange: MviChange {
        data class SetLoading(val isLoading: Boolean) : CareTeamChange()

        data class SetContent(val selectedProfile: SharedProfile, val uiModel: CareTeamUiModel) :
                CareTeamChange()

        data class ProfileChanged(val selectedProfile: SharedProfile) : CareTeamChange()

        data class SetError(val error: CareTeamState.CareTeamStateError) : CareTeamChange()
    }

    //endregion

    //region reducer

    class CareTeamReducer @Inject constructor(): Reducer<CareTeamState, CareTeamChange> {
        /**
         * Each branch copies the state, and any field a change does not name keeps its previous
         * value. Only SetContent clears the error and turns loading off. For example, if the state
         * has isLoading = true and a SetError arrives, the result has the error set and isLoading
         * still true. ProfileChanged replaces the selected profile but keeps the current uiModel.
         */
        override fun reduce(state: CareTeamState, change: CareTeamChange): CareTeamState {
            return when (change) {
                is CareTeamChange.SetLoading -> state.copy(isLoading = change.isLoading)
                is CareTeamChange.SetContent -> state.copy(
                    uiModel = change.uiModel,
                    selectedProfile = change.selectedProfile,
                    error = null,
                    isLoading = false
                )
                is CareTeamChange.ProfileChanged -> state.copy(selectedProfile = change.selectedProfile)
                is CareTeamChange.SetError -> state.copy(error = change.error)
            }
        }
    }

    //endregion

    //region navigation

    sealed class CareTeamNavDirection: NavDirection {
        /**
         * The only navigation direction. CareTeamActivity answers it by calling onBackPressed.
         */
        object Back: CareTeamNavDirection()
    }

    //endregion
}
