/*
 * Serializable response data that carries a storeId, which has no default.
 */
package ca.lorleria.network.api.messages

import java.io.Serializable

data class PatientCalculateStoreResponse(
    val storeId: String
) : Serializable
