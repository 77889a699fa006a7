/*
 * A stateless no-argument predicate that also returns false on every call.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

internal object AlwaysFalseSecond : () -> Boolean {
    override fun invoke(): Boolean = false
}
