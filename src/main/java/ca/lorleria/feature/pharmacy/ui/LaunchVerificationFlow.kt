package ca.lorleria.feature.pharmacy.ui

import ca.lorleria.feature.home.ui.adapter.PharmacySelection
import ca.lorleria.network.api.data.PatientLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the identity verification flow for a patient link.
 *
 * Cancels any running collection job, then fetches the pending verification code
 * recipients for the patient and navigates to the next self-registration step.
 */
internal class LaunchVerificationFlow(
    private val selection: PharmacySelection,
    private val viewModel: PharmacySearchViewModel,
    private val storeId: String,
) {
    /**
     * Declared on CoroutineScope so the job runs in the caller's scope.
     */
    operator fun CoroutineScope.invoke() {
        // A missing patientLink throws here, before the previous job is cancelled.
        val patientLink: PatientLink = selection.patientLink!!
        // Cancelling first keeps a single collection running, so a repeated call replaces the
        // earlier one.
        viewModel.collectionJob?.cancel()
        // Failures inside this job are handled as a StoreRegistered effect for this store and
        // selection.
        viewModel.collectionJob =
            launch(
                viewModel.createExceptionHandlerFor(
                    PharmacyView.PharmacyEffect.StoreRegistered(
                        storeId, selection
                    )
                ),
            ) {
                val patientId = patientLink.patientId
                val result = viewModel.pendingVerificationRecipients
                    .getPendingSelfRegistrationRecipients(patientId)
                // On success loading is cleared here; on failure the exception handler clears it.
                viewModel.sendChange(PharmacyView.PharmacyChange.SetLoading(false))
                viewModel.navigate(
                    PharmacyView.PharmacyNavigation.NavigateToNextSelfRegLinking(
                        pendingUserStoreRegistration = selection,
                        securityQuiz = null,
                        verificationCodeRecipients = result.verificationCodeRecipientList
                    )
                )
            }
    }
}
