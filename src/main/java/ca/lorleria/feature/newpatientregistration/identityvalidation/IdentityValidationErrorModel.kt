/*
 * Holds a visibility flag for each identity validation error plus an optional message, all
 * defaulting to false or null.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

data class IdentityValidationErrorModel(
	var showSelfiePhotoMissing: Boolean = false,
	var showIdPhotoMissing: Boolean = false,
	var showErrorBookValidation: Boolean = false,
	var showErrorBookValidationMessage: String? = null,
	var showNoSlotsAvailable: Boolean = false
)
