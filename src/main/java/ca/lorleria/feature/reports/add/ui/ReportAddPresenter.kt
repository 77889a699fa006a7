package ca.lorleria.feature.reports.add.ui

import ca.lorleria.App
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.reports.add.ui.ConsentDetailsContract.ConsentActionResult
import ca.lorleria.feature.reports.add.ui.ConsentDetailsContract.ConsentContext
import ca.lorleria.feature.reports.add.ui.ConsentDetailsContract.ConsentDetailsView
import ca.lorleria.feature.reports.add.ui.ConsentDetailsContract.ConsentUiState
import ca.lorleria.feature.validators.NonEmptyStringValidator
import ca.lorleria.feature.validators.Validator
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientConsent
import ca.lorleria.network.api.data.ReportSchemaParameter
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.messages.PerformPatientConsentRequest
import ca.lorleria.network.api.messages.ReinstatePatientConsentRequest
import ca.lorleria.network.api.messages.ReportParameter
import ca.lorleria.network.api.messages.RevokePatientConsentRequest
import ca.lorleria.usecase.PatientConsentUseCase
import ca.lorleria.usecase.PerformPatientConsentUseCase
import ca.lorleria.usecase.ReinstateConsentUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.Event
import ca.walmart.pharmacy.R
import java.util.AbstractMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList
import timber.log.Timber

/**
 * Presenter for consent details form.
 * Manages form state, field answers and delegates business operations to use cases.
 */
