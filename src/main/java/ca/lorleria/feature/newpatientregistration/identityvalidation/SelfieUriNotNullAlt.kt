/*
 * Same test as SelfieUriNotNull: true when the model's selfieUri is non-null at call time.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

internal class SelfieUriNotNullAlt(
    private val model: IdentityValidationModel
) : () -> Boolean {

    override fun invoke(): Boolean =
        model.selfieUri != null
}
