/*
 * True only while the held model's validationType is PHOTO_VALIDATION; the field is reread on each
 * call, so later changes show.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationModel.ValidationType.PHOTO_VALIDATION

internal class PhotoValidationModeCheck(private val model: IdentityValidationModel) :
    () -> Boolean {

    override fun invoke(): Boolean =
        model.validationType == PHOTO_VALIDATION
}
