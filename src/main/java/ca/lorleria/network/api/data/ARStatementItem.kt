/*
 * Holds one line of an accounts-receivable statement, whether an invoice item or a payment, with
 * its amounts, taxes, prescription details and payment method as one immutable value.
 */
package ca.lorleria.network.api.data

import java.io.Serializable
import java.math.BigDecimal

/**
 * Java serialization of this class succeeds only if every ARTax in taxes is itself serializable;
 * the zero defaults apply only when a Kotlin caller omits those arguments, since the nullable
 * fields still accept null.
 */
data class ARStatementItem(
    val statementLineId: String,
    val patientId: String?,
    val lineType: String,
    val invoiceNumber: String,
    val invoiceItemNumber: String,
    val paymentNumber: String,
    val date: String,
    val patStoreLinkGuid: String?,
    val rxNum: Int? = 0,
    val comment: String,
    val subtotal: Float = 0.0f,
    val total: BigDecimal,
    val taxType: String,
    val taxes: List<ARTax>,
    val din: String?,
    val rxCost: Float? = 0.0f,
    val rxFee: Float? = 0.0f,
    val rxDrugName: String?,
    val rxQty: Float? = 0.0f,
    val paymentMethod: String?,
    val paymentMethodText: String?,
    val paymentType: String?,
    val paymentTypeText: String?,
    val patientName:String
) : Serializable
