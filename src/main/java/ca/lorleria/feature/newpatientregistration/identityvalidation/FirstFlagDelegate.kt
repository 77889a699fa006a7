/*
 * Returns the error model's current showErrorBookValidation value, reread on every call.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

internal class FirstFlagDelegate(
    private val errorModel: IdentityValidationErrorModel
) : () -> Boolean {

    override fun invoke(): Boolean =
        errorModel.showErrorBookValidation
}
