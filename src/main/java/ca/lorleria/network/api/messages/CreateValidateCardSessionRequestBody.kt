/*
 * Describes a card validation session for an order; the callback URLs default to fixed wkwebview
 * values.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.config.ApiEndpoints

data class CreateValidateCardSessionRequestBody(
    val orderId: String,
    val baseUrl: String = ApiEndpoints.getApiBaseUrl(),
    val onFailureUrl: String = "wkwebview://cvv-failure",
    val onSuccessUrl: String = "wkwebview://cvv-success"
)
