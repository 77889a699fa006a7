/*
 * Logs a failure and turns it into UI updates, chosen by the effect that was running when it
 * failed. Every handled branch first clears loading through viewModel.emitChange. It then either
 * sets an error state or navigates to the patient-linking error screen. An ApiException becomes an
 * ErrorDisplay built with App.appResources, and any other throwable goes through
 * ErrorMessages.getUserFriendlyMessage. Effects not listed are only logged.
 */
package ca.lorleria.feature.pharmacy.ui

import app.order.ErrorDisplay
import ca.lorleria.App
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.util.ErrorMessages
import ca.walmart.pharmacy.R
import timber.log.Timber

/**
 * Handles error scenarios and updates UI accordingly.
 * Logs the error and updates the state based on the source effect.
 */
internal class HandleErrorState(
    private val error: Throwable,
    private val effect: PharmacyView.PharmacyEffect,
    private val viewModel: PharmacySearchViewModel,
) {
    /**
     * The calls run in sequence, so loading is cleared before any error state or navigation is
     * emitted.
     */
    suspend operator fun invoke() {
        // Logging happens before branching, so even ignored effects leave a log entry.
        Timber.e(error)
        when (effect) {
            is PharmacyView.PharmacyEffect.DismissSelection -> {
                // Dismissing needs only the spinner stopped, and no error is shown.
                viewModel.emitChange(PharmacyView.PharmacyChange.SetLoading(false))
            }

            is PharmacyView.PharmacyEffect.StoreRegistered -> {
                viewModel.emitChange(PharmacyView.PharmacyChange.SetLoading(false))
                // API failures go to the error screen and keep the registration's patientLink as
                // the pending link. Other failures stay on this screen as a message error.
                when (error) {
                    is ApiException -> {
                        // The display is built from the exception using the app-wide resources.
                        val errorDisplay = ErrorDisplay.fromApiException(error, App.appResources)
                        viewModel.navigate(
                            PharmacyView.PharmacyNavigation.NavigateToPatientLinkingError(
                                effect.storeId, errorDisplay,
                                pendingPatientLink = effect.registration.patientLink
                            )
                        )
                    }

                    else -> {
                        val errorMessage = ErrorMessages.getUserFriendlyMessage(error)
                        viewModel.emitChange(
                            PharmacyView.PharmacyChange.SetError(
                                PharmacyView.PharmacyState.Error.MessageError(errorMessage)
                            )
                        )
                    }
                }
            }

            is PharmacyView.PharmacyEffect.StoreSelected -> {
                viewModel.emitChange(PharmacyView.PharmacyChange.SetLoading(false))

                // Unlike StoreRegistered, both kinds of error reach the error screen here, folded
                // into one ErrorDisplay.
                val errorDisplay = when (error) {
                    is ApiException -> ErrorDisplay.fromApiException(error, App.appResources)
                    else -> {
                        // Non-API errors are turned into a display from their user-facing message.
                        val errorMessage = ErrorMessages.getUserFriendlyMessage(error)
                        ErrorDisplay.fromMessage(errorMessage, App.appResources)
                    }
                }

                // No pending link exists for a plain selection, so null is passed.
                viewModel.navigate(
                    PharmacyView.PharmacyNavigation.NavigateToPatientLinkingError(
                        effect.storeId,
                        errorDisplay,
                        pendingPatientLink = null,
                    )
                )
            }

            is PharmacyView.PharmacyEffect.CancelLinking -> {
                viewModel.emitChange(PharmacyView.PharmacyChange.SetLoading(false))
                // This branch ignores the error's content and shows a fixed string resource as a
                // GenericError.
                val errorMessage = App.appResources.getString(R.string.common_error_occurred)
                viewModel.emitChange(
                    PharmacyView.PharmacyChange.SetError(
                        PharmacyView.PharmacyState.Error.GenericError(errorMessage)
                    )
                )
            }

            else -> { /* Do nothing for other effects */
            }
        }
    }
}
