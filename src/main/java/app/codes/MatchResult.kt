/*
 * Holds the string codes grading a match as full, partial, none or unknown.
 */
package app.codes

/**
 * Type of match result.
 */
object MatchResult {
    const val FULL_MATCH = "FullMatch"
    const val PARTIAL_MATCH = "PartialMatch"
    const val NO_MATCH = "NoMatch"
    const val UNKNOWN = "Unknown"
}
