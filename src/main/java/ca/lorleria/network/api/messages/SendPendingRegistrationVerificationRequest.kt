/*
 * Serializable request to send a verification code for a pending registration to the given
 * recipient.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.VerificationCodeRecipient
import java.io.Serializable

data class SendPendingRegistrationVerificationRequest(
	val patientId: String,
	val verificationCodeRecipient: VerificationCodeRecipient
) : Serializable
