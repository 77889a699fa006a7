/*
 * A stateless no-argument predicate whose every invocation returns false.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

internal object AlwaysFalseThird : () -> Boolean {
    override fun invoke(): Boolean = false
}
