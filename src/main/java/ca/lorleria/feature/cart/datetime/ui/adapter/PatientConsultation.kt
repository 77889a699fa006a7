/*
 * Holds a profile's name with its counseling request and the phone number for that counseling.
 */
package ca.lorleria.feature.cart.datetime.ui.adapter

data class PatientConsultation(
    val profileName: String,
    val counselingRequested: String,
    val counselingPhoneNumber: String
)
