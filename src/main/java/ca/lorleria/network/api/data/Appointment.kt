/*
 * Holds one appointment record as Gson maps it from JSON, binding each property to the JSON key
 * named in its @SerializedName annotation. Most fields are non-null strings, while the
 * questionnaire, questionnaire values, service subtype and patient are nullable. Codes such as
 * method, service type and status each come paired with a separate display-text field. The only
 * derived value is isScheduled, computed from status.
 */
package ca.lorleria.network.api.data

import ca.lorleria.network.api.messages.ReportParameter
import com.google.gson.annotations.SerializedName

/**
 * Start, end and reservation-expiry dates stay as raw strings, so any parsing or time-zone
 * handling falls to the callers.
 */
data class Appointment(
	@SerializedName("appointmentId")
	val appointmentId: String,
	@SerializedName("appointmentMethod")
	val appointmentMethod: String,
	@SerializedName("appointmentMethodText")
	val appointmentMethodText: String,
	@SerializedName("appointmentQuestionnaire")
	val appointmentQuestionnaire: AppointmentQuestionnaire?,
	@SerializedName("appointmentQuestionnaireValues")
	val appointmentQuestionnaireValues: List<ReportParameter>?,
	@SerializedName("appointmentServiceSubType")
	val appointmentServiceSubType: AppointmentServiceSubType?,
	@SerializedName("appointmentServiceType")
	val appointmentServiceType: String,
	@SerializedName("appointmentServiceTypeText")
	val appointmentServiceTypeText: String,
	@SerializedName("appointmentSlotId")
	val appointmentSlotId: String,
	@SerializedName("bookingReferenceNumber")
	val bookingReferenceNumber: String,
	@SerializedName("canCancelAppointment")
	val canCancelAppointment: Boolean,
	@SerializedName("endDate")
	val endDate: String,
	@SerializedName("languageCode")
	val languageCode: String,
	@SerializedName("patient")
	val patient: Patient?,
	@SerializedName("reservationExpiryDate")
	val reservationExpiryDate: String,
	@SerializedName("startDate")
	val startDate: String,
	@SerializedName("status")
	val status: String,
	@SerializedName("statusText")
	val statusText: String,
	@SerializedName("storeId")
	val storeId: String,
	@SerializedName("virtualMeetingId")
	val virtualMeetingId: String,
	@SerializedName("virtualMeetingTestUrl")
	val virtualMeetingTestUrl: String,
	@SerializedName("virtualMeetingUrl")
	val virtualMeetingUrl: String
) {
	// Compares status without regard to case, so "scheduled" or "SCHEDULED" gives true and any
	// other status gives false.
	val isScheduled: Boolean
		get() = status.equals("Scheduled", ignoreCase = true)
}
