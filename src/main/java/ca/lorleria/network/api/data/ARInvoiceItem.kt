/*
 * Models one line of an ARInvoice, with its patient, amount, tax type and rx fields. It is
 * Serializable, like the ARInvoice that holds a list of these lines.
 */
package ca.lorleria.network.api.data

import java.io.Serializable
import java.math.BigDecimal

data class ARInvoiceItem(
    val invoiceItemNumber: String,
    val date: String,
    val patientId: String,
    val amount: BigDecimal,
    val rxNum: Int,
    val comment: String,
    val taxType: String,
    val taxTypeText: String,
    val din: String,
    val rxCost: BigDecimal,
    val rxFee: BigDecimal,
    val rxDrugName: String,
    val rxQty: Float,
    val patientName: String
) : Serializable
