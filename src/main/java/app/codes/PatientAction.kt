package app.codes

/**
 * Type of action that can be performed on a patient record.
 */
object PatientAction {
    /**
     * No UNKNOWN value exists, so every constant names a concrete action.
     */
    const val NEW_PATIENT = "NewPatient"
    const val NEW_PATIENT_WITHOUT_LINK = "NewPatientWithoutLink"
    const val UPDATE_PATIENT = "UpdatePatient"
}
