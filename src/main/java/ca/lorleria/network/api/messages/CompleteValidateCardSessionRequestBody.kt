/*
 * Card-session completion payload in which each of the four fields defaults to an empty string
 * when omitted.
 */
package ca.lorleria.network.api.messages

data class CompleteValidateCardSessionRequestBody(
    val status: String = "",
    val uniqueIdentifier: String = "",
    val redirectedFrom: String = "",
    val sessionId: String = "",
)
