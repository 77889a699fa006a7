package ca.lorleria.feature.billing

import ca.lorleria.network.api.data.ARStatementItem

/**
 * Wraps one AR statement item so it can appear as a statement line.
 */
data class StatementData(val item: ARStatementItem) : StatementLine
