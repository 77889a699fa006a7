/*
 * Gson maps the JSON key newRxAction onto this Serializable action holder.
 */
package ca.lorleria.network.api.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewRx(
        @SerializedName("newRxAction")
        val newRxAction: String
) : Serializable
