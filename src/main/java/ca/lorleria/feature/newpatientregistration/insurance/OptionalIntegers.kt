/*
 * Four independently settable nullable integers, all null until assigned; hasAny reports whether
 * any holds a value.
 */
package ca.lorleria.feature.newpatientregistration.insurance

class OptionalIntegers {
    var first: Int? = null
    var second: Int? = null
    var third: Int? = null
    var fourth: Int? = null

    fun hasAny(): Boolean {
        return first != null || second != null || third != null || fourth != null
    }
}
