/*
 * Inverse of SelfieUriNotNull: true while the model's selfieUri is still null at call time.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

internal class SelfieUriNull(
    private val model: IdentityValidationModel
) : () -> Boolean {

    override fun invoke(): Boolean =
        model.selfieUri == null
}
