/*
 * Mutable holder pairing one profile with one patient link and its AR list.
 */
package ca.lorleria.feature.billing

import ca.lorleria.network.api.data.AR
import ca.lorleria.network.api.data.PatientLink
import app.result.SharedProfile

class PatientArEntry {
    var account: SharedProfile? = null
    var patientLink: PatientLink? = null
    var ars: List<AR>? = null
}
