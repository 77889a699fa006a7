/*
 * Wraps a PatientLink, which getPatientLink returns unchanged, exactly like the patStoreLink
 * property.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.PatientLink
import java.io.Serializable

data class CreatePendingPatLinkRegistrationResponse(val patStoreLink: PatientLink): Serializable {
    fun getPatientLink(): PatientLink {
        return patStoreLink
    }
}
