/*
 * Holds the string codes for a registration's state, from pending and registered to revoked,
 * expired or failed, plus two Adt stages.
 */
package app.codes

/**
 * Registration status values.
 */
object RegistrationStatus {
    const val REGISTERED = "Registered"
    const val REVOKED_BY_PATIENT = "RevokedByPatient"
    const val REGISTRATION_EXPIRED = "RegistrationExpired"
    const val REGISTRATION_PENDING = "RegistrationPending"
    const val ADT_SUBMITTED = "AdtSubmitted"
    const val ADT_IN_REVIEW = "AdtInReview"
    const val FAILED = "Failed"
}