class ReportAddPresenter @Inject constructor(
    private val performPatientConsent: PerformPatientConsentUseCase,
    private val revokePatientConsent: PatientConsentUseCase,
    private val reinstatePatientConsent: ReinstateConsentUseCase,
) : ConsentDetailsContract.ConsentDetailsPresenter() {

    // Submission context discriminator for single exception handler.
    private sealed class LaunchContext {
        // Context: performing new consent submission (Submit flow).
        object PerformContext : LaunchContext()
        // Context: revoking (cancelling) an existing consent.
        object RevokeContext : LaunchContext()
        // Context: reinstating a previously revoked consent.
        object ReinstateContext : LaunchContext()
    }

    /**
     * Both stay null until load() runs. Until then submitAnswer(), revokeConsent() and
     * reinstateConsent() return without touching state, and no validators get built.
     */
    private var patient: Patient? = null
    private var consent: PatientConsent? = null

    // Active coroutine jobs (each represents a distinct terminal action).
    private var performJob: Job? = null
    private var reinstateJob: Job? = null
    private var revokeJob: Job? = null

    // Indicates the user attempted submission (enables validation display).
    private var submitted = false

    // Collected or pre-existing parameter entries (server values + user modifications).
    private val parameters = mutableListOf<ReportParameter>()

    // Per-field error display pairs (field, message).
    private val answers = mutableListOf<Map.Entry<ReportSchemaParameter, String?>>()
    private val validators = mutableListOf<Validator>()

    private val state = MutableStateFlow(ConsentUiState())
    override fun getMutableUiState(): MutableStateFlow<ConsentUiState> = state

    /**
     * Stores the answer for a field and revalidates the form.
     */
    override fun updateAnswer(schemaParameter: ReportSchemaParameter, answerValue: String?) {
        // Remove any previous parameter entry for the same field.
        parameters.removeAll { it.parameterName.equals(schemaParameter.parameterName, true) }
        // A null or blank answer only removes the field's stored entry. Nothing is added in its
        // place, and the form is still revalidated.
        if (answerValue.isNullOrBlank()) {
            validateForm()
            return
        }

        // Add the parameter entry with the given value.
        parameters.add(ReportParameter(schemaParameter.parameterName, answerValue, null))
        // Re-run validation.
        validateForm()
    }

    /**
     * Loads an existing consent and its stored answers into state.
     */
    override fun load(consent: PatientConsent, store: Store, patient: Patient) {
        applyConsent(consent, store, patient)
    }

    /**
     * Re-submits the consent form (attempts to remediate errors or finalize).
     */
    override fun submitAnswer() {
        // This must be set before validateForm(), which returns false for as long as submitted is
        // false.
        submitted = true

        // Abort early if local validation surfaces errors.
        if (!validateForm()) return
        // These are checked after validation but before the loading update, so a missing patient
        // or consent leaves isLoading unchanged.
        val patient = this.patient ?: return
        val consent = this.consent ?: return
        // This is the live list, so the request gets its contents as they are when the coroutine
        // builds it.
        val params = this.parameters

        // Enter loading state for perform context.
        getMutableUiState().update { it.copy(context = ConsentContext.Idle, isLoading = true) }

        var patConsentId: String? = consent.patConsentId
        var patConsentSchemaId: String? = null

        // An unanswered consent without an id is submitted against its schema instead.
        if (consent.status.equals("NeedsToBeAnswered", ignoreCase = true)) {
            // The status match ignores case. A blank id is sent as null, and the schema id goes in
            // its place. Every other consent keeps its id and sends a null schema id.
            if (patConsentId.isNullOrBlank()) {
                patConsentId = null
                patConsentSchemaId = consent.patConsentSchema.id
            }
        }

        // Cancelling any earlier perform job means repeated submits leave at most one request
        // running from this presenter.
        performJob?.cancel()
        performJob = launch(createExceptionHandler(LaunchContext.PerformContext)) {
            // Execute perform.
            val perform = PerformPatientConsentRequest(
                patient.patientId,
                patConsentId,
                patConsentSchemaId,
                params.toImmutableList(),
            )
            // If this throws, the lines below are skipped. The PerformContext handler then clears
            // loading and posts the toast instead.
            performPatientConsent.performConsent(perform)

            // Exit loading state & notify navigator.
            getMutableUiState().update { it.copy(context = ConsentContext.Idle, isLoading = false) }
            GlobalAppState.getInstance().setReady(true)
            navigator?.onConsentActionResult(ConsentActionResult.Done)
        }
    }

    /**
     * Closes the form.
     */
    override fun declineConsent() {
        // This only reports Closed. No request is sent and no validation runs.
        navigator?.onConsentActionResult(ConsentActionResult.Closed)
    }

    /**
     * Cancels (revokes) the current consent via dedicated use case.
     */
    override fun revokeConsent() {
        val patient = this.patient ?: return
        val consent = this.consent ?: return
        getMutableUiState().update { it.copy(context = ConsentContext.Idle, isLoading = true) }

        // Cancelling the earlier job keeps a second revokeConsent() from running a parallel revoke.
        revokeJob?.cancel()
        revokeJob = launch(createExceptionHandler(LaunchContext.RevokeContext)) {
            // Invoke revoke operation.
            val revoke = RevokePatientConsentRequest(consent.patConsentId, patient.patientId)
            revokePatientConsent.revokeConsent(revoke)

            // Exit loading state & notify navigator.
            getMutableUiState().update { it.copy(context = ConsentContext.Idle, isLoading = false) }
            GlobalAppState.getInstance().setReady(true)
            navigator?.onConsentActionResult(ConsentActionResult.Cancelled)
        }
    }

    /**
     * Reinstates a previously revoked consent.
     */
    override fun reinstateConsent() {
        val patient = this.patient ?: return
        val consent = this.consent ?: return
        getMutableUiState().update { it.copy(context = ConsentContext.Idle, isLoading = true) }

        reinstateJob?.cancel()
        reinstateJob = launch(createExceptionHandler(LaunchContext.ReinstateContext)) {
            // Invoke reinstate operation.
            val reinstate = ReinstatePatientConsentRequest(consent.patConsentId, patient.patientId)
            // The id passed to Revoked below is taken from this result, not from the loaded
            // consent.
            val resultId = reinstatePatientConsent.reinstatePatientConsent(reinstate)

            // Exit loading state & notify navigator.
            getMutableUiState().update { it.copy(context = ConsentContext.Idle, isLoading = false) }
            GlobalAppState.getInstance().setReady(true)
            navigator?.onConsentActionResult(ConsentActionResult.Revoked(resultId.patConsentId))
        }
    }

    override fun onTakeView(view: ConsentDetailsView) {
    }

    override fun onDropView() {
    }

    /**
     * Populates internal state with schema (field definitions) and any existing stored answers.
     */
    private fun applyConsent(consent: PatientConsent, store: Store, patient: Patient) {
        // Loading replaces any earlier consent. Answers entered before are dropped and replaced by
        // the consent's stored parameterList.
        this.patient = patient
        this.consent = consent

        // Prepare internal parameter store.
        parameters.clear()

        // Add previously saved answers if any.
        for (param in consent.parameterList) parameters.add(param)

        // Emit state for UI.
        getMutableUiState().update {
            it.copy(
                context = ConsentContext.Idle,
                isLoading = false,
                consent = consent,
                store = store,
                patient = patient,
            )
        }
    }

    /**
     * Constructs validation rules for required fields (and schema version >= 2).
     */
    private fun buildValidators() {
        // With no consent, the validators and answers from the previous build are left in place.
        val consent = this.consent ?: return
        val app = App.appContext

        val patConsentSchema = consent.patConsentSchema

        // Reset accumulated error structures before rebuilding.
        answers.clear()
        validators.clear()

        // Iterate schema definitions and register required-field validators.
        for (parameter in patConsentSchema.parameterSchemaList) {
            // Apply required validation only for versions >= 2
            if (patConsentSchema.minVersion >= 2 && parameter.isRequired) {
                // Required checks apply only when the schema's minVersion is at least 2.
                // Otherwise, required fields pass with no error.
                validators.add(
                    NonEmptyStringValidator(
                        { findParameterValue(parameter) },
                        { _, isValid ->
                            if (!isValid) {
                                // Both sides are upper-cased, so "radiolist" or "RADIOLIST" also
                                // takes the options message.
                                val errorMessage = when (parameter.parameterValueRenderType.uppercase()) {
                                    "RadioList".uppercase() ->
                                        app.getString(R.string.common_one_of_the_options_is_required)
                                    else ->
                                        app.getString(R.string.common_this_field_is_required)
                                }
                                // This runs later, inside validate(), after the field's null slot
                                // was already added at build time. A failing field therefore
                                // appears twice in answers: null first, then the message.
                                answers.add(AbstractMap.SimpleEntry(parameter, errorMessage))
                            }
                        },
                    ),
                )
            }

            // Ensure field has an answers slot even if optional / no error yet.
            if (answers.none { it.key == parameter }) {
                // No validator has run yet at build time, so each distinct schema field gets
                // exactly one null slot here.
                answers.add(AbstractMap.SimpleEntry(parameter, null))
            }
        }
    }

    /**
     * Executes all field validators; returns false if any reported invalid state.
     */
    private fun validateForm(): Boolean {
        // Skip validation until user attempts a submission.
        if (!submitted) return false

        // Rebuild validators and clear previous errors.
        buildValidators()

        var hasErrors = false
        // Every validator runs, with no early exit, so each failing field records its own message.
        for (validator in validators) {
            if (!validator.validate()) {
                hasErrors = true
            }
        }

        // Emit field errors to state.
        launch {
            // This update runs in a coroutine, so the Boolean below is returned before the field
            // errors reach state.
            getMutableUiState().update {
                it.copy(
                    context = ConsentContext.Submitted,
                    fieldErrors = answers.toImmutableList(),
                )
            }
        }
        return !hasErrors
    }

    /**
     * Creates a context-aware exception handler for the current operation.
     * Logs the error, resets the loading state and shows the error as a toast.
     */
    private fun createExceptionHandler(context: LaunchContext): CoroutineExceptionHandler {
        // Failures in the launched perform, revoke and reinstate jobs end up here, and the
        // throwing job stops at that point.
        return CoroutineErrors.createExceptionHandler { _, err ->
            Timber.e(err)
            // The when is exhaustive over the sealed LaunchContext, so adding a context requires
            // giving it a branch.
            when (context) {
                is LaunchContext.PerformContext,
                is LaunchContext.RevokeContext,
                is LaunchContext.ReinstateContext -> {
                    // User-facing failure: reset state, show toast.
                    val errorMessage = ErrorMessages.getUserFriendlyMessage(err)
                    getMutableUiState().update {
                        it.copy(
                            context = ConsentContext.Idle,
                            isLoading = false,
                            toastMessage = Event(errorMessage)
                        )
                    }
                }
            }
        }
    }

    /**
     * Retrieves current candidate display value for a schema field.
     */
    private fun findParameterValue(schemaParameter: ReportSchemaParameter): String? =
        parameters
            .firstOrNull { it.parameterName.equals(schemaParameter.parameterName, true) }
            ?.parameterValue
}
