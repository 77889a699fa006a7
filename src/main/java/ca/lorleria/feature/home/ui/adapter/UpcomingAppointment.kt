/*
 * Holds the fields one upcoming appointment tile needs: the patient and appointment ids, the raw
 * date string, text labels and the store.
 */
package ca.lorleria.feature.home.ui.adapter

import ca.lorleria.network.api.data.Store

data class UpcomingAppointment(
        val patientId: String,
        val appointmentId: String,
        val appointmentDate: String,
        val appointmentServiceTypeText: String,
        val appointmentPatientName: String,
        val store: Store
)
