/*
 * Serializable request with a private patient id that only the class itself can read.
 */
package ca.lorleria.network.api.messages

import java.io.Serializable

data class GetPendingPatSelfRegistrationVerificationCodeRecipientsRequest(
    private val patientId: String,
) : Serializable
