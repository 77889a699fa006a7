/*
 * Holds every patient's consultation choice shown together on a single checkout summary card.
 */
package ca.lorleria.feature.cart.datetime.ui.adapter

data class CheckoutSummaryConsultation(
    val patientConsultationList: List<PatientConsultation>,
)
