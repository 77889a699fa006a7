package app.codes

/**
 * Status of the verification process that determines whether a particular service has been verified for the patient.
 */
object VerificationStatus {
    /**
     * Three states only; there is no UNKNOWN value in this set.
     */
    const val NOT_REQUIRED = "NotRequired"
    const val REQUIRED = "Required"
    const val VERIFIED = "Verified"
}
