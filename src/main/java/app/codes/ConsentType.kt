/*
 * Holds the string codes that name kinds of consent statement, including an Unknown value.
 */
package app.codes

/**
 * Types of consent statements
 */
object ConsentType {
    const val UNKNOWN = "Unknown"
    const val TEST = "Test"
    const val PRIVACY = "Privacy"
    const val AGENT_AUTHORIZATION = "AgentAuthorization"
    const val DELIVERY = "Delivery"
}
