/*
 * Decides where a scanned pharmacy code leads. Unless skipLookup is set, it looks up a pending
 * store registration for the active dependent and the code. The selection's type then picks
 * processPatientLink, processPharmacyCode or a navigation step. When skipLookup is true or nothing
 * is found, the selection is null and first-time linking starts with the scanned code as the store
 * id.
 */
package ca.lorleria.feature.pharmacy.ui

import ca.lorleria.feature.home.ui.adapter.PharmacySelection
import ca.lorleria.util.Preconditions

/**
 * Processes a scanned pharmacy code to determine the appropriate navigation flow.
 * Routes to patient link processing, registration processing, or first-time linking.
 */
internal class ProcessScannedCode(
    private val skipLookup: Boolean,
    private val viewModel: PharmacySearchViewModel,
    private val scannedCode: String,
) {
    suspend operator fun invoke() {
        // When skipLookup is true, the selection is null, which always ends in
        // NavigateToFirstSelfRegLinking.
        val selection = if (!skipLookup) {
            viewModel.effectivePendingStoreRegistration.findStoreForDependent(viewModel.activeDependentId, scannedCode)
        } else null
        when {
            // The safe call gives null for a null selection, so neither type check matches and the
            // flow falls to the else branch.
            selection?.type == PharmacySelection.SelectionType.PATIENT_LINK -> {
                // A PATIENT_LINK selection is expected to have a patientLink, since the !! throws
                // otherwise. The link's storeId is passed, not the scanned code.
                viewModel.processPatientLink(selection.patientLink!!.storeId, selection)
            }

            selection?.type == PharmacySelection.SelectionType.PHARMACY_CODE_SCANNED -> {
                Preconditions.checkNotNull(selection.scannedCode)
                // The raw scannedCode argument is passed here, not selection.scannedCode.
                viewModel.processPharmacyCode(scannedCode, selection)
            }

            else -> {
                // Loading is cleared only on this branch. The two process calls above do not clear
                // it here.
                viewModel.sendChange(PharmacyView.PharmacyChange.SetLoading(false))
                // A found selection of any other type resumes at the next step with no quiz and no
                // recipients.
                if (selection != null) {
                    // Navigate to the next step (security quiz or verification code)
                    viewModel.navigate(
                        PharmacyView.PharmacyNavigation.NavigateToNextSelfRegLinking(
                            pendingUserStoreRegistration = selection,
                            securityQuiz = null,
                            verificationCodeRecipients = null
                        )
                    )
                } else {
                    // First time linking to this pharmacy
                    viewModel.navigate(
                        PharmacyView.PharmacyNavigation.NavigateToFirstSelfRegLinking(
                            storeId = scannedCode,
                            dependentId = viewModel.activeDependentId
                        )
                    )
                }
            }
        }
    }
}
