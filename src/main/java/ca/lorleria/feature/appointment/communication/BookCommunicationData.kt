/*
 * Holds what the booking communication screen needs: patient, store, chosen slot, service type and
 * subtype, phone numbers and appointment methods, as a Parcelable that Android components can pass
 * in a Bundle or Intent.
 */
package ca.lorleria.feature.appointment.communication

import android.os.Parcelable
import ca.lorleria.network.api.data.Store
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookCommunicationData(
    val fullPatientName: String,
    val isLinkedToMultipleStores: Boolean,
    val serviceType: String,
    val serviceTypeText: String,
    val selectedType: String?,
    val startDate: String,
    val phoneNumbers: List<String>,
    val slotId: String,
    val subTypeId: String?,
    val patientId: String,
    val appointmentMethods: List<String>,
    val store: Store
) : Parcelable
