/*
 * Serializable price: an exact BigDecimal amount plus its type code and display texts.
 */
package ca.lorleria.network.api.data

import java.io.Serializable
import java.math.BigDecimal

data class Price(
    val priceType: String,
    val amount: BigDecimal,
    val amountText: String,
    val priceTypeText: String
) : Serializable
