/*
 * Serializable record of one notification message type and whether it is enabled.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

data class PatientNotification(
    val messageType: String,
    val messageTypeText: String,
    val enabled: Boolean
) : Serializable
