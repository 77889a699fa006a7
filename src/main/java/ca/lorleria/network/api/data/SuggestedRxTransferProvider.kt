/*
 * Serializable record of a provider's name, description and authentication scheme.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

data class SuggestedRxTransferProvider(
    val providerName: String,
    val description: String,
    val authenticationScheme: String,
): Serializable
