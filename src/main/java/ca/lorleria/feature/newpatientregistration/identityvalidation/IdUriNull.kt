/*
 * Inverse of IdUriNotNull: true while the model's idUri is still null.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

internal class IdUriNull(
    private val model: IdentityValidationModel
) : () -> Boolean {

    override fun invoke(): Boolean =
        model.idUri == null
}
