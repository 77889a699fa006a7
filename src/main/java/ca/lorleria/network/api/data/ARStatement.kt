/*
 * Holds one statement as an immutable value: its line items, document reference, balance breakdown
 * and aging totals, with every amount kept as BigDecimal.
 */
package ca.lorleria.network.api.data

import java.io.Serializable
import java.math.BigDecimal

/**
 * statementLines defaults to an empty list when omitted. Java serialization of an instance
 * succeeds only if each ARStatementItem is serializable too.
 */
data class ARStatement(
    val statementId: String,
    val statementDate: String,
    val statementStartDate: String,
    val statementLines: List<ARStatementItem> = ArrayList(),
    val hasDocument: Boolean,
    val documentId: String,
    val balanceBreakdownOpeningBalance: BigDecimal,
    val balanceBreakdownPaymentsAndCredits: BigDecimal,
    val balanceBreakdownNewCharges: BigDecimal,
    val balanceBreakdownAmountDue: BigDecimal,
    val agingBalanceSummary30Days: BigDecimal,
    val agingBalanceSummary3160Days: BigDecimal,
    val agingBalanceSummary6190Days: BigDecimal,
    val agingBalanceSummaryOver90Days: BigDecimal,
    val agingBalanceSummaryTotal: BigDecimal
) : Serializable
