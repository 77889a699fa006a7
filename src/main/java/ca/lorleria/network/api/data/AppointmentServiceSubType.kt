package ca.lorleria.network.api.data

import com.google.gson.annotations.SerializedName

/**
 * An appointment service sub-type.
 *
 * @param serviceSubType The name of the service sub-type.
 * @param description A description of the service sub-type.
 * @param serviceSubTypeId The identifier of the service sub-type.
 */
class AppointmentServiceSubType(
    @SerializedName("serviceSubType")
    val serviceSubType: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("serviceSubTypeId")
    val serviceSubTypeId: String
)
