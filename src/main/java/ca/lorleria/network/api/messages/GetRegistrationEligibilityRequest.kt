/*
 * Serializable request carrying storeGuid, rxNum and a nullable userAccountDependentId.
 */
package ca.lorleria.network.api.messages

import java.io.Serializable

data class GetRegistrationEligibilityRequest(
    val storeGuid: String,
    val rxNum: Int,
    val userAccountDependentId: String?,
) : Serializable
