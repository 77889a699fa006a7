/*
 * Pairs a tax type and its text with a BigDecimal amount, serializable.
 */
package ca.lorleria.network.api.data

import java.io.Serializable
import java.math.BigDecimal

data class ARTax (
        val taxType: String,
        val taxTypeText: String,
        val amount: BigDecimal) : Serializable
