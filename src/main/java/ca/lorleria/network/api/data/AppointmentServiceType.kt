package ca.lorleria.network.api.data

import com.google.gson.annotations.SerializedName

/**
 * Data class representing an appointment service type.
 *
 * @param appointmentServiceSubTypeList A list of service sub-types within this service type.
 * @param serviceType The name of the service type.
 * @param serviceTypeText A text for the service type.
 */
data class AppointmentServiceType(
    @SerializedName("appointmentServiceSubTypeList")
    val appointmentServiceSubTypeList: List<AppointmentServiceSubType>, // List of service sub-types.

    @SerializedName("serviceType")
    val serviceType: String, // Name of the service type.

    @SerializedName("serviceTypeText")
    val serviceTypeText: String // Text of the service type.
)
