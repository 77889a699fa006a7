/*
 * Holds one patient's consultation answers in mutable fields that ConsultationAdapter edits in
 * place and that its validation fills with error text. An empty error string means no error.
 */
package ca.lorleria.feature.delivery.consultation

import app.result.SharedProfile
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink

data class ConsultationOptionsModel(
    val patient: Patient?,
    val patientLink: PatientLink?,
    val profile: SharedProfile,
    var patientPhoneNumber: String = "",
    var yesIsChecked: Boolean = true,
    var noIsChecked: Boolean = false,
    var noPharmacistNeededReason: String = "",
    var phoneNumberError: String = "",
    var noPharmacistNeededReasonError: String = ""
) {
    /**
     * Lists every field, each under a fixed label.
     */
    override fun toString(): String = "PatientConsultationOptionsModel(patient=$patient, patientLink=$patientLink, profile=$profile, patientPhoneNumber=$patientPhoneNumber, yesIsChecked=$yesIsChecked, noIsChecked=$noIsChecked, noPharmacistNeededReason=$noPharmacistNeededReason, phoneNumberError=$phoneNumberError, noPharmacistNeededReasonError=$noPharmacistNeededReasonError)"
}
