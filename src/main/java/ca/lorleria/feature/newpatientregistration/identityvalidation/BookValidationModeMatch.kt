/*
 * Gives the same result as BookValidationModeCheck: true when the model's validationType equals
 * BOOK_VALIDATION, checked at each invocation.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationModel.ValidationType.BOOK_VALIDATION

internal class BookValidationModeMatch(
    private val model: IdentityValidationModel,
) : () -> Boolean {

    override fun invoke(): Boolean =
        model.validationType == BOOK_VALIDATION
}
