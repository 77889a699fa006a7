/*
 * Serializable record of a verification code destination: email, phone, masking flag, transport
 * type with display text, and a unique identifier.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

data class VerificationCodeRecipient(
    val email: String,
    val isMasked: Boolean,
    val notificationTransportType: String,
    val notificationTransportTypeText: String,
    val phoneNumber: String,
    val uniqueIdentifier: String
): Serializable
