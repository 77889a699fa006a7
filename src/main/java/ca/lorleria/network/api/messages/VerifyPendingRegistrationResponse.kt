/*
 * Wraps one PatientLink in a serializable response holder.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.PatientLink
import java.io.Serializable

data class VerifyPendingRegistrationResponse(
    val patStoreLink: PatientLink
) : Serializable
