/*
 * True once the model holds a non-null idUri, checked afresh at each call.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

internal class HasIdUriCheck(
    private val model: IdentityValidationModel,
) : () -> Boolean {

    override fun invoke(): Boolean =
        model.idUri != null
}
