/*
 * Request data naming a store, a prescription number, an optional dependent and security answers,
 * which default to empty.
 */
package ca.lorleria.network.api.messages

import pharmacy.linking.SecurityAnswer

data class CreatePendingPatLinkRegistrationRequest(
    val storeGuid: String,
    val rxNum: Int,
    val userAccountDependentId: String?,
    val securityQuestionAnswers: List<SecurityAnswer> = emptyList(),
)
