/*
 * Gives the same result as PhotoValidationModeCheck: true when the model's validationType equals
 * PHOTO_VALIDATION, checked at each invocation.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationModel.ValidationType.PHOTO_VALIDATION

internal class PhotoValidationModeMatch(
    private val model: IdentityValidationModel,
) : () -> Boolean {

    override fun invoke(): Boolean =
        model.validationType == PHOTO_VALIDATION
}
