/*
 * True once the model's selfieUri is non-null, checked afresh at each call.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

internal class SelfieUriNotNull(
    private val model: IdentityValidationModel
) : () -> Boolean {

    override fun invoke(): Boolean =
        model.selfieUri != null
}
