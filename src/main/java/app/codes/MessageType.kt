/*
 * Pairs each message type with a text code and finds a type back from text.
 */
package app.codes

/**
 * Type of message to send out.
 */
enum class MessageType(private val type: String) {
    SMS("Sms"),
    EMAIL("Email");

    companion object {
        @JvmStatic
        fun fromString(s: String?): MessageType? {
            return findByText(s)
        }

        @JvmStatic
        fun findByText(text: String?): MessageType? {
            // Case is ignored, so "EMAIL" finds EMAIL; null or unmatched text returns null.
            return MessageType.values().find { w -> w.type.equals(text, ignoreCase = true) }
        }
    }
}
