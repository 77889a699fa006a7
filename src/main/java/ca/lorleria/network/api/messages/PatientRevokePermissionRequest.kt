/*
 * Serializable request data naming the patient whose permission is revoked.
 */
package ca.lorleria.network.api.messages

import java.io.Serializable

data class PatientRevokePermissionRequest(
    val patientId: String
) : Serializable
