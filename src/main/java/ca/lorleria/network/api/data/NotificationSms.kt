/*
 * Holds a phone contact, its confirmation flag, id and optional error message.
 */
package ca.lorleria.network.api.data

data class NotificationSms(
        val phoneNumber: String,
        val phoneNumberConfirmed: Boolean,
        val id: String,
        val errorMessage: String?
)
