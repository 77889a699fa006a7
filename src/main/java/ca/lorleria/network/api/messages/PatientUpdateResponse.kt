/*
 * Holds a patient update reply: a reference number plus a patient link, which can be read under
 * either of two names.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.PatientLink
import java.io.Serializable

data class PatientUpdateResponse(
    val referenceNumber: String,
    val patStoreLink: PatientLink
) : Serializable {
    // Alias of patStoreLink.
    val patientLink: PatientLink
        get() = patStoreLink
}
