/*
 * Defines how the consent detail screen's view, presenter and host activity talk to each other.
 * The presenter publishes a ConsentUiState, takes answer edits and the decline, reinstate, revoke
 * and submit actions, and hands a ConsentActionResult to the ConsentActionListener acting as its
 * navigator. That result is Parcelable so it can travel in an activity result intent.
 */
package ca.lorleria.feature.reports.add.ui

import android.os.Parcelable
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientConsent
import ca.lorleria.network.api.data.ReportSchemaParameter
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize

interface ConsentDetailsContract {

    interface ConsentDetailsView : ItemCallback<ConsentDetailsPresenter>

    interface ConsentActionListener {
        fun onConsentActionResult(result: ConsentActionResult)
    }

    /**
     * With all defaults, the state is Idle, not loading, and holds no consent, store, patient or
     * field errors, which is the state before anything is loaded.
     */
    data class ConsentUiState(
        val context: ConsentContext = ConsentContext.Idle,
        val isLoading: Boolean = false,
        val toastMessage: Event<String?> = Event(null),
        val consent: PatientConsent? = null,
        val store: Store? = null,
        val patient: Patient? = null,
        val fieldErrors: List<Map.Entry<ReportSchemaParameter, String?>> = listOf(),
    )

    abstract class ConsentDetailsPresenter :
        NavigatingPresenter<ConsentDetailsView, ConsentActionListener>() {
        /**
         * Each read wraps the same subclass-owned mutable flow in a new read-only view, so
         * collectors see every update without being able to write state.
         */
        val uiState: StateFlow<ConsentUiState>
            get() = getMutableUiState().asStateFlow()

        /**
         * Subclasses own the only writable copy of the state.
         */
        protected abstract fun getMutableUiState(): MutableStateFlow<ConsentUiState>

        abstract fun updateAnswer(
            schemaParameter: ReportSchemaParameter,
            answerValue: String?
        )

        /**
         * Takes the same three objects that the host activity receives as intent extras.
         */
        abstract fun load(consent: PatientConsent, store: Store, patient: Patient)

        abstract fun declineConsent()
        abstract fun reinstateConsent()
        abstract fun revokeConsent()
        abstract fun submitAnswer()
    }

    /**
     * The Parcelable objects and the class are put into an intent extra. Only Revoked carries
     * data, the id of the revoked patient consent.
     */
    sealed class ConsentActionResult : Parcelable {
        @Parcelize
        object Closed : ConsentActionResult()

        @Parcelize
        object Done : ConsentActionResult()

        @Parcelize
        object Cancelled : ConsentActionResult()

        @Parcelize
        class Revoked(val patConsentId: String) : ConsentActionResult()
    }

    /**
     * Idle is the default context; Submitted is the only other context.
     */
    sealed class ConsentContext {
        object Submitted : ConsentContext()
        object Idle : ConsentContext()
    }
}
