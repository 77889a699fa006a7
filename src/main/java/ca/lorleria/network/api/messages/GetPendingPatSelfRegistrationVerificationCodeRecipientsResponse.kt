/*
 * Serializable response that pairs a PatientLink with a list of VerificationCodeRecipient entries;
 * both are required constructor values with no defaults.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.VerificationCodeRecipient
import java.io.Serializable

data class GetPendingPatSelfRegistrationVerificationCodeRecipientsResponse(
    val patStoreLink: PatientLink,
    val verificationCodeRecipientList: List<VerificationCodeRecipient>,
): Serializable
