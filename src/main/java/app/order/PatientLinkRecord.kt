/*
 * Pairs a patient link with its AR; patientId is read from the link on each access.
 */
package app.order

import ca.lorleria.network.api.data.AR
import ca.lorleria.network.api.data.PatientLink

class PatientLinkRecord(
    val patientLink: PatientLink,
    val ar: AR
) {
    override fun toString(): String {
        return javaClass.simpleName + "[" +
                "patientLink=" + patientLink +
                ", ar=" + ar +
                "]"
    }

    val patientId: String
        get() = patientLink.patientId

}
