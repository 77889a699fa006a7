/*
 * Serializable response carrying a list of SecurityQuestion values.
 */
package ca.lorleria.network.api.messages

import pharmacy.linking.SecurityQuestion
import java.io.Serializable

data class GetRegistrationEligibilityResponse(
    val securityQuestions: List<SecurityQuestion>,
) : Serializable
