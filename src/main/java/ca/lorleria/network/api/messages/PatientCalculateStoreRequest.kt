/*
 * Serializable request data that pairs a patient with addresses; only addresses has a default, an
 * empty list, so patient and validatePatientEligibility must be given.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.AdtAddress
import ca.lorleria.network.api.data.AdtPatient
import java.io.Serializable

data class PatientCalculateStoreRequest(
    val addresses: List<AdtAddress> = listOf(),
    val patient: AdtPatient,
    val validatePatientEligibility: Boolean
) : Serializable
