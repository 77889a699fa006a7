/*
 * Holds a registration code lookup, with a deferred-code flag and an optional dependent id. The
 * fields are private, so outside code sees them only through toString or Java serialization.
 */
package ca.lorleria.network.api.messages

import java.io.Serializable

data class LookupRegistrationCodeRequest(
    private val registrationCode: String,
    private val supportsDeferredRegistrationCode:Boolean,
    private val userAccountDependentId: String?
) : Serializable
