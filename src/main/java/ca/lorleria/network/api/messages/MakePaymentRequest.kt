/*
 * Payment request data; every field defaults to an empty string, an empty list or zero.
 */
package ca.lorleria.network.api.messages

import java.math.BigDecimal

data class MakePaymentRequest(
    val accountNumber: String = "",
    val amount: BigDecimal = BigDecimal.ZERO,
    val invoiceNumberList: List<String> = listOf(),
    val patientId: String = "",
    val paymentCardId: String = "",
    val storeId: String = ""
)
