/*
 * Gson maps the JSON key email_verified onto isEmailVerified; email keeps its own name.
 */
package ca.lorleria.network.api.data

import com.google.gson.annotations.SerializedName

data class IdentityUserInfo(
        val email: String,
        @SerializedName("email_verified") val isEmailVerified: Boolean
)
