/*
 * Returns the Boolean fixed at construction on every call, so later changes to its source are not
 * seen.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

internal class ConstantFlag(
    private val flag: Boolean
) : () -> Boolean {

    override fun invoke(): Boolean = flag
}
