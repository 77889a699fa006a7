package ca.lorleria.feature.billing

import java.math.BigDecimal

/**
 * Opening Balance
 */
data class OpeningBalance(
        val dateText: String,
        val totalAmount: BigDecimal
) : StatementLine
