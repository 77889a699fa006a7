/*
 * Response that wraps the list of patient consents.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.PatientConsent

data class GetPatientConsentResponse(
    val patConsentList: List<PatientConsent>,
)
