/*
 * Holds an email contact, its confirmation flag, id and optional error message.
 */
package ca.lorleria.network.api.data

data class NotificationEmail(
        val email: String,
        val emailConfirmed: Boolean,
        val id: String,
        val errorMessage: String?
)
