/*
 * IOException subclass holding an error code (read from the JSON key "code" by Gson), messages and
 * optional details, with helpers to choose a message and search the details.
 */
package ca.lorleria.network.api.data

import ca.lorleria.util.StringUtils
import com.google.gson.annotations.SerializedName
import java.io.IOException

open class ApiException(
        @SerializedName("code") val errorCode: String,
        override val message: String?,
        val userFacingErrorMessage: String?,
        val details: ArrayList<ApiExceptionDetail>?
) : IOException() {

    @SuppressWarnings("unused")
    fun getMostUserFriendlyMessage(): String? {
        // Falls back to message when the user-facing one is blank.
        return if (StringUtils.isBlank(userFacingErrorMessage)) message else userFacingErrorMessage
    }

    fun hasErrorCodeDetails(errorCode: String): Boolean {
        // A blank query never matches, even against details whose codes are blank.
        if (StringUtils.isBlank(errorCode)) {
            return false
        }
        return details?.let { details ->
            details.any {
                // Case-insensitive, so detail code "abc" matches query "ABC", while blank detail
                // codes are skipped and a null list yields false.
                !StringUtils.isBlank(it.code) && it.code.equals(errorCode, ignoreCase = true)
            }
        } ?: false
    }

    override fun toString(): String {
        return this::class.java.simpleName + "{" +
                "errorCode=" + errorCode +
                ", message=" + message +
                ", userFacingErrorMessage=" + userFacingErrorMessage +
                ", details=[" + details + "]" +
                "}"
    }
}
