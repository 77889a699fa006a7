package app.codes

/**
 * Device Registration request types.
 */
object RegistrationTypes {
    /**
     * The registration type of a leaflet-based pairing code.
     */
    const val leafletPairingCode = "LeafletPairingCode"

    /**
     * The registration type of user account token.
     */
    const val userAccountToken = "UserAccountToken"

    /**
     * The registration type for patient self-registration.
     */
    const val patientSelfRegistration = "PatientSelfRegistration"

    /**
     * The registration type for creating a new patient.
     */
    const val createNewPatient = "CreateNewPatient"

    /**
     * The registration type of not specified/selected.
     */
    const val notSpecified = "NotSpecified"
}
