/*
 * A stateless no-argument predicate that returns false on every call.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

internal object AlwaysFalseFirst : () -> Boolean {
    override fun invoke(): Boolean = false
}
