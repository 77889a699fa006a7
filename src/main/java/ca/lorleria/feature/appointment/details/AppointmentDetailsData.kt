/*
 * Flattens an API appointment and its store into one value for the appointment details screen. The
 * store becomes a multi-line contact text block plus its coordinates and time zone.
 */
package ca.lorleria.feature.appointment.details

import ca.lorleria.network.api.data.Appointment
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.StringUtils
import ca.lorleria.util.TextFormatUtils

data class AppointmentDetailsData(
    val appointmentId: String?,
    val appointmentMethod: String?,
    val appointmentMethodText: String?,
    val appointmentServiceType: String?,
    val appointmentServiceTypeText: String?,
    val appointmentDate: String?,
    val canCancel: Boolean?,
    val patientFirstName: String?,
    val patientLastName: String?,
    val videoUrl: String?,
    val storeContactInformation: String?,
    val storeLongitude: Double?,
    val storeLatitude: Double?,
    val storeTimeZone: String?
) {
    companion object AppointmentItemMapper {

        /**
         * Builds the block line by line: name, first address line, second address line only when
         * not blank, then city, province and postal code, then the formatted phone. The email goes
         * on its own line only when not blank. A null store yields an empty string rather than
         * null.
         */
        private fun formatStoreAddress(store: Store?): String {
            return if (store != null) {
                store.name + "\n" +
                    store.address1 + "\n" +
                    StringUtils.selectIfBlank(store.address2, "", store.address2 + "\n") +
                    store.city + " " + store.province + " " + store.postal + "\n" +
                    TextFormatUtils.formatNationalPhone(store.phone1) +
                    StringUtils.selectIfBlank(store.email, "", "\n" + store.email)
            } else {
                ""
            }
        }

        /**
         * Each appointment field is null when apiAppointment is null, and each store field except
         * the contact text is null when store is null. For example, a null store gives null
         * coordinates and time zone, but storeContactInformation is still "".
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
