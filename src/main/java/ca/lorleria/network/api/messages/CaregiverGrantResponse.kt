/*
 * Pairs a caregiver's first and last name with a PatientLink; none of these fields is nullable.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.PatientLink

data class CaregiverGrantResponse(
    val caregiverFirstName: String,
    val caregiverLastName: String,
    val patStoreLink: PatientLink
)
