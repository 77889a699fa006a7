/*
 * Same test as HasIdUriCheck: true when the model's idUri is non-null at call time.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

internal class IdUriNotNull(
    private val model: IdentityValidationModel
) : () -> Boolean {

    override fun invoke(): Boolean =
        model.idUri != null
}
