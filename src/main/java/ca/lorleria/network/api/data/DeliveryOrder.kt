/*
 * Holds one delivery order as immutable values: recipient address and contact, carrier and route,
 * charges with their tax list, tracking, receipt details, status and the ordered items. Dates and
 * amounts stay as strings, so nothing here parses or checks them.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use every constructor property, and the two lists are
 * compared element by element. Java serialization of an instance succeeds only if the ARTax and
 * DeliveryOrderItem objects it holds are serializable too.
 */
data class DeliveryOrder(
        val address1: String,
        val address2: String,
        val city: String,
        val companyName: String,
        val country: String,
        val dateCreated: String,
        val dateReceived: String,
        val dateShipped: String,
        val deliveryCarrier: String,
        val deliveryCarrierText: String,
        val deliveryChargeAfterTaxes: String,
        val deliveryChargeBeforeTaxes: String,
        val deliveryChargeTaxes: List<ARTax>,
        val deliveryComment: String,
        val deliveryOrderNumber: String,
        val deliveryRouteType: String,
        val deliveryRouteTypeText: String,
        val deliveryTrackingNumber: String,
        val deliveryTrackingUrl: String,
        val firstName: String,
        val hasItemsForInaccessiblePatients: Boolean,
        val items: List<DeliveryOrderItem>,
        val lastName: String,
        val phone: String,
        val phoneExtension: String,
        val postal: String,
        val prov: String,
        val receivedByFirstName: String,
        val receivedByLastName: String,
        val receivedByPatientId: String,
        val receivedComment: String,
        val status: String,
        val statusText: String
) : Serializable
