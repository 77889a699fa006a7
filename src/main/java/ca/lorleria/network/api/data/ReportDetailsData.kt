/*
 * Bundles the profile, report item, patient link and store for one report so they travel together
 * as a single Serializable value.
 */
package ca.lorleria.network.api.data

import app.result.SharedProfile
import java.io.Serializable

data class ReportDetailsData(
    val profile: SharedProfile,
    val reportItem: ReportItem,
    val patientLink: PatientLink,
    val store: Store
) : Serializable {

    /**
     * Throws NullPointerException when the patient link has no patient id.
     */
    fun getPatientId(): String = patientLink.patientId!!
}
