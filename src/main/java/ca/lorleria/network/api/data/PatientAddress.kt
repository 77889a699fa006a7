/*
 * Holds a patient address with phone details and delivery and billing flags, and its companion
 * picks the flagged address out of a list.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

data class PatientAddress(
    val location: String,
    val address1: String,
    val address2: String,
    val city: String,
    val province: String,
    val postalCode: String,
    val country: String,
    val phone: String,
    val phoneExtension: String,
    val useForDelivery: Boolean,
    val useForBilling: Boolean
) : Serializable {

    /**
     * Each lookup returns the first flagged address in list order, or null if none is flagged or
     * the list is empty.
     */
    companion object {
        @JvmStatic
        fun findBillingAddress(addressList: List<PatientAddress>): PatientAddress?
            = addressList.firstOrNull { it.useForBilling }

        @JvmStatic
        fun findDeliveryAddress(addressList: List<PatientAddress>): PatientAddress?
            = addressList.firstOrNull { it.useForDelivery }
    }
}
