/*
 * One code-and-message entry listed in an ApiException's details.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

data class ApiExceptionDetail(
    val code: String,
    val message: String? = null
) : Serializable
