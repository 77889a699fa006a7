package ca.lorleria.feature.appointment.details

import ca.lorleria.network.api.data.Appointment
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.StringUtils
import ca.lorleria.util.TextFormatUtils

/**
 * Store fields are flattened into display values here, so the view never needs the raw Store.
 */
data class AppointmentDetailsData(
    val appointmentIdAlias: String?,
    val appointmentMethodAlias: String?,
    val appointmentMethodTextAlias: String?,
    val appointmentServiceTypeAlias: String?,
    val appointmentServiceTypeTextAlias: String?,
    val appointmentDateAlias: String?,
    val canCancelAlias: Boolean?,
    val patientFirstNameAlias: String?,
    val patientLastNameAlias: String?,
    val videoUrlAlias: String?,
    val storeContactInformationAlias: String?,
    val storeLongitudeAlias: Double?,
    val storeLatitudeAlias: Double?,
    val storeTimeZoneAlias: String?
) {
    companion object AppointmentItemMapper {

        /**
         * A null store yields an empty string, never null. address2 and email go through
         * selectIfBlank, so a blank value can be replaced by the empty string instead of its own
         * line.
         */
        private fun formatStoreAddress(store: Store?): String {
            return if (store != null) {
                var address = store.name + "\n" +
                    store.address1 + "\n" +
                    StringUtils.selectIfBlank(store.address2, "", store.address2 + "\n") +
                    store.city + " " + store.province + " " + store.postal + "\n" +
                    TextFormatUtils.formatNationalPhone(store.phone1) +
                    StringUtils.selectIfBlank(store.email, "", "\n" + store.email)
                address
            } else {
                ""
            }
        }

        /**
         * Either argument may be null independently. A null appointment leaves its fields null
         * while store fields still fill in, and the reverse.
         */
        fun mapFunction(apiAppointment: Appointment?, store: Store?): AppointmentDetailsData {
            return AppointmentDetailsData(apiAppointment?.appointmentId,
                apiAppointment?.appointmentMethod,
                apiAppointment?.appointmentMethodText,
                apiAppointment?.appointmentServiceType,
                apiAppointment?.appointmentServiceTypeText,
                apiAppointment?.startDate,
                apiAppointment?.canCancelAppointment,
                apiAppointment?.patient?.firstName,
                apiAppointment?.patient?.lastName,
                apiAppointment?.virtualMeetingUrl,
                formatStoreAddress(store),
                store?.longitude,
                store?.latitude,
                store?.getTimeZone())
        }
    }
}
