package app.codes

/**
 *  Media types for identity proofing.
 */
object IdentityType {
    /**
     * Only two values; UNKNOWN is a regular string, not a missing value.
     */
    const val UNKNOWN = "Unknown"
    const val IDENTIFICATION = "Identification"
}
