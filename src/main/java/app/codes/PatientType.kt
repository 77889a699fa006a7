/*
 * Holds the string codes classifying a patient as patient, dependent or deferred.
 */
package app.codes

/**
 * Type of patient
 */
object PatientType {
    const val PATIENT = "Patient"
    const val DEPENDENT = "Dependent"
    const val DEFERRED = "Deferred"
}
