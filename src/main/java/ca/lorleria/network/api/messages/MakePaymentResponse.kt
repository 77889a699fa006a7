/*
 * Payment result data; amount defaults to zero and paymentNumber to empty.
 */
package ca.lorleria.network.api.messages

import java.math.BigDecimal

data class MakePaymentResponse(
    val amount: BigDecimal = BigDecimal.ZERO,
    val paymentNumber: String = ""
)
