/*
 * Groups a profile, an AR record and a patient link so they travel as one Serializable object.
 */
package ca.lorleria.network.api.data

import app.result.SharedProfile
import java.io.Serializable

data class ARDetailsData(
    val profile: SharedProfile,
    val ar: AR,
    val patientLink: PatientLink
) : Serializable {
    /**
     * Read from patientLink on every access rather than stored separately.
     */
    val patientId: String
        get() = patientLink.patientId
}
