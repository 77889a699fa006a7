/*
 * Holds one line of a delivery order as an immutable, serializable value: prescription details,
 * quantities, fee and cost, the taxes applied and prices before and after them. Serializing it
 * also requires every ARTax in taxes to be serializable, and rxNum, rxWorkflowId and workOrderId
 * may be null.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

data class DeliveryOrderItem(
    val description: String,
    val patientId: String,
    val patientPays: Double,
    val rxCost: Double,
    val rxDin: String,
    val rxFee: Double,
    val rxForm: String,
    val rxFormAbbreviation: String,
    val rxHasQty: Boolean,
    val rxIsOweBalance: Boolean,
    val rxNum: Int?,
    val rxQty: Double,
    val rxQtyPackaged: Double,
    val rxWorkflowId: Int?,
    val sortOrder: Int,
    val taxes: List<ARTax>,
    val totalPriceAfterTaxes: Double,
    val totalPriceBeforeTaxes: Double,
    val workOrderId: Int?
) : Serializable
