/*
 * Holds the error code strings that the API returns as constants, so callers compare against one
 * spelling instead of repeating literals.
 */
package ca.lorleria.network.api

/**
 * Error codes returned by the API.
 */
object ErrorCodes {
    /**
     * The general codes come first, followed by groups for appointments, dependent registration
     * and input validation. The values are compared as case-sensitive strings, so they must match
     * the API's spelling exactly.
     */
    const val NOT_FOUND = "NotFound"
    const val SERVICE_TEMPORARILY_UNAVAILABLE = "ServiceTemporarilyUnavailable"
    const val INVALID_REGISTRATION_CODE = "InvalidRegistrationCode"
    const val EXPIRED_REGISTRATION_CODE = "ExpiredRegistrationCode"

    const val APPOINTMENT_NOT_FOUND = "AppointmentNotFound"
    const val APPOINTMENT_SLOT_NOT_FOUND = "AppointmentSlotNotFound"
    const val APPOINTMENT_SLOT_RESERVED_BY_ANOTHER_USER = "AppointmentSlotReservedByAnotherUser"

    const val NEW_PATIENT_DEPENDENT_REGISTRATION_FOR_ADULTS_NOT_ALLOWED =
        "NewPatientDependentRegistrationForAdultsNotAllowed"
    const val NEW_PATIENT_DEPENDENT_REGISTRATION_FOR_MINORS_NOT_ALLOWED =
        "NewPatientDependentRegistrationForMinorsNotAllowed"

    const val INVALID_ARGUMENT = "InvalidArgument"
    const val DATA_VALIDATION_ERROR = "DataValidationError"
    const val DATA_PROCESSING_ERROR = "DataProcessingError"
}
