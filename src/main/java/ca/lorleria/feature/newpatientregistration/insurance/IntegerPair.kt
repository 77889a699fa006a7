/*
 * Mutable pair of optional integers; both start as null.
 */
package ca.lorleria.feature.newpatientregistration.insurance

class IntegerPair {
    var first: Int? = null
    var second: Int? = null
}
