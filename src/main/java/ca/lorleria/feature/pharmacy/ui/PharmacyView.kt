package ca.lorleria.feature.pharmacy.ui

import android.location.Location
import app.order.ErrorDisplay
import app.security.SecurityQuiz
import ca.lorleria.feature.home.ui.adapter.PharmacySelection
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsContract
import ca.lorleria.feature.pharmacy.ui.linkornpr.LinkOrNprChoice
import ca.lorleria.mvi.Intent2
import ca.lorleria.mvi.MviChange
import ca.lorleria.mvi.NavDirection
import ca.lorleria.mvi.Reducer
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.VerificationCodeRecipient
import javax.inject.Inject

/**
 * MVI contract for the pharmacy view: state, side effects, intents,
 * state changes, navigation commands and the reducer.
 */
interface PharmacyView {

    /**
     * Represents a state of Pharmacy UI.
     * Contains loading state, data, and error information for the pharmacy list display.
     */
    data class PharmacyState(
        val data: List<PharmacyItem>? = null,
        val error: Error? = null,
        val isLoading: Boolean = false
    ) : ca.lorleria.mvi.State {
        
        companion object {
            /**
             * Holds the same values as State() with its defaults.
             */
            val empty = PharmacyState(
                data = null,
                error = null,
                isLoading = false
            )
        }
        
        /**
         * Error types for pharmacy state management
         */
        sealed class Error {
            /**
             * A plain class, so two errors with the same message are unequal and each new error
             * makes the new State differ from the previous one.
             */
            class MessageError(val message: String) : Error()
            /**
             * A data class, so errors with equal messages compare equal, unlike MessageError.
             */
            data class StoreSelectedForLinkingError(val message: String): Error()
            class GenericError(val message: String) : Error()
        }
    }

    /**
     * Side effects of the pharmacy screen.
     */
    sealed class PharmacyEffect {
        object DismissSelection : PharmacyEffect()

        /**
         * A plain class, so each effect instance is distinct even for the same storeId.
         */
        class StoreSelected(val storeId: String) : PharmacyEffect()

        class StoreRegistered(val storeId: String, val registration: PharmacySelection) : PharmacyEffect()

        object CancelLinking: PharmacyEffect()
    }

    /**
     * Represents user intentions/actions for the pharmacy screen.
     *
     * Defines actions users can perform on the pharmacy UI.
     */
    sealed class PharmacyIntent : Intent2 {
        /**
         * Intent to initialize the pharmacy view.
         */
        data class Initialize(val dependentId: String?) : PharmacyIntent()

        /**
         * Intent to load pharmacies based on a location.
         */
        data class LoadPharmacies(val location: Location?, val isUsingSystemCredentials: Boolean) : PharmacyIntent()

        /**
         * Intent to search for pharmacies based on a query string.
         */
        data class SearchPharmacy(val queryText: String?, val location: Location?, val isUsingSystemCredentials: Boolean) : PharmacyIntent()

        /**
         * Intent sent when a pharmacy is selected.
         */
        data class PharmacySelected(val item: PharmacyItem, val pharmaciesMapIntention: SelectionMode?, val lastKnownLocation: Location?, val isUsingSystemCredentials: Boolean) : PharmacyIntent()

        data class HandleUiEvent(val intent: PharmacyIntent) : PharmacyIntent()

        data class HandleScannedCode(val isSelfRegistration: Boolean, val code: String) : PharmacyIntent()

        data class SelectRegistration(val storeId: String, val details: PharmacySelection) : PharmacyIntent()

        data class LaunchVerification(val storeId: String, val details: PharmacySelection) : PharmacyIntent()

        data class LoadVerificationRecipients(val isSelfRegistration: Boolean, val storeId: String) : PharmacyIntent()
    }

    /**
     * Intention with which the pharmacies map is shown.
     */
    enum class SelectionMode {
        BROWSE,
        SELECT_FOR_LINKING,
        SELECT_GENERIC,
    }

    /**
     * Navigation commands for the pharmacy screen.
     *
     * Defines navigation actions that can be requested from the pharmacy UI.
     */
    sealed class PharmacyNavigation : NavDirection {
        /**
         * Lambdas compare by identity, so two commands with equal fields but different callbacks
         * are not equal; the same holds for NavigateToLinkOrNprSelection.
         */
        data class NavigateToPharmacyDetails(
            val storeId: String,
            val dependentId: String?,
            val mapDetailsIntention: PharmacyDetailsContract.DetailsIntention,
            val lastKnownLocation: Location?,
            val storeSelectedForLinkingCallback: (String) -> Unit
        ): PharmacyNavigation()

        data class NavigateToNextSelfRegLinking(
            val pendingUserStoreRegistration: PharmacySelection, 
            val securityQuiz: SecurityQuiz?,
            val verificationCodeRecipients: List<VerificationCodeRecipient>?
        ) : PharmacyNavigation()
        
        data class NavigateToFirstSelfRegLinking(
            val storeId: String,
            val dependentId: String?
        ) : PharmacyNavigation()
        
        data class NavigateToNpr(
            val storeId: String,
            val dependentId: String?
        ) : PharmacyNavigation()
        
        data class NavigateToPatientLinkingError(
            val storeId: String,
            val patientLinkingError: ErrorDisplay,
            val pendingPatientLink: PatientLink?
        ) : PharmacyNavigation()

        /**
         * Navigate to the link-or-NPR selection screen.
         * @param storeId The selected store
         * @param callback Callback to receive the user's choice
         */
        data class NavigateToLinkOrNprSelection(
            val storeId: String,
            val callback: (LinkOrNprChoice) -> Unit
        ) : PharmacyNavigation()
    }

    /**
     * Represents changes in state triggered by user intents.
     *
     * The Reducer processes these changes to produce a new state.
     */
    sealed class PharmacyChange : MviChange {
        data class SetLoading(val isLoading: Boolean) : PharmacyChange()
        data class SetPharmacies(val data: List<PharmacyItem>) : PharmacyChange()
        data class SetError(val error: PharmacyState.Error) : PharmacyChange()
    }

    /**
     * Reducer for the pharmacy screen.
     *
     * A pure function that takes a current state and a change, and returns a new state.
     * It does not have any side effects.
     */
    class PharmacyReducer @Inject constructor() : Reducer<PharmacyState, PharmacyChange> {
        override fun reduce(state: PharmacyState, change: PharmacyChange): PharmacyState {
            // This when is exhaustive over the sealed PharmacyChange, so every new change type
            // must get a branch here to compile.
            return when (change) {
                is PharmacyChange.SetLoading -> {
                    // Only the flag changes here; existing data and error survive a reload.
                    state.copy(isLoading = change.isLoading)
                }
                is PharmacyChange.SetPharmacies -> {
                    // A successful load both ends loading and drops any earlier error, so fresh
                    // data is never paired with a previous error.
                    state.copy(
                        isLoading = false,
                        data = change.data,
                        error = null
                    )
                }
                is PharmacyChange.SetError -> {
                    // SetError keeps isLoading and data as they were, so a loading flag stays set
                    // until a separate SetLoading(false) arrives, and earlier results stay visible
                    // beside the error.
                    state.copy(error = change.error)
                }
            }
        }
    }

    /**
     * Shows a message to the user.
     * @param message The message text.
     */
    fun showMessage(message: String)
}
