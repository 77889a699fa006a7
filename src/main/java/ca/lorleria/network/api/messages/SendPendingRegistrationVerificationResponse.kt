/*
 * Serializable response that wraps the patient link sent back after verification.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.PatientLink
import java.io.Serializable

data class SendPendingRegistrationVerificationResponse(val patStoreLink: PatientLink) : Serializable
