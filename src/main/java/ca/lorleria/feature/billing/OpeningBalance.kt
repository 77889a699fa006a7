package ca.lorleria.feature.billing

import java.math.BigDecimal

/**
 * Opening Balance
 */
data class OpeningBalance(
        val date: String,
        val total: BigDecimal
) : StatementLine
