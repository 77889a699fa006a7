/*
 * Returns the error model's current showNoSlotsAvailable value, reread on every call.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

internal class SecondFlagDelegate(
    private val errorModel: IdentityValidationErrorModel
) : () -> Boolean {

    override fun invoke(): Boolean =
        errorModel.showNoSlotsAvailable
}
