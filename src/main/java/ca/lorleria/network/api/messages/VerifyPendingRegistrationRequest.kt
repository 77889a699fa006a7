/*
 * Pairs a patient ID with a verification code in a serializable request.
 */
package ca.lorleria.network.api.messages

import java.io.Serializable

data class VerifyPendingRegistrationRequest(
    val patientId: String,
    val verificationCode: String
) : Serializable
