package ca.lorleria.feature.pharmacy.ui

import ca.lorleria.App
import ca.lorleria.feature.home.ui.adapter.PharmacySelection
import ca.lorleria.usecase.RegistrationLinkUseCase

/**
 * Resolves the scanned pharmacy code using the registration link use case.
 * On success navigates to the next step; on failure navigates to linking error.
 */
internal class ResolvePharmacyName(
    private val selection: PharmacySelection,
    private val viewModel: PharmacySearchViewModel,
    private val storeId: String,
) {
    suspend operator fun invoke() {
        // A null scannedCode throws here, before any request is made.
        val pharmacyCode = selection.scannedCode!!
        val request = RegistrationLinkUseCase.RegistrationRequest(
            dependentId = viewModel.activeDependentId, registrationCode = pharmacyCode,
            resources = App.appResources, systemTokenAccess = false
        )
        val result = viewModel.lookupRegistrationCode.resolveRegistration(request)
        // Loading is cleared only once the lookup returns; if resolveRegistration throws, this
        // line is skipped.
        viewModel.sendChange(PharmacyView.PharmacyChange.SetLoading(false))
        // A non-null errorDisplay is shown as the error display; null means continue to the
        // security quiz step.
        val errorDisplay = result.errorDisplay
        if (null != errorDisplay) {
            viewModel.navigate(
                PharmacyView.PharmacyNavigation.NavigateToPatientLinkingError(
                    storeId, errorDisplay,
                    pendingPatientLink = null
                )
            )
        } else {
            viewModel.navigate(
                PharmacyView.PharmacyNavigation.NavigateToNextSelfRegLinking(
                    pendingUserStoreRegistration = selection,
                    securityQuiz = result.securityQuiz,
                    verificationCodeRecipients = null
                )
            )
        }
    }
}
