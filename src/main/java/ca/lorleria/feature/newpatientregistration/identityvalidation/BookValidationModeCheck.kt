/*
 * True only while the held model's validationType is BOOK_VALIDATION; the field is reread on each
 * call, so later changes show.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationModel.ValidationType.BOOK_VALIDATION

internal class BookValidationModeCheck(private val model: IdentityValidationModel) :
    () -> Boolean {

    override fun invoke(): Boolean =
        model.validationType == BOOK_VALIDATION
}
