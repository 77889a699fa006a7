/*
 * Holds the inputs for linking a patient: a registration code and link type are required, while
 * security answers default to an empty list and createDependent to true.
 */
package ca.lorleria.network.api.messages

import pharmacy.linking.SecurityAnswer

data class LinkPatientRequest(
    val registrationCode: String,
    val securityQuestionAnswers: List<SecurityAnswer> = listOf(),
    val linkType: String,
    val userAccountDependentId: String?,
    val createDependent: Boolean = true
)
