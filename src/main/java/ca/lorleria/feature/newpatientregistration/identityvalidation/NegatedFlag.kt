/*
 * Returns the opposite of the Boolean captured at construction, so true yields false on every
 * call.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

internal class NegatedFlag(
    private val flag: Boolean
) : () -> Boolean {

    override fun invoke(): Boolean = flag.not()
}
