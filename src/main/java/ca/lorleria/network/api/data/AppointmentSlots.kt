/*
 * Holds one store's appointment availability: service type, offline state and the available slots,
 * subtypes and methods. Each property is bound to its JSON key through Gson's @SerializedName, so
 * a Kotlin property can be renamed without changing which key it reads.
 */
package ca.lorleria.network.api.data

import com.google.gson.annotations.SerializedName

/**
 * storeOfflineUserFacingErrorMessage is the only nullable property here.
 */
data class AppointmentSlots (
    @SerializedName("appointmentServiceType")
    val appointmentServiceType: String,
    @SerializedName("appointmentServiceTypeText")
    val appointmentServiceTypeText: String,
    @SerializedName("isStoreOffline")
    val isStoreOffline: Boolean,
    @SerializedName("storeId")
    val storeId: String,
    @SerializedName("storeOfflineUserFacingErrorMessage")
    val storeOfflineUserFacingErrorMessage: String?,
    @SerializedName("appointmentSlots")
    val appointmentSlots: List<AppointmentSlot>,
    @SerializedName("appointmentServiceSubTypes")
    val appointmentServiceSubTypes: List<AppointmentServiceSubType>,
    @SerializedName("appointmentMethods")
    val appointmentMethods: List<AppointmentMethod>,
)
